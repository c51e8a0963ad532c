/*
 * Presenter for the alliance home screen: each public request method calls one model method, runs
 * it on the IO scheduler with retries, delivers the response on the Android main thread, and
 * disposes it when the view's lifecycle ends. Successful data goes either to the view (cart count,
 * banners, sales/new goods, refresh requests) or into one of the three injected adapters
 * (recommend types, paged goods). Failed responses mostly go to the view's showMessage, while
 * errors that survive the retries go to the shared RxErrorHandler. The constructor only receives
 * model and view; the other fields are set afterwards by field injection, so requests must not
 * start before that. onDestroy clears the handler, manager and application references.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceBannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceContentBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceHomeSalesNewGoodsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceRecommendTypeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBeanNew;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHomeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceMenuAdapter;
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

import timber.log.Timber;

@ActivityScope
public class AllianceHomePresenter extends BasePresenter<MainContract.Model, MainContract.AllianceHomeView> {
    /**
     * Passed to every ErrorHandleSubscriber and to the permission request, so a request that still
     * fails after its retries is reported here instead of reaching onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * This menu adapter and mAllianceHeadMenuAdapter are both given the same recommend-type list
     * by indexRecommendTypeApp.
     */
    @Inject
    AllianceMenuAdapter mAllianceMenuAdapter;
    /**
     * Holds the paged recommended-goods list, which indexRecommendGoodsApp either replaces
     * (refresh) or appends to (load more).
     */
    @Inject
    AllianceHomeAdapter mAllianceHomeAdapter;
    @Inject
    AllianceHeadMenuAdapter mAllianceHeadMenuAdapter;

    /**
     * The model and view passed to super are the inherited mModel and mRootView that every request
     * method below uses.
     */
    @Inject
    public AllianceHomePresenter(MainContract.Model model, MainContract.AllianceHomeView rootView) {
        super(model, rootView);
    }

    /**
     * Asks for camera permission through the view's RxPermissions. Each of the three outcomes
     * below maps to a different set of view calls.
     */
    public void requestPermission(boolean pullToRefresh) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {//请求访问相机权限
            @Override
            public void onRequestPermissionSuccess() {
                // Once permission is granted, the load-more indicator is started.
                mRootView.startLoadMore();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissions failure");
                // On a plain denial the load-more state is ended, so the indicator does not stay
                // running.
                mRootView.endLoadMore();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Need to go to the settings");
                // On a "never ask again" denial the general loading view is hidden instead of
                // ending load-more.
                mRootView.hideLoading();
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Fetches the cart count for userId. On success the data string goes to view.showData;
     * otherwise the server's error text is shown.
     */
    public void myCartCountApp(String userId) {
        // The pipeline shared by all requests works like this. The first subscribeOn(io) is the
        // one closest to the source, so the network call runs on IO. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook. RetryWithDelay(3, 2)
        // resubscribes up to three times, two seconds apart, before the error handler sees a
        // failure. observeOn(mainThread) lets onNext touch views. The lifecycle binding disposes
        // the request when the view's lifecycle ends.
        mModel.myCartCountApp(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 lifecycle事件时自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // A response can arrive normally yet carry a failure flag. That case is
                        // handled here, separately from transport errors.
                        if (baseResponse.isSuccess()) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }


                    }


                });
    }


    /**
     * Loads the recommend-type menu for typeId, sets display flags on the items, and hands the
     * same list to both menu adapters.
     */
    public void indexRecommendTypeApp(String typeId) {
        mModel.indexRecommendTypeApp(typeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 lifecycle事件时自动取消订阅
                .map(new Function<BaseResponse<List<AllianceRecommendTypeBean>>, BaseResponse<List<AllianceRecommendTypeBean>>>() {
                    @Override
                    public BaseResponse<List<AllianceRecommendTypeBean>> apply(BaseResponse<List<AllianceRecommendTypeBean>> listBaseResponse) throws Exception {


                        // This map runs on the main thread, after observeOn and before the
                        // subscriber. It checks getStatus() == 0, which is a separate test from
                        // the isSuccess check used in onNext.
                        if (listBaseResponse.getStatus() == 0 ) {
                            // The loop covers indices 0 to size-2. For 3 items, items 0 and 1 get
                            // show=false, item 2 gets show=true, and item 0 gets check=true. With
                            // fewer than two items the body never runs, so no flags change.
                            for (int i=0;i<listBaseResponse.getData().size()-1;i++) {
                                listBaseResponse.getData().get(listBaseResponse.getData().size()-1).setShow(true);
                                listBaseResponse.getData().get(0).setCheck(true);
                                listBaseResponse.getData().get(i).setShow(false);
                            }


                        }
                        return listBaseResponse;

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AllianceRecommendTypeBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<AllianceRecommendTypeBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Both adapters receive the same list object, so the flags set in map
                            // appear in both the menu and the head menu.
                            mAllianceMenuAdapter.setNewInstance(baseResponse.getData());
                            mAllianceHeadMenuAdapter.setNewInstance(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }


                });
    }

    /**
     * Fetches sales and new-goods data for userId and passes the whole bean to the view unchanged.
     */
    public void indexNewGoodsAndSalesApp(String userId) {
        mModel.indexNewGoodsAndSalesApp(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 lifecycle事件时自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllianceHomeSalesNewGoodsBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<AllianceHomeSalesNewGoodsBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.setAllianceHomeSalesNewGoodsBean(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });


    }

    /**
     * Fetches banner data for the four query values and converts the parallel banner and link
     * lists into BannerBean items for the view.
     */
    public void bannerinfor(String userId, String type, String key, String value) {
        mModel.bannerinfor(userId, type, key,value)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 lifecycle事件时自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerBeanNew>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<BannerBeanNew> baseResponse) {
                        if (baseResponse.isSuccess()) {



                            AllianceBannerBean allianceBannerBean=new AllianceBannerBean();


                            allianceBannerBean.setBanner(baseResponse.getData().getBanner());
                            allianceBannerBean.setLink(baseResponse.getData().getLink());

                            Timber.tag("TAG").e("=====banner====="+String.valueOf(baseResponse.getData()));


                            List<BannerBean>bannerBeanList=new ArrayList<>();
                            // Banners and links are paired by index, with the banner list's size
                            // as the bound. The link list must therefore be at least as long.
                            // Example: banners [a, b] and links [x, y] give (url x, banner a) and
                            // (url y, banner b).
                            for (int i=0;i<baseResponse.getData().getBanner().size();i++) {
                                BannerBean bannerBean = new BannerBean();
                                bannerBean.setUrl(baseResponse.getData().getLink().get(i));
                                bannerBean.setBanner(baseResponse.getData().getBanner().get(i));
                                bannerBeanList.add(bannerBean);

                            }

                            // The view receives the list in the same order the server sent the
                            // banners.
                            mRootView.showBanner(bannerBeanList);
                        } else {

                            // A failure here shows a Toast on the view's activity rather than
                            // going through showMessage.
                            Toast.makeText(mRootView.getActivity(),baseResponse.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }


    /**
     * Loads one page of recommended goods. pullToRefresh decides two things: whether the page
     * replaces or extends mAllianceHomeAdapter, and which indicator (loading or load-more) is
     * shown and cleared. The model receives userId, typeId, page and pagesize, plus a fixed sort
     * value instead of sortType.
     */
    public void indexRecommendGoodsApp(String userId, String typeId, String sortType, int page, int pagesize, boolean pullToRefresh) {
        mModel.indexRecommendGoodsApp(userId, typeId, "2", page, pagesize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {

                    // This hook touches views safely because the subscribeOn(mainThread) placed
                    // after it makes it run on the main thread.
                    if (pullToRefresh) {
                        mRootView.showLoading();

                    } else {
                        mRootView.startLoadMore();
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so load-more is always
                    // ended for page loads and loading is always hidden for a refresh.
                    if (!pullToRefresh) {
                        mRootView.endLoadMore();
                    } else {
                        mRootView.hideLoading();
                    }
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 lifecycle事件时自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllianceContentBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<AllianceContentBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Loading is hidden on any successful page, including load-more pages.
                            mRootView.hideLoading();
                            if (pullToRefresh) {
                                // A refresh replaces the whole adapter content with the new page.
                                mAllianceHomeAdapter.setNewInstance(baseResponse.getData().getData());
                                if (baseResponse.getData().getData().size() > 0) {
                                    // A page shorter than pagesize is taken as the last page. With
                                    // pagesize 10, a page of 4 items lands here, while a page of
                                    // 10 goes to removeAllFooterView.
                                    if (baseResponse.getData().getData().size() < pagesize) {
                                        // When the adapter has no footer, the empty view is set.
                                        // Otherwise a no-data footer is added after the existing
                                        // footers.
                                        if (mAllianceHomeAdapter.getFooterLayoutCount() == 0) {
                                            mAllianceHomeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else
                                            mAllianceHomeAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));

                                    } else {
                                        // A full page clears all footers, so no end-of-data footer
                                        // stays visible while more pages may follow.
                                        mAllianceHomeAdapter.removeAllFooterView();
                                    }
                                } else {
                                    // A refresh that returns zero items shows the empty view over
                                    // the cleared list.
                                    mAllianceHomeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                // Load-more appends the page. A full page leaves the footers
                                // unchanged.
                                mAllianceHomeAdapter.addData(baseResponse.getData().getData());
                                if (baseResponse.getData().getData().size() < pagesize) {
                                    if (mAllianceHomeAdapter.getFooterLayoutCount() == 0) {
                                        mAllianceHomeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else
                                        mAllianceHomeAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));


                                }
                            }

                        } else {

                            // On a failed response the message is shown and the empty view is set,
                            // whether this was a refresh or a load-more.
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mAllianceHomeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }


                    }


                });
    }

    /**
     * Sends a fixed value to the model and never passes userId on. Only a failed response reaches
     * the view, as its error message.
     */
    public void indexBannerApp(String userId) {
        mModel.indexBannerApp("2")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 lifecycle事件时自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllianceBannerBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<AllianceBannerBean> baseResponse) {
                        if (!baseResponse.isSuccess()) {

                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }

                });


    }


    /**
     * Marks a goods item as disliked for userId. On success the view is asked to refresh, so the
     * list is reloaded.
     */
    public void dislikeGoodApp(String userId, String dislikeId) {
        mModel.dislikeGoodApp(userId, dislikeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 lifecycle事件时自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.autoReFresh("成功");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }


                    }


                });
    }

    /**
     * Same flow as dislikeGoodApp, but for a recommend type: a successful dislike triggers a view
     * refresh.
     */
    public void dislikeTypeApp(String userId, String dislikeId) {
        mModel.dislikeTypeApp(userId, dislikeId)

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 lifecycle事件时自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.autoReFresh("成功");

                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }


                    }


                });
    }


    /**
     * Clears the error handler, app manager and application references after the base teardown.
     * The adapter fields are left as they are. The request methods pass mErrorHandler to their
     * subscribers, so they are not meant to run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
