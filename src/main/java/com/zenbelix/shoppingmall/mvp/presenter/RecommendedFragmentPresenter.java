/*
 * Presenter for a recommendation screen that turns model calls into UI updates: each public method
 * starts one RxJava request through mModel, runs it on an io thread, retries failures and delivers
 * the BaseResponse on the main thread, with the subscription bound to the view's lifecycle.
 * Successful responses go to a view callback (menus, tabs, banners, banned list, web server
 * address), open a detail activity after a server-side access check, or are written into one of
 * the injected list adapters. The paged list methods share one pattern: a refresh replaces the
 * adapter data, a load-more appends, and a page shorter than the expected length adds a single
 * no-more-data footer. Transport errors go to the injected RxErrorHandler, while a response whose
 * isSuccess is false is reported through a message, a toast or an empty view.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBeanNew;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.ForumBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LearnBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchCultureBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchEducationBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.AudioDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.VideoDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivityBBS;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchCultureAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchEducationAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ForumAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.NewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ReCommendNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.StudyAdapter;
import com.zenbelix.shoppingmall.widget.AdapterViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Carries the activity scope, so the component that owns this presenter creates one instance of it
 * and injects the same object wherever it is requested inside that component.
 */
@ActivityScope
public class RecommendedFragmentPresenter extends BasePresenter<MainContract.Model, MainContract.RecommendFragmentView> {

    /**
     * Receives every error that reaches an ErrorHandleSubscriber in the chains below, including
     * errors left after the retries run out; it is set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Application context used for the liveRoomRecord toast and for building the footer and empty
     * views that are attached to the adapters.
     */
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Paged results are written straight into these injected adapters and are never handed to the
     * view as lists: indexNewFragment fills newsAdapter, indexForumFragment fills forumAdapter,
     * indexStudyFragment fills studyAdapter and indexNews fills reCommendNewsAdapter.
     */
    @Inject
    NewsAdapter newsAdapter;
    @Inject
    ForumAdapter forumAdapter;
    @Inject
    StudyAdapter studyAdapter;
    @Inject
    ReCommendNewsAdapter reCommendNewsAdapter;
    /**
     * mSearchEducationAdapter is filled only by indexSearchEducationPC and mSearchCultureAdapter
     * only by indexSearchCulturePC, following the same refresh and load-more rules as the other
     * adapters.
     */
    @Inject
    SearchEducationAdapter mSearchEducationAdapter;
    @Inject
    SearchCultureAdapter mSearchCultureAdapter;
    private int lastUserId = 1;
    private int preEndIndex;
    private boolean isFirst = true;
    /**
     * Dagger calls this constructor with the model and view that belong to the current component.
     */
    @Inject
    public RecommendedFragmentPresenter(MainContract.Model model, MainContract.RecommendFragmentView rootView) {
        // BasePresenter keeps these as mModel and mRootView, and each request method below reads
        // both of them.
        super(model, rootView);
    }

