/*
 * Drives the login screen: each public method starts one request on the model, runs it on an IO
 * thread, handles the result on the main thread, and binds the subscription to the view's
 * lifecycle so it ends with the screen. Successful responses are either handed to the LoginView or
 * written to shared preferences through DataHelper, while failed responses show the server message
 * and transport errors go to the injected RxErrorHandler. Both login paths chain into
 * getAccountInfo with the new token, which caches the profile and then closes the view, so a login
 * flow finishes only after that second request answers.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.app.MyApplication;
import com.zenbelix.shoppingmall.app.event.NetWorkEvent;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.BottomMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EmojiBean;
import com.zenbelix.shoppingmall.mvp.model.entity.ImagePathBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LoginBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OSSPathUrlBean;
import com.zenbelix.shoppingmall.mvp.model.entity.UmengBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VersionInfoBean;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class LoginPresenter extends BasePresenter<RegisterOrLoginContract.Model, RegisterOrLoginContract.LoginView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    private int preEndIndex;

    private int lastUserId = 1;
    private boolean isFirst = true;

    @Inject
    public LoginPresenter(RegisterOrLoginContract.Model model, RegisterOrLoginContract.LoginView rootView) {
        super(model, rootView);
    }
    /**
     * Checks a user name with the server. The view's getAccountCode receives an empty string when
     * the name passes and the server's error message when it fails, so the view tells the cases
     * apart by the text; a failure also shows a short toast.
     */
    public void postValidationUserName(Map<String,String> stringMap ) {
        // The subscribeOn(io) nearest the source decides where the request runs, and the later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback onto the main thread. With
        // RetryWithDelay(3, 2) a failing request is resent up to three times, so up to four
        // attempts, before the error reaches ErrorHandleSubscriber; the other methods follow the
        // same chain.
        mModel.postValidationUserName(stringMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.getAccountCode("");
                        }else {
                            mRootView.getAccountCode(baseResponse.getErrorMsg());
                            Toast.makeText(mRootView.getActivity(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * Fetches version information for appKey and passes it to the view; a failed response only
     * shows a toast, and a transport error that survives the retries goes to the error handler.
     */
    public void getAppInfo(String appKey) {
        mModel.getAppInfo(appKey).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.getVersionInfo(baseResponse.getData());
                        }else {
                            Toast.makeText(mRootView.getActivity(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }
    /**
     * Reuses the app-info request as a connectivity probe: any response posts a NetWorkEvent
     * carrying the caller's msg, and only a request that still fails after its retries posts the
     * disconnected event.
     */
    public void getNetInfo(String appKey,final String msg) {
        mModel.getAppInfo(appKey).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionInfoBean> baseResponse) {
                        // isSuccess is not checked here, because reaching the server at all counts
                        // as connected.
                        EventBus.getDefault().post(new NetWorkEvent(msg));
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to RxErrorHandler first, and only then is
                        // the event bus told that the network is down.
                        super.onError(t);
                        Timber.tag("TAG").e("======net====0"+t.getMessage());
                        EventBus.getDefault().post(new NetWorkEvent("网络断开连接"));
                    }
                });

    }
    /**
     * Completes a third-party login. On success the token is stored, MainActivity is started
     * unless isFinish is true, and getAccountInfo fetches and caches the profile; on failure the
     * message is shown and type is handed back to the view through unTermination.
     */
    public void thirdLogin(Map<String,String> stringMap,boolean isFinish,String type) {
        mModel.thirdLogin(stringMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UmengBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UmengBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            // Stored so later requests can read it from preferences; the same
                            // token is also passed straight to getAccountInfo below.
                            DataHelper.setStringSF(mApplication, "token", baseResponse.getData().getToken());
                            // With isFinish true no MainActivity is started, but the token and
                            // profile are still saved.
                            if (!isFinish){
                                Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
                                mRootView.launchActivity(intent);
                            }
                            getAccountInfo(baseResponse.getData().getToken());
                        }else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mRootView.unTermination(type);
                        }
                    }
                });

    }
    /**
     * Asks the server for the third-party binding status and passes the data to the view's
     * getVersionInfo; a failed response only shows a toast.
     */
    public void thirdLoginStatus(Map<String,String> stringMap) {
        mModel.thirdLoginStatus(stringMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BangDingStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BangDingStatusBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getVersionInfo(baseResponse.getData());
                        }else {
                            Toast.makeText(mRootView.getActivity(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * Password login. Unlike the other requests it has no retryWhen, so a single failure goes
     * straight to the error handler. On success the token and uid are stored, MainActivity is
     * started unless isFinish is true, and getAccountInfo runs with the new token.
     */
    public void postLogin(Map<String, String> stringMap,String token,boolean isFinish) {
        mModel.postLogin(stringMap,token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            DataHelper.setStringSF(mApplication, "token", baseResponse.getData().getToken());
                            DataHelper.setIntergerSF(mApplication, "uid", baseResponse.getData().getUid());
                            if (!isFinish){
                                Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
                                mRootView.launchActivity(intent);
                            }
                            getAccountInfo(baseResponse.getData().getToken());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }

                });

    }

    /**
     * Loads the account profile for token and closes the view on any server answer, success or
     * not. It uses RetryWithDelay(3, 1): the same retry count as the other requests but a shorter
     * delay. If every attempt fails, onNext never runs and the view stays open.
     */
    public void getAccountInfo(String token) {
        mModel.userCenterIndex(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBean> baseResponse) {
                        Timber.tag(TAG).e("-----data----" + baseResponse.getStatus());
                        // Each profile field is saved as text through String.valueOf, so numbers
                        // are kept as their decimal strings and a null field becomes the string
                        // "null"; code reading these keys must parse them accordingly.
                        if (baseResponse.isSuccess()) {
                            //更新或重新存储帐户信息
                            DataHelper.setStringSF(mApplication,"username",String.valueOf(baseResponse.getData().getUsername()));
                            DataHelper.setStringSF(mApplication,"telphone",String.valueOf(baseResponse.getData().getTelphone()));
                            DataHelper.setStringSF(mApplication,"image",String.valueOf(baseResponse.getData().getImage()));
                            DataHelper.setStringSF(mApplication,"isvip",String.valueOf(baseResponse.getData().getIsvip()));
                            DataHelper.setStringSF(mApplication,"bonus",String.valueOf(baseResponse.getData().getBonus()));
                            DataHelper.setStringSF(mApplication,"jinquan",String.valueOf(baseResponse.getData().getJinquan()));
                            DataHelper.setStringSF(mApplication,"huibi",String.valueOf(baseResponse.getData().getHuibi()));
                            DataHelper.setStringSF(mApplication,"balance",String.valueOf(baseResponse.getData().getBalance()));
                            // The view closes only after every profile key has been written.
                            mRootView.killMyself();

                        } else {
                            // The application context is used, so the toast does not depend on the
                            // activity that killMyself then finishes.
                            Toast.makeText(mApplication, baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                            mRootView.killMyself();
                        }
                    }

                });

    }
    /**
     * Fetches the image base URL and stores it under "img_path"; nothing is sent to the view.
     */
    public void systemInfo( ) {

        mModel.systemInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ImagePathBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ImagePathBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            DataHelper.setStringSF(mApplication,"img_path",baseResponse.getData().getImg_url());
                            Timber.tag(TAG).e("=img_path=" + baseResponse.getData().getImg_url());

                        } else {
                            Toast.makeText(mApplication, baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }
    /**
     * Replaces the locally stored emoji list with the server's: the table is cleared and then each
     * item is inserted or replaced, so an empty list leaves the table empty. If no DaoSession
     * exists, nothing is stored and the response is dropped.
     */
    public void getEmojiBeanLists( ) {

        mModel.getEmojiBeanLists("2")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EmojiBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EmojiBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            Timber.tag("TAG").e("=======MyApplication.getInstance()==="+MyApplication.getInstance()+"==========="+MyApplication.getDaoSession());
                            if (MyApplication.getDaoSession()!=null){
                                // deleteAll before inserting removes emojis the server no longer
                                // returns; insertOrReplace then also tolerates duplicate keys
                                // within the list.
                                MyApplication.getDaoSession().getEmojiBeanDao().deleteAll();
                                for (int i=0;i<baseResponse.getData().size();i++){
                                    MyApplication.getDaoSession().getEmojiBeanDao().insertOrReplace(baseResponse.getData().get(i));
                                }
                            }

                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }

                });

    }
    /**
     * Fetches the storage domain and saves a base path under "oss_path", built from the fixed
     * prefix, the domain and a trailing slash, so file paths can be appended directly.
     */
    public void getDomain( ) {

        mModel.getDomain()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OSSPathUrlBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OSSPathUrlBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            DataHelper.setStringSF(mApplication,"oss_path","https://storage."+baseResponse.getData().getDomain()+"/");
                        } else {
                            Toast.makeText(mApplication, baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }
    /**
     * Loads the bottom navigation entries for navType and hands the list to the view; a failed
     * response only shows a toast.
     */
    public void indexNav(String navType) {

        mModel.indexNav(navType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BottomMenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BottomMenuBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getBottomMenu(baseResponse.getData());
                        } else {
                            Toast.makeText(mApplication, baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }


    /**
     * Drops the injected references after the base cleanup. The presenter must not start requests
     * afterwards, because each new subscriber would then be built with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
