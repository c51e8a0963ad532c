/*
 * Drives many list and detail screens by calling the injected model and writing each reply into an
 * injected list adapter or handing it to the view. Each model call runs the same RxJava pipeline.
 * The request runs on the io scheduler and gets up to three delayed retries. When pullToRefresh is
 * given, a loading or load-more indicator starts on subscribe and is cleared in doFinally. Results
 * arrive on the main thread, the stream is tied to the view's lifecycle, and transport errors go
 * to the shared RxErrorHandler. Paged calls replace rows on refresh and append them on load-more,
 * then compare the row count with the page size to pick a footer or the empty view.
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
import com.zenbelix.shoppingmall.mvp.model.entity.ActivityRecommendBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllCulturaIndexActivityBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BBSSearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBeanNew;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.CultureMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DownLoadBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DownLoadListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationIndexBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSuperMarketCommentsListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSuperMarketDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSupermarketListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LiveBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NearByTimeActivityDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NearbyTimeActivityDetailCommentBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterNewBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterSortBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OnLineClassRoomBean;
import com.zenbelix.shoppingmall.mvp.model.entity.RecommendCulturallndexBBSBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoAllBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.AudioDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.VideoDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivityBBS;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.DialogClassRoom;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.KnowledgeSupermarketAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.LiveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineLiveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineVideoAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ActivityCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllNearByTimeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureReCommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.EducationMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.KnowledgeSuperMarketCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NearByTimeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterHotAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterNewAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterSortAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationDownLoadCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationOnLineClassroomAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationStudyCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.HomeSearchAdapter;
import com.zenbelix.shoppingmall.widget.AdapterViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to the activity's Dagger component, so one presenter serves that activity for the
 * component's lifetime. onDestroy below drops several references that would otherwise stay
 * reachable through this object.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below and to PermissionUtil. A transport error that
     * survives the retries lands in this handler rather than in any onError written here.
     * onDestroy nulls it, so no request may be started after destroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Application context used to build the empty and no-data views given to adapters, and the
     * DialogClassRoom intent. onDestroy nulls it together with mErrorHandler.
     */
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * Filled only by indexNews, and one of the fields onDestroy clears.
     */
    @Inject
    NewsCenterHotAdapter mNewsCenterHotAdapter;
    /**
     * Filled only by appNewsNew. Its rows are replaced on refresh and appended on load-more.
     */
    @Inject
    NewsCenterNewAdapter mNewsCenterNewAdapter;
    /**
     * Filled only by appNewsRankingList, which writes rows only on a refresh call.
     */
    @Inject
    NewsCenterSortAdapter mNewsCenterSortAdapter;
    @Inject
    DefaultHomeSearchAdapter mDefaultHomeSearchAdapter;
    HomeSearchAdapter mHomeSearchAdapter;
    List<SearchBean> mSearchBeans;
    /**
     * Receives the whole recommended-activities list from activityRecommend, replaced on each
     * call.
     */
    @Inject
    NearByTimeAdapter mNearByTimeAdapter;
    /**
     * Holds the cultural menu from culturalClass. culturalClassSecond uses the same request but
     * never writes here.
     */
    @Inject
    CultureMenuAdapter mCultureMenuAdapter;
    /**
     * Filled by culturalIndexBBSList together with mBBSRecommendAdapter. The refresh gives it its
     * own ArrayList, while load-more appends the same row objects to both adapters.
     */
    @Inject
    CultureReCommendAdapter mCultureReCommendAdapter;
    /**
     * Holds the education menu from educationClass. educationClassSecond reuses that request but
     * only passes one entry's next floor to the view.
     */
    @Inject
    EducationMenuAdapter mEducationMenuAdapter;
    /**
     * Shared by culturalIndexActivity and activitySearch, which both write activity rows here.
     * Whichever of them refreshed last decides what the adapter holds, and a load-more from either
     * appends after those rows.
     */
    @Inject
    AllNearByTimeAdapter mAllNearByTimeAdapter;
    /**
     * Filled by bbsSearch after every row has been given a random item type in the map step.
     */
    @Inject
    BBSSearchAdapter mBBSSearchAdapter;
    /**
     * Second target of culturalIndexBBSList. Its rows carry the item types set in that method's
     * map step.
     */
    @Inject
    BBSRecommendAdapter mBBSRecommendAdapter;
    /**
     * Paged by knowledgeCenter, with a no-data footer added on a short page and the empty view set
     * on zero rows or failure.
     */
    @Inject
    KnowledgeSupermarketAdapter mKnowledgeSupermarketAdapter;
    /**
     * Paged by studyCenter. On failure it keeps its rows, since that method sets no empty view.
     */
    @Inject
    TrainingAdapter mTrainingAdapter;
    /**
     * Paged by activityComment from a reply that is a bare list, with no wrapper object and no
     * page total.
     */
    @Inject
    ActivityCommentsAdapter mActivityCommentsAdapter;
    /**
     * Paged by knowledgeComment, which also sends the page total to the view through showTag.
     */
    @Inject
    KnowledgeSuperMarketCommentsAdapter mKnowledgeSuperMarketCommentsAdapter;
    /**
     * This adapter and the next two are filled together from one educationAppIndex reply: the
     * study-center, online-class and downloads lists, in that order.
     */
    @Inject
    EducationStudyCenterAdapter educationStudyCenterAdapter;
    @Inject
    EducationOnLineClassroomAdapter educationOnLineClassroomAdapter;
    @Inject
    EducationDownLoadCenterAdapter educationDownLoadCenterAdapter;
    /**
     * Paged by downloadCenter using the indexNews footer rules, where a short page with no footer
     * yet sets the empty view.
     */
    @Inject
    DownLoadAdapter downLoadAdapter;
    /**
     * Written by onlineClassroom. onlineLiveClassroom sends the identical request but writes to
     * mOnLineLiveAdapter instead.
     */
    @Inject
    OnLineVideoAdapter mOnLineVideoAdapter;
    /**
     * Written by onlineLiveClassroom from the same model call and reply type as onlineClassroom.
     */
    @Inject
    OnLineLiveAdapter mOnLineLiveAdapter;
    /**
     * Paged by onlineClassAllCourses.
     */
    @Inject
    EducationAllAdapter mEducationAllAdapter;
    /**
     * Paged by onlineLive. The field name differs from the type name, so search for mOnLiveAdapter
     * when tracing LiveAdapter.
     */
    @Inject
    LiveAdapter mOnLiveAdapter;
    private int lastUserId = 1;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests the permissions covered by PermissionUtil.launchCamera through the view's
     * RxPermissions and maps the result onto view calls. A grant calls startLoadMore, a plain
     * denial calls endLoadMore, and a denial with ask-never-again calls hideLoading. Errors raised
     * while requesting go to mErrorHandler.
     */
    public void requestPermission(final boolean pullToRefresh) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                mRootView.startLoadMore();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (pullToRefresh)
                    mRootView.endLoadMore();
                else
                    mRootView.endLoadMore();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.hideLoading();
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Asks the server whether this token may open item cid, and on success opens one of three
     * detail screens chosen by type. The bundle carries cid under "id" and the type again as text
     * under "type". Example: type 1 opens NearByTimeDetailActivity with id=cid and type="1". A
     * type outside 0 to 2 passes the check but opens nothing, and a refused check shows the server
     * message as a short toast.
     */
    public void culturalDetailIsCheck(String token, final String cid, int type) {
        // Thread layout shared by every request in this class. The subscribeOn closest to the
        // source decides where the model call runs, so it runs on io. The later
        // subscribeOn(mainThread) only moves the subscribe step above it, so doOnSubscribe runs on
        // the main thread and may touch views. observeOn then delivers onNext and doFinally on the
        // main thread. retryWhen sits upstream of doOnSubscribe, so each of the three retries, two
        // seconds apart, resubscribes only to the model call and never fires doOnSubscribe again.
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
                        // isSuccess() is the server's verdict inside a reply that did arrive.
                        // Network failures never reach onNext; after the retries run out they go
                        // from ErrorHandleSubscriber to mErrorHandler.
                        if (response.isSuccess()) {
                            if (type == 0) {
                                Intent intent = new Intent(mRootView.getActivity(), WebDetailNewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cid);
                                bundle.putString("type", "0");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            } else if (1 == type) {
                                Intent intent = new Intent(mRootView.getActivity(), NearByTimeDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cid);
                                bundle.putString("type", "1");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            } else if (2 == type) {
                                Intent intent = new Intent(mRootView.getActivity(), WebDetailNewActivityBBS.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cid);
                                bundle.putString("type", "2");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }
                        } else {
                            // The toast uses the view's activity as context, so the view must
                            // still return its activity when this late reply arrives.
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Loads one page of hot news into mNewsCenterHotAdapter. A refresh pairs showLoading with
     * hideLoading, and a load-more pairs startLoadMore with endLoadMore. doFinally runs on
     * success, error and disposal alike, so the indicator opened on subscribe is always closed.
     */
    public void indexNews(String token, int page, final int pagerSize, final boolean pullToRefresh) {
        // page is a local copy, so forcing it to 1 on refresh affects only this request and not
        // the caller's page counter.
        if (pullToRefresh) page = 1;
        mModel.indexNews(token, page, pagerSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsBean>> response) {
                        if (response.isSuccess()) {
                            // Worked cases for a refresh with pagerSize 10. Zero rows sets the
                            // empty view. Ten rows removes every footer, since another page may
                            // exist. Six rows is a short last page: it sets the empty view if no
                            // footer is present yet, and adds the no-data footer if one already
                            // is.
                            if (pullToRefresh) {
                                mNewsCenterHotAdapter.setNewData(response.getData());
                                if (response.getData().size() > 0) {
                                    if (response.getData().size() < pagerSize) {
                                        if (mNewsCenterHotAdapter.getFooterLayoutCount() == 0)
                                            mNewsCenterHotAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        else mNewsCenterHotAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mNewsCenterHotAdapter.removeAllFooterView();
                                    }
                                } else mNewsCenterHotAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                // Load-more appends the rows first. A full page leaves the footers
                                // as they are. Only a short page, fewer than pagerSize rows, makes
                                // the same footer-or-empty-view choice as a short refresh.
                                mNewsCenterHotAdapter.addData(response.getData());
                                if (response.getData().size() < pagerSize) {
                                    if (mNewsCenterHotAdapter.getFooterLayoutCount() == 0)
                                        mNewsCenterHotAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    else mNewsCenterHotAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                }
                            }
                        } else {
                            // A refused reply shows the server message and also sets the empty
                            // view. The adapter shows that view only while it holds no rows, so
                            // rows already loaded stay visible.
                            mRootView.showMessage(response.getErrorMsg());
                            mNewsCenterHotAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }

    /**
     * Same paging flow as indexNews for mNewsCenterNewAdapter, but the request goes out as a
     * string map and page is sent as given, without a reset on refresh. A short page only adds the
     * no-data footer when none exists, so repeated short load-mores still leave a single footer.
     * The empty view is used only for a zero-row refresh or a refused reply.
     */
    public void appNewsNew(String token, int page, final int pageSize, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        // Example: token t, page 2, pageSize 10 gives {token=t, page="2", pageSize="10"}. Every
        // value reaches the model as a string, and the order of map keys carries no meaning.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        mModel.appNewsNew(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCenterNewBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCenterNewBean>> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mNewsCenterNewAdapter.setNewInstance(response.getData());
                                if (response.getData().size() > 0) {
                                    if (response.getData().size() < pageSize) {
                                        if (mNewsCenterNewAdapter.getFooterLayoutCount() == 0)
                                            mNewsCenterNewAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mNewsCenterNewAdapter.removeAllFooterView();
                                    }
                                } else mNewsCenterNewAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mNewsCenterNewAdapter.addData(response.getData());
                                // Both conditions must hold: a page with fewer than pageSize rows,
                                // and no footer yet. A full load-more page never touches footers.
                                if (response.getData().size() < pageSize && mNewsCenterNewAdapter.getFooterLayoutCount() == 0)
                                    mNewsCenterNewAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mNewsCenterNewAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Fetches the whole ranking in one request with no page parameters. Only a refresh call writes
     * rows, replacing the adapter's list. A call with pullToRefresh false writes no rows; it hides
     * loading and sets the empty view instead. A refused reply changes nothing on screen, because
     * there is no else branch.
     */
    public void appNewsRankingList(String token, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        mModel.appNewsRankingList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCenterSortBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCenterSortBean>> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mNewsCenterSortAdapter.setNewInstance(response.getData());
                            } else {
                                // mRootView is null-checked only here. Every other view call in
                                // this class, including doFinally on the same stream, dereferences
                                // it directly.
                                if (mRootView != null) mRootView.hideLoading();
                                mNewsCenterSortAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            }
                        }
                    }
                });
    }


    /**
     * Loads recommended activities once, without loading indicators, and replaces
     * mNearByTimeAdapter's rows. An empty list leaves the adapter empty, since no empty view is
     * set here.
     */
    public void activityRecommend() {
        mModel.activityRecommend()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ActivityRecommendBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ActivityRecommendBean>> response) {
                        if (response.isSuccess()) {
                            mNearByTimeAdapter.setNewInstance(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Pages cultural activities into mAllNearByTimeAdapter. The reply wraps the row list, so rows
     * are read through getData().getData(). The second model argument is the fixed string "1".
     * Footer rules match appNewsNew: a full refresh page clears footers, a short page adds one
     * no-data footer if none exists, and zero rows on refresh or a refused reply sets the empty
     * view.
     */
    public void culturalIndexActivity(String token, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.culturalIndexActivity(token, "1", page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllCulturaIndexActivityBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllCulturaIndexActivityBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mAllNearByTimeAdapter.setNewData(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (mAllNearByTimeAdapter.getFooterLayoutCount() == 0)
                                            mAllNearByTimeAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mAllNearByTimeAdapter.removeAllFooterView();
                                    }
                                } else mAllNearByTimeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mAllNearByTimeAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum && mAllNearByTimeAdapter.getFooterLayoutCount() == 0)
                                    mAllNearByTimeAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mAllNearByTimeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Keyword search over the same activity list as culturalIndexActivity, written into the same
     * adapter with the same footer rules. The page total goes to the view before any rows change.
     * A refused search only shows the message, leaving the adapter's rows and empty view as they
     * were.
     */
    public void activitySearch(String token, int page, final int pageNum, String keyword, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.activitySearch(token, "1", page, pageNum, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllCulturaIndexActivityBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllCulturaIndexActivityBean> response) {
                        if (response.isSuccess()) {
                            // String.valueOf turns whatever getPageTotal returns into text, so a
                            // total of 3 reaches showData as "3". The view gets it on every
                            // successful reply, refresh or load-more.
                            mRootView.showData(String.valueOf(response.getData().getPageTotal()));//总页数

                            if (pullToRefresh) {
                                mAllNearByTimeAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (mAllNearByTimeAdapter.getFooterLayoutCount() == 0)
                                            mAllNearByTimeAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mAllNearByTimeAdapter.removeAllFooterView();
                                    }
                                } else mAllNearByTimeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mAllNearByTimeAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum && mAllNearByTimeAdapter.getFooterLayoutCount() == 0)
                                    mAllNearByTimeAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Keyword search over forum posts into mBBSSearchAdapter. The reply passes through a map step
     * that gives each row an item type before onNext. The page total is then sent to showData, and
     * rows are replaced or appended with the usual footer and empty-view handling.
     */
    public void bbsSearch(String token, int page, final int pageNum, String keyword, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.bbsSearch(token, "1", page, pageNum, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Function<BaseResponse<BBSSearchBean>, BaseResponse<BBSSearchBean>>() {
                    @Override
                    public BaseResponse<BBSSearchBean> apply(BaseResponse<BBSSearchBean> BBSSearchBeanBaseResponse) throws Exception {
                        for (int i = 0; i < BBSSearchBeanBaseResponse.getData().getData().size(); i++) {
                            // Math.random() returns a value in [0, 1). Values above 0.5 give item
                            // type 1 and all others give 0, so each row's type is picked
                            // independently with roughly even odds. The same rows can come back
                            // with different types on two loads.
                            int random = (int) (Math.random() > 0.5 ? 1 : 0);
                            BBSSearchBeanBaseResponse.getData().getData().get(i).setItemType(random);
                        }
                        return BBSSearchBeanBaseResponse;
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BBSSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BBSSearchBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(String.valueOf(response.getData().getPageTotal()));//总页数
                            if (pullToRefresh) {
                                mBBSSearchAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    // The short-page threshold here is the fixed count 10, not the
                                    // pageNum argument. pageNum only goes into the request.
                                    if (response.getData().getData().size() < 10) {
                                        if (mBBSSearchAdapter.getFooterLayoutCount() == 0)
                                            mBBSSearchAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mBBSSearchAdapter.removeAllFooterView();
                                    }
                                } else mBBSSearchAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mBBSSearchAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < 10 && mBBSSearchAdapter.getFooterLayoutCount() == 0)
                                    mBBSSearchAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mBBSSearchAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Pages forum posts for category cid into both mBBSRecommendAdapter and
     * mCultureReCommendAdapter, and sends the page total to the view first. The map step sets each
     * row's item type before either adapter sees the rows, and tag decides whether that happens.
     * No footers or empty views are managed here, and a refused reply only shows the message.
     */
    public void culturalIndexBBSList(String token, String cid, int page, final int pageNum, final boolean pullToRefresh, final String tag) {
        if (pullToRefresh) lastUserId = 1;
        mModel.culturalIndexBBSList(token, cid, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Function<BaseResponse<RecommendCulturallndexBBSBean>, BaseResponse<RecommendCulturallndexBBSBean>>() {
                    @Override
                    public BaseResponse<RecommendCulturallndexBBSBean> apply(BaseResponse<RecommendCulturallndexBBSBean> recommendCulturallndexBBSBeanBaseResponse) throws Exception {
                        // Only tag "0" skips retyping. Any other value, null included, enters the
                        // branch, because "0".equals(null) is false. Example: a refresh of 5 rows
                        // gets types 1, 1, 0, 0, 0 by index, and a load-more of 5 rows gets 0 for
                        // all.
                        if (!"0".equals(tag)) {
                            //刷新时前两条为类型1，其余及加载更多的为类型0
                            if (pullToRefresh) {
                                for (int i = 0; i < recommendCulturallndexBBSBeanBaseResponse.getData().getData().size(); i++) {
                                    if (i > 1)
                                        recommendCulturallndexBBSBeanBaseResponse.getData().getData().get(i).setItemType(0);
                                    else recommendCulturallndexBBSBeanBaseResponse.getData().getData().get(i).setItemType(1);
                                }
                            } else {
                                for (int i = 0; i < recommendCulturallndexBBSBeanBaseResponse.getData().getData().size(); i++) {
                                    recommendCulturallndexBBSBeanBaseResponse.getData().getData().get(i).setItemType(0);
                                }
                            }
                        }
                        return recommendCulturallndexBBSBeanBaseResponse;
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecommendCulturallndexBBSBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecommendCulturallndexBBSBean> response) {
                        if (response.isSuccess()) {
                            // The page total reaches the view even when the page holds no rows,
                            // because nothing here checks the size.
                            mRootView.showData(String.valueOf(response.getData().getPageTotal()));//总页数
                            if (pullToRefresh) {
                                mBBSRecommendAdapter.setNewInstance(response.getData().getData());
                                // Each adapter keeps its own list, so a load-more adds its rows once to each.
                                mCultureReCommendAdapter.setNewInstance(new ArrayList<>(response.getData().getData()));
                            } else {
                                // Both adapters receive the same row objects on load-more, so the
                                // item types set in the map step hold for the rows shown by each.
                                mBBSRecommendAdapter.addData(response.getData().getData());
                                mCultureReCommendAdapter.addData(response.getData().getData());
                            }
                        } else mRootView.showMessage(response.getErrorMsg());
                    }
                });
    }


    /**
     * Loads the cultural menu for id once, without indicators, and replaces mCultureMenuAdapter's
     * rows. A refused reply shows the server message and keeps the old rows.
     */
    public void culturalClass(String token, String id) {
        mModel.culturalClass(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CultureMenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CultureMenuBean>> response) {
                        if (response.isSuccess()) {
                            mCultureMenuAdapter.setNewInstance(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Reuses the culturalClass request but writes no adapter. It searches the returned menu and
     * hands the view getNextFloor() of the matching entry. Only tag "7" is handled, matching
     * entries whose id is 7. Any other tag silently ignores a successful reply.
     */
    public void culturalClassSecond(String token, final String id, final String tag) {
        mModel.culturalClass(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CultureMenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CultureMenuBean>> response) {
                        if (response.isSuccess()) {
                            // A switch on a String calls hashCode on it, so a null tag throws
                            // NullPointerException here inside onNext.
                            switch (tag) {
                                case "7":
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        // The loop does not stop at the first match, so duplicate
                                        // entries with id 7 each trigger showData, in list order.
                                        // If no entry matches, the view gets nothing.
                                        if (7 == response.getData().get(i).getId())
                                            mRootView.showData(response.getData().get(i).getNextFloor());
                                    }
                                    break;
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Loads the education menu for id and replaces mEducationMenuAdapter's rows. It is the same
     * model call educationClassSecond uses.
     */
    public void educationClass(String token, String id) {
        mModel.educationClass(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EducationMenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EducationMenuBean>> response) {
                        if (response.isSuccess()) {
                            mEducationMenuAdapter.setNewInstance(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Builds banner beans from two parallel lists in the reply: entry i pairs getLink().get(i) as
     * the URL with getBanner().get(i) as the banner. The link list must be at least as long as the
     * banner list or get(i) throws, and extra links are ignored. Example: banners [a, b] and links
     * [x, y, z] give two beans, (x, a) and (y, b).
     */
    public void bannerinfor(String token, String id, String type, String category) {
        mModel.bannerinfor(token, id, type, category).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerBeanNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerBeanNew> response) {
                        if (response.isSuccess()) {
                            List<BannerBean> list = new ArrayList<>();
                            if (response.getData().getBanner().size() > 0) {
                                for (int i = 0; i < response.getData().getBanner().size(); i++) {
                                    BannerBean bean = new BannerBean();
                                    bean.setUrl(response.getData().getLink().get(i));
                                    bean.setBanner(response.getData().getBanner().get(i));
                                    list.add(bean);
                                }
                            }
                            // An empty banner list still reaches the view, as an empty list, so
                            // the view's showData must accept zero banners.
                            mRootView.showData(list);
                        } else {
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Reuses the educationClass request to pull one menu entry's next floor for the view, writing
     * no adapter. It behaves like culturalClassSecond, but three tags are recognised instead of
     * one.
     */
    public void educationClassSecond(String token, String id, final String tag) {
        mModel.educationClass(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EducationMenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EducationMenuBean>> response) {
                        if (response.isSuccess()) {
                            // Tags "19", "13" and "14" each search for the entry with that numeric
                            // id. Example: tag "13" with menu ids [12, 13, 14] calls showData
                            // once, with the next floor of id 13. Any other tag ignores the reply,
                            // and a null tag throws, since switch dereferences it.
                            switch (tag) {
                                case "19":
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        if (19 == response.getData().get(i).getId())
                                            mRootView.showData(response.getData().get(i).getNextFloor());
                                    }
                                    break;
                                case "13":
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        if (13 == response.getData().get(i).getId())
                                            mRootView.showData(response.getData().get(i).getNextFloor());
                                    }
                                    break;
                                case "14":
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        if (14 == response.getData().get(i).getId())
                                            mRootView.showData(response.getData().get(i).getNextFloor());
                                    }
                                    break;
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Pages download items filtered by id and keyword into downLoadAdapter. It follows indexNews's
     * footer rules: a short page sets the empty view when the adapter has no footer yet, and adds
     * the no-data footer when one exists. A refused reply shows the message and sets the empty
     * view.
     */
    public void downloadCenter(String token, String id, String keyword, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.downloadCenter(token, id, keyword, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DownLoadListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DownLoadListBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                downLoadAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (downLoadAdapter.getFooterLayoutCount() == 0)
                                            downLoadAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        else
                                            downLoadAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        downLoadAdapter.removeAllFooterView();
                                    }
                                } else downLoadAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                downLoadAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum) {
                                    if (downLoadAdapter.getFooterLayoutCount() == 0)
                                        downLoadAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    else
                                        downLoadAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                }
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            downLoadAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Pages study items filtered by id, xueke and grade into mTrainingAdapter. Footer rules follow
     * appNewsNew. A refused reply only shows the message and sets no empty view, so earlier rows
     * stay on screen.
     */
    public void studyCenter(String token, String id, String xueke, String grade, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.studyCenter(token, id, xueke, grade, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StudyCenterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StudyCenterBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mTrainingAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (mTrainingAdapter.getFooterLayoutCount() == 0)
                                            mTrainingAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mTrainingAdapter.removeAllFooterView();
                                    }
                                } else mTrainingAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mTrainingAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum && mTrainingAdapter.getFooterLayoutCount() == 0)
                                    mTrainingAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else mRootView.showMessage(response.getErrorMsg());
                    }
                });
    }

    /**
     * Pages items filtered by id and keyword into mKnowledgeSupermarketAdapter with appNewsNew's
     * footer rules. A refused reply shows the message and sets the empty view.
     */
    public void knowledgeCenter(String token, String id, String keyword, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.knowledgeCenter(token, id, keyword, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<KnowledgeSupermarketListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<KnowledgeSupermarketListBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mKnowledgeSupermarketAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (mKnowledgeSupermarketAdapter.getFooterLayoutCount() == 0)
                                            mKnowledgeSupermarketAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mKnowledgeSupermarketAdapter.removeAllFooterView();
                                    }
                                } else mKnowledgeSupermarketAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mKnowledgeSupermarketAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum && mKnowledgeSupermarketAdapter.getFooterLayoutCount() == 0)
                                    mKnowledgeSupermarketAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mKnowledgeSupermarketAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Pages classroom items filtered by id and keyword into mOnLineVideoAdapter with appNewsNew's
     * footer rules. A refused reply shows the message and sets the empty view.
     */
    public void onlineClassroom(String token, String id, String keyword, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.onlineClassroom(token, id, keyword, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OnLineClassRoomBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OnLineClassRoomBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mOnLineVideoAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (mOnLineVideoAdapter.getFooterLayoutCount() == 0)
                                            mOnLineVideoAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mOnLineVideoAdapter.removeAllFooterView();
                                    }
                                } else mOnLineVideoAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mOnLineVideoAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum && mOnLineVideoAdapter.getFooterLayoutCount() == 0)
                                    mOnLineVideoAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mOnLineVideoAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }

    /**
     * Sends exactly the request onlineClassroom sends, through the same model method and reply
     * type. The only difference is that rows go to mOnLineLiveAdapter, so the two adapters keep
     * separate lists for the same query.
     */
    public void onlineLiveClassroom(String token, String id, String keyword, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.onlineClassroom(token, id, keyword, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OnLineClassRoomBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OnLineClassRoomBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mOnLineLiveAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (mOnLineLiveAdapter.getFooterLayoutCount() == 0)
                                            mOnLineLiveAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mOnLineLiveAdapter.removeAllFooterView();
                                    }
                                } else mOnLineLiveAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mOnLineLiveAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum && mOnLineLiveAdapter.getFooterLayoutCount() == 0)
                                    mOnLineLiveAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mOnLineLiveAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Pages all courses under id into mEducationAllAdapter. No keyword is sent, and footer
     * handling follows appNewsNew.
     */
    public void onlineClassAllCourses(String token, String id, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.onlineClassAllCourses(token, id, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoAllBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoAllBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mEducationAllAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (mEducationAllAdapter.getFooterLayoutCount() == 0)
                                            mEducationAllAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mEducationAllAdapter.removeAllFooterView();
                                    }
                                } else mEducationAllAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mEducationAllAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum && mEducationAllAdapter.getFooterLayoutCount() == 0)
                                    mEducationAllAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mEducationAllAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Pages live sessions under id into mOnLiveAdapter with appNewsNew's footer rules. A refused
     * reply shows the message and sets the empty view.
     */
    public void onlineLive(String token, String id, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.onlineLive(token, id, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mOnLiveAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (mOnLiveAdapter.getFooterLayoutCount() == 0)
                                            mOnLiveAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mOnLiveAdapter.removeAllFooterView();
                                    }
                                } else mOnLiveAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mOnLiveAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum && mOnLiveAdapter.getFooterLayoutCount() == 0)
                                    mOnLiveAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mOnLiveAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }


    /**
     * Sends a subscribe request built from token and id. Success shows a fixed confirmation text
     * and anything else shows the server message. No adapter or list is touched.
     */
    public void addSubscribe(String token, String id, int type, final int position, final boolean isSubscribe) {
        mModel.addSubscribe(token, id)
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
                            mRootView.showMessage("订阅成功");
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Checks whether the token may enter live room id and branches on the raw status, not on
     * isSuccess(). Status 0 sends the view the start tag. Status 2 opens DialogClassRoom with the
     * room id under "id". Status 1 toasts the server message. Any other status does nothing.
     */
    public void checkLiveRoomPowerlivePwd(String token, final String id, final String livePWd) {
        mModel.checkLiveRoomPower(token, id)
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
                        if (response.getStatus() == 0) {
                            //已登入 开始直播
                            mRootView.showTag("开始直播");
                        } else if (2 == response.getStatus()) {
                            //需要输入直播间密码 id 字段传递
                            Intent intent = new Intent(mApplication, DialogClassRoom.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            intent.putExtras(bundle);
                            mRootView.launchActivity(intent);
                        } else if (1 == response.getStatus()) {
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Submits a room password and reports the outcome through showTag with one of two fixed
     * strings. The success tag matches the one checkLiveRoomPowerlivePwd sends for status 0, so
     * the view sees the same tag whether entry was granted directly or after a correct password.
     */
    public void livePwd(String token, String liveId, String pwd) {
        mModel.livePwd(token, liveId, pwd)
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
                            mRootView.showTag("开始直播");
                        } else {
                            // On a refusal the failure tag is sent before the server message, so
                            // the view handles the tag first.
                            mRootView.showTag("密码错误");
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Asks whether the token may open content cid, then opens a detail screen by contentType: 0 is
     * video, 2 is audio and 1 is the web learning page. Unlike culturalDetailIsCheck, the bundle
     * carries only "id". Any other contentType passes the check and opens nothing. A refusal
     * toasts the server message.
     */
    public void isCheckDetail(String token, final String cid, final int contentType) {
        mModel.isCheckDetail(token, cid)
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
                            if (contentType == 0) {
                                Intent intent = new Intent(mRootView.getActivity(), VideoDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cid);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            } else if (2 == contentType) {
                                Intent intent = new Intent(mRootView.getActivity(), AudioDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cid);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            } else if (1 == contentType) {
                                Intent intent = new Intent(mRootView.getActivity(), WebLearnDetailNewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cid);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }
                        } else {
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Loads one page of the education home, whose reply carries three lists, and gives each list
     * to its own adapter. A refresh replaces all three, and a load-more appends to all three even
     * if only one of them grew. No footer or empty view is set, so the end of the data is not
     * marked by this method.
     */
    public void educationAppIndex(String token, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.educationAppIndex(token, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EducationIndexBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EducationIndexBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                educationStudyCenterAdapter.setNewInstance(response.getData().getStudyCenter());
                                educationOnLineClassroomAdapter.setNewInstance(response.getData().getOnlineClass());
                                educationDownLoadCenterAdapter.setNewInstance(response.getData().getDownloads());
                            } else {
                                educationStudyCenterAdapter.addData(response.getData().getStudyCenter());
                                educationOnLineClassroomAdapter.addData(response.getData().getOnlineClass());
                                educationDownLoadCenterAdapter.addData(response.getData().getDownloads());
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Sends a single like request for cid; isCheck is not part of the request. isCheck only
     * chooses which fixed text follows a success: true reports the like as added, false as
     * cancelled.
     */
    public void culturalZan(final String token, final String cid, final boolean isCheck) {
        mModel.culturalZan(token, cid)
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
                            if (isCheck) mRootView.showMessage("点赞成功");
                            else mRootView.showMessage("已取消点赞");
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Sends a collect request for cid and shows one of two fixed texts.
     */
    public void addCollection(final String token, final String cid) {
        mModel.addCollection(token, cid)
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
                            mRootView.showMessage("收藏成功");
                        } else {
                            // Every non-success reply shows the fixed already-collected text,
                            // whatever the server's error message says.
                            mRootView.showMessage("已收藏");
                        }
                    }
                });
    }


    /**
     * Posts comment text on cid with the given type. Success shows a fixed confirmation and
     * failure shows the server message. No comment list is reloaded here.
     */
    public void culturalComment(final String token, final String cid, String comment, String type) {
        //评价文化活动
        mModel.culturalComment(token, cid, comment, type)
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
                            mRootView.showMessage("已评论");
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Loads one activity's detail and passes the whole bean to showData. pullToRefresh only picks
     * which indicator pair runs, because nothing here is paged.
     */
    public void ActivityCulturalDetail(String token, String cid, String type, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.ActivityCulturalDetail(token, cid, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NearByTimeActivityDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NearByTimeActivityDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Loads one item's detail and passes the bean to showData, with indicators chosen by
     * pullToRefresh as in ActivityCulturalDetail.
     */
    public void knowledgeDetail(String token, String cid, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.knowledgeDetail(token, cid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<KnowledgeSuperMarketDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<KnowledgeSuperMarketDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Loads one download item's detail, without indicators, and hands the bean to showData. A
     * refused reply shows the message instead.
     */
    public void downloadDetail(String token, String cid) {
        mModel.downloadDetail(token, cid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DownLoadBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DownLoadBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Pages comments on cid into mKnowledgeSuperMarketCommentsAdapter with appNewsNew's footer
     * rules. A refused reply shows the message and sets the empty view.
     */
    public void knowledgeComment(String token, String cid, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.knowledgeComment(token, cid, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<KnowledgeSuperMarketCommentsListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<KnowledgeSuperMarketCommentsListBean> response) {
                        if (response.isSuccess()) {
                            // The page total goes to the view through showTag, not showData as in
                            // the search methods. For example, a total of 4 arrives as the tag "4"
                            // on every successful page.
                            mRootView.showTag(String.valueOf(response.getData().getPageTotal()));
                            if (pullToRefresh) {
                                mKnowledgeSuperMarketCommentsAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    if (response.getData().getData().size() < pageNum) {
                                        if (mKnowledgeSuperMarketCommentsAdapter.getFooterLayoutCount() == 0)
                                            mKnowledgeSuperMarketCommentsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mKnowledgeSuperMarketCommentsAdapter.removeAllFooterView();
                                    }
                                } else
                                    mKnowledgeSuperMarketCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mKnowledgeSuperMarketCommentsAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageNum && mKnowledgeSuperMarketCommentsAdapter.getFooterLayoutCount() == 0)
                                    mKnowledgeSuperMarketCommentsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mKnowledgeSuperMarketCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Pages comments on activity cid into mActivityCommentsAdapter. The reply is a plain list, so
     * sizes are read straight from getData(), and there is no page total to report.
     */
    public void activityComment(String token, String cid, int page, final int pageNum, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        mModel.activityComment(token, cid, page, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // show a progress bar
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();//打开上拉加载开关
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NearbyTimeActivityDetailCommentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NearbyTimeActivityDetailCommentBean>> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {
                                mActivityCommentsAdapter.setNewInstance(response.getData());
                                if (response.getData().size() > 0) {
                                    if (response.getData().size() < pageNum) {
                                        if (mActivityCommentsAdapter.getFooterLayoutCount() == 0)
                                            mActivityCommentsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mActivityCommentsAdapter.removeAllFooterView();
                                    }
                                } else mActivityCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                mActivityCommentsAdapter.addData(response.getData());
                                if (response.getData().size() < pageNum && mActivityCommentsAdapter.getFooterLayoutCount() == 0)
                                    mActivityCommentsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            mActivityCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Sends type, pagetype and id without any token and passes the returned string to the view as
     * a tag. A refusal toasts the server message instead.
     */
    public void getSetMessage(String type, String pagetype, String id) {
        mModel.getSetMessage(type, pagetype, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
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
                            mRootView.showTag(response.getData());
                        } else {
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Signs the user up for activity cid with token and phone. The model receives everything as
     * one string map.
     */
    public void activityReg(String token, String phone, String cid, String userName, final boolean isRealName) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("phone", phone);
        hashMap.put("cid", cid);
        // realname is put only for a real-name sign-up. Otherwise the key is absent from the map
        // rather than sent empty.
        if (isRealName) hashMap.put("realname", userName);
        mModel.activityReg(hashMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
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
                            // For a sign-up without real name, the raw data string reaches
                            // showData whatever its value, before the "ok" test below.
                            if (!isRealName)
                                mRootView.showData(response.getData());
                            // "ok".equals tolerates null data. Only the exact text "ok" shows the
                            // success message and then closes the screen through killMyself; any
                            // other successful data leaves the screen open.
                            if ("ok".equals(response.getData())) {
                                mRootView.showMessage("报名成功");
                                mRootView.killMyself();
                            }
                        } else {
                            // On failure, a caller without real name also gets showData with an
                            // empty string, so its showData handler runs on failure as well as on
                            // success.
                            if (!isRealName)
                                mRootView.showData("");
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then nine fields are nulled so the presenter stops holding
        // the news and search adapters, the error handler, the AppManager and the Application. The
        // other adapter fields keep their instances.
        super.onDestroy();
        this.mNewsCenterHotAdapter = null;
        this.mNewsCenterNewAdapter = null;
        this.mNewsCenterSortAdapter = null;
        this.mDefaultHomeSearchAdapter = null;
        this.mHomeSearchAdapter = null;
        this.mSearchBeans = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
