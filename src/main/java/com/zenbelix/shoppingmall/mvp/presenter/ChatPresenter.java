/*
 * Drives the customer-service chat screen. Each public method sends one request through the model,
 * runs it on an I/O thread, and hands the result back on the main thread to the view or to one of
 * two injected adapters. Every chain retries failed calls and is tied to the view's lifecycle.
 * Errors go to the shared RxErrorHandler, so onNext only branches on the server's success flag.
 * The message thread goes through the local MessageSQLiteUtils store: page 0 rewrites the stored
 * rows, and later pages are read back from that store rather than from the response. Sending
 * images takes two chained calls, with upAddress fetching an address that uploadFiles then posts
 * the files to.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.app.utils.MessageSQLiteUtils;
import com.zenbelix.shoppingmall.mvp.contract.ChatContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.CustomerMessageBean;
import com.zenbelix.shoppingmall.mvp.model.entity.CustomerMessageListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MessageBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoLinkBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MessageGroupAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

import timber.log.Timber;

/**
 * One instance per activity scope. The fields below are set by field injection after the
 * constructor returns, so they are still unset inside the constructor.
 */
@ActivityScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {
    /**
     * Every failure from the chains below reaches this handler through ErrorHandleSubscriber, and
     * it is also passed to the permission request. It is cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Backs the conversation list; customerMessageList replaces its whole contents on each
     * successful call.
     */
    @Inject
    MessageGroupAdapter mMessageGroupAdapter;
    /**
     * Backs the message thread; serviceMessageDetail either replaces its contents or prepends rows
     * read from the local store.
     */
    @Inject
    ChatAdapter mChatAdapter;


    /**
     * Only the model and view come in through the constructor; BasePresenter keeps them as mModel
     * and mRootView.
     */
    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Asks for camera permission through the view's RxPermissions. If granted, the view starts
     * loading more. If refused, loading is ended. If the user chose never to be asked again, the
     * loading indicator is hidden instead.
     */
    public void requestPermission(boolean pullToRefresh) {
        //请求相机权限
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.startLoadMore();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (pullToRefresh) mRootView.endLoadMore();
                else mRootView.endLoadMore();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.hideLoading();
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**客服消息集合*/
    public void customerMessageList(String uid){
        // Every request here uses this chain. The first subscribeOn puts the network call on an
        // I/O thread, and the later main-thread subscribeOn only moves the doOnSubscribe step.
        // Failures are retried up to 3 times with a 2 second wait, results are observed on the
        // main thread, and the subscription is disposed with the view's lifecycle.
        mModel.customerMessageList(uid).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerMessageListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CustomerMessageListBean> baseResponse) {

                        // Failures reported in the body still arrive in onNext, so the success
                        // flag is checked here and the server's error text is shown otherwise.
                        if (baseResponse.isSuccess()){
                            List<CustomerMessageBean> list = new ArrayList<>();
                           // The entry returned by getTY is held aside so it can be placed in
                           // front of the rest.
                           CustomerMessageBean bean = baseResponse.getData().getTY();

                            list.clear();
                            for (int i =0;i<baseResponse.getData().getMessageList().size();i++){
                                list.add(baseResponse.getData().getMessageList().get(i));
                            }
                            // Inserting at index 0 after the copy puts that entry first. With
                            // three entries in getMessageList, the adapter receives four, with the
                            // getTY entry at position 0.
                            list.add(0,bean);

                            // setNewInstance swaps in this list instead of appending, so each call
                            // shows a fresh snapshot.
                            mMessageGroupAdapter.setNewInstance(list);
                        }else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**客服消息删除*/
    public void serviceMessageDelete(String sid,String uid,String type,String msgId){
        // Uses the same threading, retry and lifecycle chain as customerMessageList.
        mModel.serviceMessageDelete(sid,uid,type,msgId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        if (baseResponse.isSuccess()){

                            // The same text also goes through showTag, which uploadFiles uses to
                            // pass the uploaded image path, so a view handling showTag receives
                            // both kinds of value.
                            mRootView.showMessage("已删除");
                            mRootView.showTag("已删除");


                        }else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**客服消息已读或未读*/
    public void serviceMessageRead(String sid,String uid,String type,String msgId){

        // Only failures are surfaced; a successful read or unread update changes nothing on
        // screen.
        mModel.serviceMessageRead(sid,uid,type,msgId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        if (baseResponse.isSuccess()){

                        }else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the order list for this store and user and shows at most one order.
     */
    public void serviceMessageOrderList(String sid,String uid){
        mModel.serviceMessageOrderList(sid,uid).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderBean>> baseResponse) {

                        if (baseResponse.isSuccess()){

                            // An empty list shows nothing and no message. With several orders,
                            // only index 0 reaches showData.
                            if (baseResponse.getData().size()>0){
                                mRootView.showData(baseResponse.getData().get(0));
                            }
                        }else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Looks up goods details for the user and passes the whole result to showStoreInfoLinkBean.
     */
    public void serviceMessageGoodInfo(String uid,String goodsId){
        mModel.serviceMessageGoodInfo(uid,goodsId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreInfoLinkBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreInfoLinkBean> baseResponse) {

                        if (baseResponse.isSuccess()){
                            mRootView.showStoreInfoLinkBean(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * Hands the map to the model unchanged. Success is silent, and only the server's error text is
     * ever shown.
     */
    public void serviceMessageSave(Map<String, String> map){
        mModel.serviceMessageSave(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        if (baseResponse.isSuccess()){

                        }else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * The result goes to the same showData callback that serviceMessageOrderList uses, here with a
     * StoreInfoBean instead of an OrderBean.
     */
    public void serviceMessageStoreInfo(String sid,String uid){
        mModel.serviceMessageStoreInfo(sid,uid).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreInfoBean> baseResponse) {

                        if (baseResponse.isSuccess()){
                            mRootView.showData(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**客服消息详情*/
    public void serviceMessageDetail(String sid, String uid,String type,int page){
        // page is never sent to the server, so the request is the same for every page. page only
        // decides whether the response rebuilds the local store (page 0) or is ignored in favour
        // of reading that store.
        mModel.serviceMessageDetail(sid,uid,type).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Function<BaseResponse<List<MessageBean>>, BaseResponse<List<MessageBean>>>() {
            @Override
            public BaseResponse<List<MessageBean>> apply(BaseResponse<List<MessageBean>> listBaseResponse) throws Exception {
                return listBaseResponse;
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageBean>> bean) {
                        if (bean.isSuccess()) {

                            List<MessageBean> list = new ArrayList<>();
                            // For page 0, each message is tagged with the view type the adapter
                            // uses, the local store is rewritten, and the adapter is then filled
                            // from the store.
                            if (page==0){
                                if (bean.getData().size()>0){

                                    list.clear();
                                    for (int i = 0;i<bean.getData().size();i++){
                                        // Messages of type uid_to_service or uid_to_store get 0,
                                        // 1, 2 or 3 for text, image, link or order. Messages of
                                        // type sid_to_uid or store_to_uid get 4 for text and 5 for
                                        // image. Any other combination keeps its existing
                                        // itemType. For example, a store_to_uid image becomes 5
                                        // and a uid_to_store order becomes 3.
                                        if ("uid_to_service".equals(bean.getData().get(i).getType())||
                                                "uid_to_store".equals(bean.getData().get(i).getType())){
                                            if ("text".equals(bean.getData().get(i).getContenttype())){

                                                bean.getData().get(i).setItemType(0);
                                            }else if ("image".equals(bean.getData().get(i).getContenttype())){
                                                bean.getData().get(i).setItemType(1);
                                            }else if ("link".equals(bean.getData().get(i).getContenttype())){
                                                bean.getData().get(i).setItemType(2);
                                            }else if ("order".equals(bean.getData().get(i).getContenttype())){
                                                bean.getData().get(i).setItemType(3);
                                            }

                                        }else if (
                                                "sid_to_uid".equals(bean.getData().get(i).getType())){

                                            if ("text".equals(bean.getData().get(i).getContenttype())){
                                                bean.getData().get(i).setItemType(4);

                                            }else if ("image".equals(bean.getData().get(i).getContenttype())){
                                                bean.getData().get(i).setItemType(5);

                                            }
                                        }else if ("store_to_uid".equals(bean.getData().get(i).getType())){

                                            if ("text".equals(bean.getData().get(i).getContenttype())){
                                                bean.getData().get(i).setItemType(4);

                                            }else if ("image".equals(bean.getData().get(i).getContenttype())){
                                                bean.getData().get(i).setItemType(5);

                                            }
                                        }
                                        // Every message is kept, tagged or not, so list has the
                                        // same size as the response data.
                                        list.add(bean.getData().get(i));
                                    }

                                    // The view is signalled before the store is rewritten.
                                    mRootView.getRefreshView("1");

                                    // The stored history is wiped and rebuilt from this response,
                                    // so the store mirrors the latest page 0 fetch.
                                    MessageSQLiteUtils.getInstance().deleteAllContact();
                                    for (int i = 0; i<list.size();i++) {
                                        MessageSQLiteUtils.getInstance().addContacts(list.get(i));
                                    }

                                    // Logs the message count at error level under the presenter's
                                    // tag.
                                    Timber.tag(TAG).e("=======list="+list.size());

                                    if (page==0){
                                        // The adapter is filled from the store, not from list, so
                                        // it shows what getTwentyRec returns for page 0.
                                        mChatAdapter.setNewInstance(MessageSQLiteUtils.getInstance().getTwentyRec(page));

                                    }
                                }
                            }else {
                                // Later pages ignore the response body and read the store filled
                                // by the last page 0 load. With an empty store, nothing is added.
                                if (MessageSQLiteUtils.getInstance().selectAllContacts().size()>0){
                                    // Prepending at index 0 places this page's records above the
                                    // rows already shown. For example, page 1 inserts its records
                                    // before those loaded for page 0.
                                    mChatAdapter.addData(0,MessageSQLiteUtils.getInstance().getTwentyRec(page));

                                }
                            }
                        } else {
                            // The server's error text is shown and the adapter is left untouched.
                            mRootView.showMessage(bean.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 图片上传
     */
    public void upAddress(String type, String address, List<MultipartBody.Part> files, int itemType) {
        // First step of an image send: asks for an upload address, retrying up to 3 times with a 1
        // second wait. itemType is passed along unchanged.
        mModel.upAddress(address)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // The second request starts only from here, so files are posted only
                            // after the first call returns an address.
                            uploadFiles(response.getData(), files,itemType);
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    public void uploadFiles(String address, List<MultipartBody.Part> files, int itemType) {
        // Posts the file parts to the given address. The response is raw JSON rather than
        // BaseResponse, so its fields are read by name.
        mModel.upLoadPics(address, files)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject bean) {
                        JsonObject object = bean.getAsJsonObject();
                        // An error_code of 0 means success, and the titleimg value is passed to
                        // showTag. Any other code shows the msg field instead.
                        if (object.get("error_code").getAsInt() == 0) {
                            mRootView.showTag(object.get("titleimg").getAsString());
                            Timber.tag(TAG).e("------ssss-------" + object.get("titleimg").getAsString());

                        } else {
                            mRootView.showMessage(object.get("msg").getAsString());
                        }
                    }
                });
    }
    /**
     * Runs the base teardown first, then drops the handler, app manager and application
     * references. The two adapters are left in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