    /**
     * 校验文化内容是否可查看，通过后按类型打开对应详情页
     */
    public void culturalDetailIsCheck(String userid,String cultural_id,int contenttype) {
        // The chain shape is shared by every request here: the first subscribeOn(io) decides where
        // the network call runs, the later subscribeOn(mainThread) makes doOnSubscribe run on the
        // main thread, observeOn(mainThread) delivers onNext there, and bindToLifecycle disposes
        // the chain when the view is destroyed. With RetryWithDelay(3, 2) a call that keeps
        // failing is attempted four times in total before the error reaches mErrorHandler.
        mModel.culturalDetailIsCheck(userid,cultural_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The server's answer decides access. If the check is refused, its error
                        // message is shown through the view and no page is opened.
                        if(response.isSuccess()){
                            // contenttype selects the page: 0 opens the web detail, 1 opens
                            // NearByTimeDetailActivity and 2 opens the BBS web detail. Any other
                            // value passes the check but opens nothing.
                            if(contenttype==0){
                                Intent intent = new Intent(mRootView.getActivity(), WebDetailNewActivity.class);
                                Bundle bundle = new Bundle();
                                // Each branch puts the content id under "id" and the content type
                                // as a string under "type", so contenttype 1 sends type "1" and
                                // contenttype 2 sends type "2".
                                bundle.putString("id", cultural_id);
                                bundle.putString("type", "0");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }else if(1==contenttype){
                                Intent intent = new Intent(mRootView.getActivity(), NearByTimeDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cultural_id);
                                bundle.putString("type", "1");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }else	if(2==contenttype){
                                Intent intent = new Intent(mRootView.getActivity(), WebDetailNewActivityBBS.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cultural_id);
                                bundle.putString("type", "2");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }
                        }else{
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 禁用用户列表
     * @param userId
     */
    public void bannedList(String userId, String roomId) {
        // Fetches the banned list for roomId on behalf of userId and passes the list of strings
        // unchanged to showBannedList. An unsuccessful response shows the server message instead.
        mModel.bannedList(userId, roomId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if(response.isSuccess()){
                            mRootView.showBannedList(response.getData());
                        }else{
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * 禁言用户
     * @param targetUserId
     */
    public void bannedSayUser(String userId, String roomId, String targetUserId) {
        // Sends the ban request for targetUserId in roomId. Nothing is reloaded afterwards, so a
        // screen that shows the banned list has to call bannedList again to see the change.
        mModel.bannedSayUser(userId, roomId, targetUserId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            // Success shows only a fixed confirmation text; the response body is
                            // not read.
                            mRootView.showMessage("修改成功");
                        }else{
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 记录直播间访问，失败时仅提示错误
     */
    public void liveRoomRecord(String userId,String roomId,String teacherUserId) {
        // Records a visit to a live room. A successful response changes no UI state at all.
        mModel.liveRoomRecord(userId, roomId, teacherUserId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(!response.isSuccess()){
                            // Only a failed response produces feedback, and the toast is built on
                            // mApplication rather than on the view's activity.
                            Toast.makeText(mApplication,response.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * 校验学习内容是否可查看，通过后按类型打开视频、学习或音频详情页
     */
    public void isCheckDetail(String userid,String cultural_id,int contenttype) {
        // Same access-check flow as culturalDetailIsCheck, but it calls the learning check
        // endpoint and maps the types to different pages.
        mModel.isCheckDetail(userid,cultural_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            // 0 opens the video page, 2 the audio page and 1 the learning web
                            // page. Only "id" is put into the extras, and any other contenttype
                            // value opens nothing.
                            if(contenttype==0){
                                Intent intent = new Intent(mRootView.getActivity(),
                                        VideoDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cultural_id);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }else if(2==contenttype){
                                // 音频
                                Intent intent = new Intent(mRootView.getActivity(),
                                        AudioDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cultural_id);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }
                            else if(1==contenttype) {
                                // 学习
                                Intent intent = new Intent(mRootView.getActivity(),
                                        WebLearnDetailNewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cultural_id);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }
                        }else{
                            // A refused check shows a short toast on the view's activity instead
                            // of calling showMessage.
                            Toast.makeText(mRootView.getActivity(),response.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     *获取url的服务器地址
     */
    public void getWebServer() {
        // Asks for the server address and passes the returned string unchanged to setUrlData. A
        // failed response shows its message instead.
        mModel.getWebServer()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if(response.isSuccess()){
                            mRootView.setUrlData(response.getData());
                        }else{
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 首页功能菜单
     * @param userId
     */
    public void indexMenu(String userId) {
        // Loads the home menu entries for userId and hands the list to showMenus. A failed
        // response shows the server message.
        mModel.indexMenu(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MenuBean>> response) {
                        if(response.isSuccess()){
                            mRootView.showMenus(response.getData());
                        }else{
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 首页文化等tablayout
     * @param userId
     */
    public void indexTopNav(String userId) {
        // Loads the top navigation tabs for userId. Unlike indexMenu, a failed response is shown
        // as a toast on the view's activity.
        mModel.indexTopNav(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TabLayoutBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TabLayoutBean>> response) {
                        if(response.isSuccess()){
                            mRootView.showTabLayout(response.getData());
                        }else{
                            Toast.makeText(mRootView.getActivity(),response.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * 资讯（推荐 文化 党建 党务）
     * @param userId 用户ID
     * @param startRow 上一页最后一条ID
     * @param size 每页大小（可选）
     */
    public void indexNews(String userId,int startRow,int size,boolean isPullRefresh) {
        // A refresh always restarts from row 1, whatever startRow was passed, so only load-more
        // uses the caller's cursor. The reassignment happens before the model call reads the
        // value.
        if (isPullRefresh) startRow = 1;
        mModel.indexNews(userId, startRow, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {//显示进度条
                    // Runs on the main thread because of the subscribeOn(mainThread) that follows.
                    // A refresh shows the full loading state; a load-more shows only the list's
                    // load-more indicator.
                    if (isPullRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }}
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//隐藏进度条
                    // doFinally fires on completion, on error and on lifecycle disposal, so the
                    // indicator that was started is turned off even when the request fails or the
                    // view goes away.
                    if (isPullRefresh) {
                        mRootView.hideLoading();//刷新数据完成
                    } else {
                        mRootView.endLoadMore();//数据设置之后, 调用此方法, 检测是否可以加载更多
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁

                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsBean>> response) {
                        if(response.isSuccess()){
                            if (isPullRefresh) {
                                // setNewInstance replaces the whole list with the first page
                                // instead of appending to it.
                                reCommendNewsAdapter.setNewInstance(response.getData());
                                // Footer rule, traced with size 10: a page of 7 items is the last
                                // one, so one no-data footer is added; a page of 10 means more may
                                // follow, so any earlier footer is removed; a page of 0 shows the
                                // empty view instead.
                                if (response.getData().size() > 0) {
                                    if (response.getData().size() < size) {
                                        // Checking the footer count first keeps repeated refreshes
                                        // from stacking several no-data footers on the list.
                                        if (reCommendNewsAdapter.getFooterLayoutCount() == 0) {
                                            reCommendNewsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else{
                                        reCommendNewsAdapter.removeAllFooterView();
                                    }

                                } else {
                                    reCommendNewsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                // Load-more appends the page. A page shorter than size marks the
                                // end of the list, while a full page leaves an existing footer
                                // where it is.
                                reCommendNewsAdapter.addData(response.getData());
                                if (response.getData().size() < size) {
                                    if (reCommendNewsAdapter.getFooterLayoutCount() == 0) {
                                        reCommendNewsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        }else{
                            // The view is touched only while mRootView is non-null. Besides the
                            // message, the empty view is set and loading is hidden here as well as
                            // in doFinally.
                            if (mRootView != null) {
                                mRootView.showMessage(response.getErrorMsg());

                                reCommendNewsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                mRootView.hideLoading();
                            }
                        }
                    }
                });
    }
    /**
     * 资讯（推荐 文化 党建 党务）
     * @param userId 用户ID
     * @param startRow 上一页最后一条ID
     * @param size 每页大小（可选）
     */
    public void indexNewFragment(String userId,int startRow,int size,boolean isPullRefresh) {
        // Same request, refresh rule and footer rule as indexNews, but the results go into
        // newsAdapter, and the retry delay argument is 1 instead of 2.
        if (isPullRefresh) startRow = 1;
        mModel.indexNews(userId, startRow, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {//显示进度条
                    if (isPullRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }}
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//隐藏进度条
                    if (isPullRefresh) {
                        mRootView.hideLoading();//刷新数据完成
                    } else {
                        mRootView.endLoadMore();//数据设置之后, 调用此方法, 检测是否可以加载更多
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁

                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsBean>> response) {
                        if(response.isSuccess()){
                            if (isPullRefresh) {
                                newsAdapter.setNewInstance(response.getData());
                                if (response.getData().size() > 0) {
                                    if (response.getData().size() < size) {
                                        if (newsAdapter.getFooterLayoutCount() == 0) {
                                            newsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else{
                                        newsAdapter.removeAllFooterView();
                                    }

                                } else {
                                    newsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                newsAdapter.addData(response.getData());
                                if (response.getData().size() < size) {
                                    if (newsAdapter.getFooterLayoutCount() == 0) {
                                        newsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        }else{
                            // A failed response shows the server message and the empty view; the
                            // loading state is cleared by doFinally.
                            mRootView.showMessage(response.getErrorMsg());
                                newsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));

                        }
                    }
                });
    }
    /**
     * 学习（推荐 文化 党建 党务）
     * @param userId 用户ID
     * @param startRow 上一页最后一条ID
     * @param size 每页大小（可选）
     */
    public void indexStudyFragment(String userId,int startRow,int size,boolean isPullRefresh) {
        // Pages learning items into studyAdapter. The refresh restart, the indicators and the
        // refresh footer rule match indexNews.
        if (isPullRefresh) startRow = 1;
        mModel.learnList(userId, startRow, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {//显示进度条
                    if (isPullRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }}
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//隐藏进度条
                    if (isPullRefresh) {
                        mRootView.hideLoading();//刷新数据完成
                    } else {
                        mRootView.endLoadMore();//数据设置之后, 调用此方法, 检测是否可以加载更多
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁

                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LearnBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LearnBean>> response) {
                        if(response.isSuccess()){
                            if (isPullRefresh) {
                                studyAdapter.setNewInstance(response.getData());
                                if (response.getData().size() > 0) {
                                    if (response.getData().size() < size) {
                                        if (studyAdapter.getFooterLayoutCount() == 0) {
                                            studyAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else{
                                        studyAdapter.removeAllFooterView();
                                    }

                                } else {
                                    studyAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                studyAdapter.addData(response.getData());
                                // Load-more here treats a page shorter than 10 items as the end of
                                // the list, whatever size is. For example, 4 new items are
                                // appended and one footer is added if none is present yet.
                                if (response.getData().size() < 10) {
                                    if (studyAdapter.getFooterLayoutCount() == 0) {
                                        studyAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        }else{
                            // A failed response hides loading and shows the empty view, without
                            // showing any message.
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                studyAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            }
                        }
                    }
                });
    }
    /**
     * 资讯（推荐 文化 党建 党务）
     * @param userId 用户ID
     * @param keyword 搜索关键字
     * @param startRow 上一个用户的记录ID
     * @param size 每页大小
     */
    public void indexSearchEducationPC(String userId,String keyword,int startRow,int size,boolean isPullRefresh) {
        if (isPullRefresh) lastUserId = 1;
        // Unlike the other paged methods, startRow is sent exactly as passed, even on refresh, so
        // the caller must supply the first-page value itself.
        mModel.indexSearchEducationPC(userId, keyword, startRow, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {//显示进度条
                    if (isPullRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }}
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//隐藏进度条
                    if (isPullRefresh) {
                        mRootView.hideLoading();//刷新数据完成
                    } else {
                        mRootView.endLoadMore();//数据设置之后, 调用此方法, 检测是否可以加载更多
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .map( new Function<BaseResponse<SearchEducationBean>, BaseResponse<SearchEducationBean>>(){
                    @Override
                    public BaseResponse<SearchEducationBean> apply(BaseResponse<SearchEducationBean> entity) throws Exception {
                        // map sits after observeOn, so it runs on the main thread before onNext
                        // and copies each item's type into its item type, which the rows then
                        // carry in mSearchEducationAdapter. It reads the nested list before
                        // isSuccess is checked, so any exception thrown here goes to mErrorHandler
                        // instead of reaching the else branch below.
                        for(int i=0;i<entity.getData().getData().size();i++){
                            entity.getData().getData().get(i).setItemType(entity.getData().getData().get(i).getType());
                        }
                        return entity;
                    }
                } ).subscribe(new ErrorHandleSubscriber<BaseResponse<SearchEducationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SearchEducationBean> response) {
                        if(response.isSuccess()){
                            if (isPullRefresh) {
                                // The page list sits one level deeper, inside the
                                // SearchEducationBean's own data list. The refresh footer rule is
                                // the same as in indexNews.
                                mSearchEducationAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < size) {
                                        if (mSearchEducationAdapter.getFooterLayoutCount() == 0) {
                                            mSearchEducationAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else{
                                        mSearchEducationAdapter.removeAllFooterView();
                                    }

                                } else {
                                    mSearchEducationAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                mSearchEducationAdapter.addData(response.getData().getData());
                                // Load-more uses a fixed page length of 10 to detect the last
                                // page, as indexStudyFragment does.
                                if (response.getData().getData().size() < 10) {
                                    if (mSearchEducationAdapter.getFooterLayoutCount() == 0) {
                                        mSearchEducationAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        }else{
                            // A failed response hides loading and replaces the list area with the
                            // empty view; no message is shown.
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                mSearchEducationAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            }
                        }
                    }
                });
    }

    /**
     * 文化搜索
     * @param userId 用户ID
     * @param keyword 搜索关键字
     * @param size 每页大小
     */
    public void indexSearchCulturePC(String userId,String keyword,int startRow,int size,boolean isPullRefresh) {
        if (isPullRefresh) lastUserId = 1;
        // Same paging flow as indexSearchEducationPC, for culture search results into
        // mSearchCultureAdapter. Here too, startRow is sent as given on a refresh.
        mModel.indexSearchCulturePC(userId, keyword, startRow, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {//显示进度条
                    if (isPullRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }}
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//隐藏进度条
                    if (isPullRefresh) {
                        mRootView.hideLoading();//刷新数据完成
                    } else {
                        mRootView.endLoadMore();//数据设置之后, 调用此方法, 检测是否可以加载更多
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .map( new Function<BaseResponse<SearchCultureBean>, BaseResponse<SearchCultureBean>>(){
                    @Override
                    public  BaseResponse<SearchCultureBean> apply( BaseResponse<SearchCultureBean> entity) throws Exception {
                        // Returns the response unchanged, so items keep whatever item type they
                        // arrived with from parsing.
                        return entity;
                    }
                } ).subscribe(new ErrorHandleSubscriber<BaseResponse<SearchCultureBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SearchCultureBean> response) {
                        if(response.isSuccess()){
                            if (isPullRefresh) {
                                mSearchCultureAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < size) {
                                        if (mSearchCultureAdapter.getFooterLayoutCount() == 0) {
                                            mSearchCultureAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else{
                                        mSearchCultureAdapter.removeAllFooterView();
                                    }

                                } else {
                                    mSearchCultureAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                mSearchCultureAdapter.addData(response.getData().getData());
                                // Load-more also treats a page shorter than 10 items as the last
                                // page, independent of size.
                                if (response.getData().getData().size() < 10) {
                                    if (mSearchCultureAdapter.getFooterLayoutCount() == 0) {
                                        mSearchCultureAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        }else{
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                mSearchCultureAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            }
                        }
                    }
                });
    }

    /**
     * 论坛
     * @param userId 用户ID
     * @param startRow 上一个用户的记录ID
     * @param size 每页大小
     */
    public void indexForumFragment(String userId,int startRow,int size,boolean isPullRefresh) {
        // A refresh restarts from row 1 as in indexNews, and the forum rows go into forumAdapter.
        if (isPullRefresh) startRow = 1;
        mModel.forumList(userId, startRow, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {//显示进度条
                    if (isPullRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }}
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//隐藏进度条
                    if (isPullRefresh) {
                        mRootView.hideLoading();//刷新数据完成
                    } else {
                        mRootView.endLoadMore();//数据设置之后, 调用此方法, 检测是否可以加载更多
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .map( new Function<BaseResponse<List<ForumBean>>, BaseResponse<List<ForumBean>>>(){
                    @Override
                    public  BaseResponse<List<ForumBean>> apply( BaseResponse<List<ForumBean>> entity) throws Exception {
                        // On refresh the first two items get item type 1 and the rest get 0; on
                        // load-more every item gets 0. For example, a refreshed page of 5 is typed
                        // 1, 1, 0, 0, 0, so type 1 appears only at the top of the list.
                        if(isPullRefresh){
                            for(int i=0;i<entity.getData().size();i++){
                                if(i>1)
                                    entity.getData().get(i).setItemType(0);
                                else
                                    entity.getData().get(i).setItemType(1);
                            }
                        }else{
                            for(int i=0;i<entity.getData().size();i++){
                                entity.getData().get(i).setItemType(0);
                            }
                        }

                        return entity;
                    }
                } ).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ForumBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ForumBean>> response) {
                        if(response.isSuccess()){
                            if (isPullRefresh) {
                                forumAdapter.setNewInstance(response.getData());
                                if (response.getData().size() > 0) {
                                    // Both the refresh branch and the load-more branch here
                                    // compare against a fixed 10 rather than size when deciding
                                    // whether to add or remove the footer.
                                    if (response.getData().size() < 10) {
                                        if(forumAdapter.getFooterLayoutCount()==0){
                                            forumAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else{
                                        forumAdapter.removeAllFooterView();
                                    }

                                } else {
                                    forumAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {

                                forumAdapter.addData(response.getData());
                                if(response.getData().size() < 10) {
                                    if(forumAdapter.getFooterLayoutCount()==0){
                                        forumAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        }else{
                            // A failed response hides loading and shows the empty view in
                            // forumAdapter without any message.
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                forumAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            }
                        }
                    }
                });

    }

    /**
     * 首页banner
     */
    public void indexBanner() {
        // Loads the home banner list and passes it straight to showBanners; bannerinfor feeds the
        // same callback from a different endpoint.
        mModel.indexBanner()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BannerBean>> response) {
                        if(response.isSuccess()){
                            mRootView.showBanners(response.getData());
                        }else{
                            // A failed response is shown as a toast on the view's activity, and
                            // showBanners is not called.
                            Toast.makeText(mRootView.getActivity(),response.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * 首页轮播图，将图片与链接组合成BannerBean列表
     */
    public void bannerinfor(String userId,String bannerId,String pageType,String screenType) {
        // Requests banner data filtered by bannerId, page type and screen type for userId.
        mModel.bannerinfor(userId,bannerId,pageType,screenType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerBeanNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerBeanNew> response) {
                        if(response.isSuccess()){
                            // The response holds the banner images and their links as two parallel
                            // lists, and these are paired by index into BannerBean items.
                            List<BannerBean> bannerBeanArrayList=new ArrayList<>();
                            // The loop is bounded by the banner list, so the link list needs at
                            // least as many entries. For example, banners [a, b] with links [x, y]
                            // give the items (a, x) and (b, y).
                            for(int i=0;i<response.getData().getBanner().size();i++){
                                BannerBean bannerBean=new BannerBean();
                                bannerBean.setUrl(response.getData().getLink().get(i));
                                bannerBean.setBanner(response.getData().getBanner().get(i));
                                bannerBeanArrayList.add(bannerBean);
                            }
                            // The view receives the same BannerBean shape that indexBanner
                            // delivers, so showBanners handles both sources alike.
                            mRootView.showBanners(bannerBeanArrayList);
                        }else{
                            Toast.makeText(mRootView.getActivity(),response.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the injected handler, app manager and application,
        // so the presenter stops holding them. Request methods that read these fields must not be
        // started after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
