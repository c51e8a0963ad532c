/*
 * Drives a search screen. It asks for camera permission, loads default hot keywords, runs keyword
 * searches, loads a news list and a ranking list, and checks an item on the server before opening
 * its detail screen. Every request method builds the same RxJava chain: the model call runs on the
 * IO thread, is retried up to three times two seconds apart, and is observed on the main thread.
 * The chain is bound to the view lifecycle and has its errors routed through mErrorHandler.
 * Results go either to an injected adapter or to the view through showSearch. onDestroy drops all
 * injected references, so no request method should be started after it.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.DefaultSearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterNewBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterSortBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivityBBS;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterHotAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterNewAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterSortAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchPresenter extends BasePresenter<MainContract.Model, MainContract.SearchView> {

    @Inject
    AppManager mAppManager;

    @Inject
    DefaultHomeSearchAdapter mDefaultHomeSearchAdapter;

    @Inject
    NewsCenterHotAdapter mNewsCenterHotAdapter;

    @Inject
    NewsCenterNewAdapter mNewsCenterNewAdapter;

    @Inject
    NewsCenterSortAdapter mNewsCenterSortAdapter;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    private int lastUserId = 1;
    /**
     * Rebuilt on each successful indexSearch() and handed to the default keyword adapter; it
     * always ends with the fixed "more" entry.
     */
    private List<DefaultSearchBean> mDefaultSearchBeans;
    /**
     * Holds the copies from the last successful keyword search, the same list object passed to
     * showSearch; set to null in onDestroy.
     */
    List<SearchBean> mSearchBeans;

    @Inject
    public SearchPresenter(MainContract.Model model, MainContract.SearchView rootView) {
        super(model, rootView);
    }

    /**
     * 请求权限
     */
    public void requestPermission(boolean hasPermissionsOnce) {
        // Asks for camera permission through the view's RxPermissions. A grant does nothing
        // further here, and both failure callbacks report to the user.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Both failure paths hide the pull-to-refresh indicator so the screen is not left
                // showing a spinner after a denial.
                mRootView.showMessage("Request permissions failure");
                mRootView.hideLoading();//隐藏下拉刷新的进度条
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Need to go to the settings");
                mRootView.hideLoading();//隐藏下拉刷新的进度条
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }


    /**
     * 文化热点检查是否被选中
     *
     * @param token
     * @param cid
     */
    public void culturalDetailIsCheck(String token, String cid,int type) {
        // Asks the server to check cid. On success it opens a detail screen chosen by type: 0, 1
        // or 2. Any other type opens nothing, and a failed check shows the server's message
        // instead.
        mModel.culturalDetailIsCheck(token, cid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // For example, type 1 with cid "42" launches NearByTimeDetailActivity
                            // with extras id="42" and type="1".
                            if (type == 0) {
                                Intent intent=new Intent(mRootView.getActivity(), WebDetailNewActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putString("id",cid);
                                // type travels as a String extra, not an int, so the receiving
                                // activity has to read it with getString.
                                bundle.putString("type","0");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            } else if (1==type) {
                                Intent intent=new Intent(mRootView.getActivity(), NearByTimeDetailActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putString("id",cid);
                                bundle.putString("type","1");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }
                            else if (2==type) {
                                Intent intent=new Intent(mRootView.getActivity(), WebDetailNewActivityBBS.class);
                                Bundle bundle=new Bundle();
                                bundle.putString("id",cid);
                                bundle.putString("type","2");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }

                        } else {
                            mRootView.showMessage(response.getErrorMsg());

                        }
                    }
                });
    }

    /**
     * 文化热点数据查询
     *
     * @param token
     * @param pullToRefresh
     */
    public void appNewsNew(String token, boolean pullToRefresh) {
        // With pullToRefresh true, the refresh spinner is shown and the adapter's list is replaced
        // by the response. With false, the load-more spinner is shown and the adapter contents are
        // left as they were.
        if (pullToRefresh) lastUserId = 1;

        // The token is the only request parameter; there is no page or offset in the map.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        mModel.appNewsNew(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread (see the later subscribeOn) and picks the indicator
                    // that matches the mode.
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, after an error that outlasts the retries,
                    // or after disposal, so the matching indicator is cleared in each of those
                    // cases.
                    if (pullToRefresh)
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCenterNewBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCenterNewBean>> response) {
                        if (response.isSuccess()) {
                            // setNewInstance swaps the adapter's backing list for the response
                            // list rather than appending to it.
                            if (pullToRefresh) mNewsCenterNewAdapter.setNewInstance(response.getData());
                            else {
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 文化热点排行版榜单
     *
     * @param token
     * @param pullToRefresh
     */
    public void appNewsRankingList(String token, boolean pullToRefresh) {
        // Same pattern as appNewsNew, but the results go to the ranking adapter.
        if (pullToRefresh) lastUserId = 1;

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        mModel.appNewsRankingList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh)
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCenterSortBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCenterSortBean>> response) {
                        // Success is judged here by the status string being "0", not by
                        // isSuccess() as in the other methods; any other status leaves the adapter
                        // unchanged and shows nothing.
                        if ("0".equals(response.getStatus())) {
                            if (pullToRefresh) mNewsCenterSortAdapter.setNewData(response.getData());
                            else {
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 搜素默认热门关键字
     */
    public void indexSearch() {
        // Loads the default hot keywords for the empty search screen. It takes no arguments and
        // leaves the loading indicators alone.
        mModel.indexSearch()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DefaultSearchBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DefaultSearchBean>> response) {
                        if (response.isSuccess()) {
                            // A new list is built on each success, so the adapter never receives
                            // the previous list object.
                            mDefaultSearchBeans = new ArrayList<>();
                            for (int i = 0; i < response.getData().size(); i++) {

                                // Returned keywords are copied in server order, ahead of the
                                // trailing entry.
                                mDefaultSearchBeans.add(response.getData().get(i));
                            }
                            // Adds a fixed entry with id -1 and tag "more" as the last item. For
                            // example, 5 keywords from the server give the adapter 6 items, with
                            // this entry at index 5.
                            mDefaultSearchBeans.add(new DefaultSearchBean(-1,"更多热门","more"));
                            mDefaultHomeSearchAdapter.setNewData(mDefaultSearchBeans);
                        } else {
                            // Failures are shown as a short Toast using the activity as context;
                            // nothing is written to the adapter.
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });

    }
    /**
     * 搜素
     *@param keywords */
    public void indexSearch(String keywords) {
        // Overload that sends the typed keywords. On success it builds a fresh SearchBean for each
        // result, copying the fields one by one, and gives the list to the view's showSearch.
        mModel.indexSearch(keywords)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchBean>> response) {
                        if (response.isSuccess()) {
                            // Replaced on every successful search, so results from an earlier
                            // query never mix with the new ones.
                            mSearchBeans = new ArrayList<>();
                            mSearchBeans.clear();
                            // Copies keep the server order. For example, 3 results yield a
                            // 3-element list whose index 0 comes from result 0.
                            for (int i = 0; i < response.getData().size(); i++) {
                                SearchBean searchBean = new SearchBean();
                                searchBean.setApplydate(response.getData().get(i).getApplydate());
                                searchBean.setCid(response.getData().get(i).getCid());
                                searchBean.setCommentcount(response.getData().get(i).getCommentcount());
                                searchBean.setIntroduce(response.getData().get(i).getIntroduce());
                                searchBean.setIscomment(response.getData().get(i).getIscomment());
                                searchBean.setIshot(response.getData().get(i).getIshot());
                                searchBean.setIsread(response.getData().get(i).getIsread());
                                searchBean.setIstop(response.getData().get(i).getIstop());
                                // The item type is copied from the result like the other fields,
                                // so the same search lays out the same way each time.
                                searchBean.setItemType(response.getData().get(i).getItemType());
                                searchBean.setReading_vol(response.getData().get(i).getReading_vol());
                                searchBean.setRole(response.getData().get(i).getRole());
                                searchBean.setTitle(response.getData().get(i).getTitle());
                                searchBean.setTitleimg(response.getData().get(i).getTitleimg());
                                searchBean.setType(response.getData().get(i).getType());

                                mSearchBeans.add(searchBean);
                            }

                            // The view gets the copies, not the objects from the response.
                            mRootView.showSearch(mSearchBeans);

                        } else {
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });

    }
    @Override
    public void onDestroy() {
        // The base cleanup runs first. The fields below are then cleared so the adapters, app
        // manager and application are not kept alive through this presenter.
        super.onDestroy();
        this.mNewsCenterHotAdapter = null;
        this.mNewsCenterNewAdapter = null;
        this.mNewsCenterSortAdapter = null;
        this.mDefaultHomeSearchAdapter=null;
        this.mSearchBeans=null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
