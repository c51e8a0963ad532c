/*
 * Connects an activity-scoped view and its model for store pages, product details, search, cart,
 * orders, payment and withdrawal. Each public method starts one model request and turns the reply
 * into view callbacks or adapter updates. In every request chain the network source subscribes on
 * the io scheduler, the loading hooks and result handling run on the main thread, the stream is
 * bound to the view's lifecycle, and stream errors go to the injected RxErrorHandler rather than
 * to onNext. Paged methods write rows straight into injected list adapters. They replace rows on
 * refresh, append them on load-more, and choose a footer or empty view by comparing the page
 * length with the requested size. Several methods start a further request on success, for example
 * goods to store lookup, pay-password check then payment, and order or bill creation then pay.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceContentBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDayBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceSearchResultBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceSimilarProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.FirstProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.HotGoodsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.HotMenusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewThingFirstBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OnLineClassBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderAppBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderPayTypeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PayItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.ProductCommentsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SpecialSMenusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreActivityProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreAllProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreChoicenessBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreIdBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoDataBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreSearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreTypeProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WithDrawalBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCheckStandPayTypeActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AlliancePaySuccessActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.car.bean.ShoppingCarDataBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDayAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstHeadAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AlliancePaySuccessAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultStyleAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSimilarAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreActivityAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreChoseAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreProductAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HotGoodsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreNewProductAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.AdapterViewUtils;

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

import timber.log.Timber;

/**
 * Activity-scoped presenter that keeps the model and view given to BasePresenter, plus the
 * injected collaborators below. All view and adapter calls happen inside main-thread callbacks of
 * the request chains, so callers may start any method from the UI thread.
 */
@ActivityScope
public class AlliancePresenter extends BasePresenter<MainContract.Model, MainContract.AllianceView> {
    /**
     * Turns stream errors from every ErrorHandleSubscriber, and failures of the permission
     * request, into the library's error handling. It is cleared in onDestroy, so it must not be
     * used after the view ends.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Context used to build intents, to read the saved token through DataHelper, and to create the
     * empty and no-data views handed to adapters. It is cleared in onDestroy.
     */
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    AllianceMenuAdapter mAllianceMenuAdapter;
    /**
     * Receives recommended goods from indexRecommendGoodsApp, replaced on refresh and extended on
     * load-more.
     */
    @Inject
    AlliancePaySuccessAdapter mAlliancePaySuccessAdapter;

    /**
     * Receives daily-special pages from dailySpecialsApp.
     */
    @Inject
    AllianceDayAdapter mAllianceDayAdapter;
    /**
     * Receives hot-goods pages from activeGoods.
     */
    @Inject
    HotGoodsAdapter mHotGoodsAdapter;
    /**
     * Receives new-goods pages from newGoodsApp. Its head list is kept separately in the adapter
     * below.
     */
    @Inject
    AllianceNewThingFirstAdapter mAllianceNewThingFirstAdapter;
    /**
     * Receives the whole head list from newGoodsHotApp in one replace, with no paging.
     */
    @Inject
    AllianceNewThingFirstHeadAdapter mAllianceNewThingFirstHeadAdapter;
    /**
     * Receives similar goods from similarProductTypeApp, using end as the page length.
     */
    @Inject
    AllianceSimilarAdapter mAllianceSimilarAdapter;
    /**
     * Receives comment pages from productCommentApp.
     */
    @Inject
    AllianceCommentsAdapter mAllianceCommentsAdapter;
    /**
     * Holds the pay options loaded by payType. Each call replaces the whole list.
     */
    @Inject
    PayTypeAdapter mPayTypeAdapter;
    /**
     * One of two adapters that indexSearchApp fills with the same search page.
     */
    @Inject
    AllianceSearchResultAdapter mAllianceSearchResultAdapter;
    /**
     * The second search adapter. On refresh it gets its own copy of the page list.
     */
    @Inject
    AllianceSearchResultStyleAdapter mAllianceSearchResultStyleAdapter;
    /**
     * Receives in-store search results from storeSearchApp.
     */
    @Inject
    AllianceStoreSearchAdapter mAllianceStoreSearchAdapter;
    /**
     * Receives the hot-product list of storeActivityProductApp.
     */
    @Inject
    AllianceStoreActivityAdapter mAllianceStoreActivityAdapter;
    /**
     * Receives the flattened header and child rows built by storeNewProductApp.
     */
    @Inject
    StoreNewProductAdapter mStoreNewProductAdapter;
    /**
     * Receives the recommend list of storeChoicenessApp.
     */
    @Inject
    AllianceStoreChoseAdapter mAllianceStoreChoseAdapter;
    /**
     * Receives a store's full product pages from storeAllProductApp.
     */
    @Inject
    AllianceStoreProductAdapter mAllianceStoreProductAdapter;

    /**
     * Dagger builds the presenter from the contract's model and view. BasePresenter keeps them as
     * mModel and mRootView, which every method here reads when a response arrives.
     */
    @Inject
    public AlliancePresenter(MainContract.Model model, MainContract.AllianceView rootView) {
        super(model, rootView);
    }

    /**
     * 通过产品id获取所属用户
     *
     * @param token
     * @param goodsId
     */
    public void goodIdToBelonguid(String token, final String goodsId) {
        // The first subscribeOn(io) decides where the network source runs. retryWhen then
        // resubscribes that source after an error, up to three retries two seconds apart, and only
        // then does the error reach mErrorHandler.
        mModel.goodIdToBelonguid(token, goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This hook runs at subscription time on the main thread, because the later
                    // subscribeOn(mainThread) governs it while the earlier io one still governs
                    // the source. Here it does nothing.
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> jsonObjectBaseResponse) {
                        // Because of observeOn(mainThread), onNext runs on the UI thread.
                        // bindToLifecycle disposes the chain when the view's lifecycle ends, after
                        // which this callback is no longer delivered.
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // The server's data string goes to the view unchanged. A failed
                            // response shows its error message instead, and the view gets no uid
                            // for that call.
                            mRootView.getBelongUid(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * Fetches one store's info and gives the view a StoreBean made from the requested id plus the
     * returned store name. goodIdToStoreId calls this as its second step, but it can also be
     * called directly.
     */
    public void serviceMessageStoreInfo(String token, String store_id) {
        mModel.serviceMessageStoreInfo(token, store_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreInfoBean> response) {
                        if (response.isSuccess()) {
                            // The bean's id comes from the store_id argument, not from the
                            // response, so it always equals the id that was requested.
                            StoreBean storeBean = new StoreBean();
                            storeBean.setStore_id(store_id);
                            // getData() is read without a check, so a successful response must
                            // carry a data object with a store name field.
                            storeBean.setStore_name(response.getData().getStore_name());
                            mRootView.getStoreBean(storeBean);
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * First step of a two-request lookup. The goods ids resolve to a store id here, and
     * serviceMessageStoreInfo then resolves that id to a store name for the view.
     */
    public void goodIdToStoreId(String token, final String goodIds) {
        mModel.goodIdToStoreId(token, goodIds)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreIdBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<StoreIdBean> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // The belongsid of this reply becomes the store_id of the next
                            // request, sent with the same token. Each request has its own retry
                            // policy. The view hears nothing until the second reply succeeds, but
                            // it sees either step's error message.
                            serviceMessageStoreInfo(token, jsonObjectBaseResponse.getData().getBelongsid());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }

    //请求相机相关权限
    public void requestPermission(boolean pullToRefresh) {
        // Requests camera permissions through PermissionUtil with the view's RxPermissions
        // instance. Exactly one of the three callbacks below reports the result, and errors during
        // the request itself go to mErrorHandler.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // On grant, the view's load-more indicator is started.
                mRootView.startLoadMore();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // On a plain denial, a message is shown and the load-more indicator is stopped.
                mRootView.showMessage("Request permissions failure");
                mRootView.endLoadMore();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // On a denial with never-ask-again, the message points to system settings and the
                // pull-to-refresh indicator is hidden instead of the load-more one.
                mRootView.showMessage("Need to go to the settings");
                mRootView.hideLoading();
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }
    /**
     * Searches one store's goods by menu and keyword, one page at a time. pullToRefresh chooses
     * both the indicator and whether rows replace or extend the store-search adapter. pageIndex
     * and pageSize are sent as given, and pageSize is reused below to detect the last page.
     */
    public void storeSearchApp(String token, String storeId,String menu_id,String key_word,int pageIndex,int pageSize,boolean pullToRefresh) {
        mModel.storeSearchApp(token,storeId,menu_id,key_word,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // retryWhen sits upstream of this hook and only resubscribes the request
                    // itself. So the indicator starts once per call, not once per retry.
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, and it tests the same
                    // pullToRefresh flag, so it always stops whichever indicator the subscription
                    // started.
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreSearchBean> response) {
                        // Refresh replaces all rows and load-more appends. A page shorter than
                        // pageSize marks the end of the list. For example, with pageSize 10 a
                        // refresh returning 7 rows takes the short-page branch, 10 rows clears the
                        // footers, and 0 rows sets the empty view.
                        if (response.isSuccess()) {
                            if (pullToRefresh){
                                mAllianceStoreSearchAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size()>0){
                                    if (response.getData().getData().size()<pageSize){
                                        // If no footer is attached yet, the adapter is given the
                                        // empty view. Once any footer exists, a no-data footer is
                                        // appended instead.
                                        if (mAllianceStoreSearchAdapter.getFooterLayoutCount()==0){
                                            mAllianceStoreSearchAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        }else {
                                            mAllianceStoreSearchAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else {
                                        // A full page means more pages may follow, so footers left
                                        // by an earlier short page are removed.
                                        mAllianceStoreSearchAdapter.removeAllFooterView();
                                    }
                                }else {
                                    // An empty refresh replaces the list with nothing and sets the
                                    // empty view, whatever footers exist.
                                    mAllianceStoreSearchAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            }else {
                                // On load-more the rows are appended to those already shown. A
                                // full page leaves the footers untouched, because no else branch
                                // clears them here.
                                mAllianceStoreSearchAdapter.addData(response.getData().getData());
                                // For example, with pageSize 20 and a third page of 5 rows, 5 < 20
                                // marks the end. A load-more returning 0 rows also takes this
                                // branch.
                                if (response.getData().getData().size()<pageSize){
                                    if (mAllianceStoreSearchAdapter.getFooterLayoutCount()==0){
                                        mAllianceStoreSearchAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    }else {
                                        mAllianceStoreSearchAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }
                        } else {
                            // On a failed response, rows already shown stay in place. The view
                            // gets the message, and the adapter is given the empty view.
                            mRootView.showMessage(response.getErrorMsg());
                            mAllianceStoreSearchAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }
    /**
     * Requests one page of a product type's goods and toggles the same pull-to-refresh or
     * load-more indicator as the other paged requests, with the same retry policy.
     */
    public void storeTypeProductsApp(String token, String productId,int pageIndex,int pageSize,boolean pullToRefresh) {
        mModel.storeTypeProductsApp(token,productId,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The indicator choice here mirrors the doFinally below, so each call starts
                    // and stops the same indicator.
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreTypeProductBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreTypeProductBean> response) {

                    }
                });
    }
    /**
     * Loads a store's featured page. On refresh the whole data object goes to the view and its
     * recommend list fills the chose adapter. On load-more only the recommend rows are appended.
     */
    public void storeChoicenessApp(String token, String store_id,String keyword,int currentPage,int pageSize,boolean pullToRefresh) {
        mModel.storeChoicenessApp(token,store_id,keyword,currentPage,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreChoicenessBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<StoreChoicenessBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (pullToRefresh){
                                // showData receives the full response object only on refresh, so
                                // the other parts of that object are not passed on for load-more
                                // pages.
                                mRootView.showData(listBaseResponse.getData());
                                mAllianceStoreChoseAdapter.setNewInstance(listBaseResponse.getData().getRecommend());
                                // Paging is judged on the recommend list alone. With pageSize 20
                                // and 12 recommend rows, the refresh is treated as the last page,
                                // whatever other lists the data object holds.
                                if (listBaseResponse.getData().getRecommend().size()>0){
                                    if (listBaseResponse.getData().getRecommend().size()<pageSize){
                                        if (mAllianceStoreChoseAdapter.getFooterLayoutCount()==0){
                                            mAllianceStoreChoseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        }else {
                                            mAllianceStoreChoseAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else {
                                        mAllianceStoreChoseAdapter.removeAllFooterView();
                                    }
                                }else {
                                    mAllianceStoreChoseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            }else {
                                // Load-more appends recommend rows only, and the same size test
                                // picks the footer.
                                mAllianceStoreChoseAdapter.addData(listBaseResponse.getData().getRecommend());
                                if (listBaseResponse.getData().getRecommend().size()<pageSize){
                                    if (mAllianceStoreChoseAdapter.getFooterLayoutCount()==0){
                                        mAllianceStoreChoseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    }else {
                                        mAllianceStoreChoseAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            // A failed response also sets the empty view on the chose adapter,
                            // while rows already shown remain.
                            mRootView.showMessage(listBaseResponse.getErrorMsg());
                            mAllianceStoreChoseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }
    /**
     * Loads a store's full product list page by page, sending price as a request parameter along
     * with the page numbers.
     */
    public void storeAllProductApp(String token, String store_id,String price,int currentPage,int pageSize,boolean pullToRefresh) {
        mModel.storeAllProductApp(token,store_id,price,currentPage,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreAllProductBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreAllProductBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh){
                                mAllianceStoreProductAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size()>0){
                                    // For example, with pageSize 15: 15 rows clear the footers, 14
                                    // rows take the short-page branch, and 0 rows set the empty
                                    // view.
                                    if (response.getData().getData().size()<pageSize){
                                        if (mAllianceStoreProductAdapter.getFooterLayoutCount()==0){
                                            mAllianceStoreProductAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        }else {
                                            mAllianceStoreProductAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else {
                                        mAllianceStoreProductAdapter.removeAllFooterView();
                                    }
                                }else {
                                    mAllianceStoreProductAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            }else {
                                // Load-more pages are appended in arrival order, so pageIndex must
                                // increase between calls for the list to stay in server order.
                                mAllianceStoreProductAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size()<pageSize){
                                    if (mAllianceStoreProductAdapter.getFooterLayoutCount()==0){
                                        mAllianceStoreProductAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    }else {
                                        mAllianceStoreProductAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }
                        } else {
                            // The message comes from the failed response. The products already
                            // listed are kept.
                            mRootView.showMessage(response.getErrorMsg());
                            mAllianceStoreProductAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }
    /**
     * Loads a store's activity products. On refresh the whole data object goes to showData and its
     * hot-product list fills the activity adapter.
     */
    public void storeActivityProductApp(String token, String store_id,String price,int currentPage,int pageSize,boolean pullToRefresh) {
        mModel.storeActivityProductApp(token,store_id,price,currentPage,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreActivityProductBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<StoreActivityProductBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (pullToRefresh){
                                // The view gets the data object before the adapter is refreshed,
                                // and only on refresh.
                                mRootView.showData(listBaseResponse.getData());
                                mAllianceStoreActivityAdapter.setNewInstance(listBaseResponse.getData().getHotProducr());
                                // The size test uses the getHotProducr list only. For example,
                                // pageSize 10 with 10 hot products clears the footers.
                                if (listBaseResponse.getData().getHotProducr().size()>0){
                                    if (listBaseResponse.getData().getHotProducr().size()<pageSize){
                                        if (mAllianceStoreActivityAdapter.getFooterLayoutCount()==0){
                                            mAllianceStoreActivityAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        }else {
                                            mAllianceStoreActivityAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else {
                                        mAllianceStoreActivityAdapter.removeAllFooterView();
                                    }
                                }else {
                                    mAllianceStoreActivityAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            }else {
                                // Load-more appends only the hot-product list and never calls
                                // showData.
                                mAllianceStoreActivityAdapter.addData(listBaseResponse.getData().getHotProducr());
                                if (listBaseResponse.getData().getHotProducr().size()<pageSize){
                                    if (mAllianceStoreActivityAdapter.getFooterLayoutCount()==0){
                                        mAllianceStoreActivityAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    }else {
                                        mAllianceStoreActivityAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            // A failure shows the message and sets the empty view on the activity
                            // adapter.
                            mRootView.showMessage(listBaseResponse.getErrorMsg());
                            mAllianceStoreActivityAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }
    /**
     * Loads a store's new products grouped by some key and flattens each page into header and item
     * rows for one sectioned adapter.
     */
    public void storeNewProductApp(String token, String store_id,String keyword,int currentPage,int pageSize,boolean pullToRefresh) {
        mModel.storeNewProductApp(token,store_id,keyword,currentPage,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreNewProductBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<StoreNewProductBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (pullToRefresh){
                                // Each group becomes a header row (flag true) followed by one row
                                // per child (flag false), in server order. For example, two groups
                                // with 3 and 1 children give 2 + 4 = 6 rows.
                                List<StoreNewProductItemBean>mItemList=new ArrayList<>();
                                for (int i=0;i<listBaseResponse.getData().getData().size();i++){
                                    mItemList.add(new StoreNewProductItemBean(true,listBaseResponse.getData().getData().get(i)));
                                    for (int j=0;j<listBaseResponse.getData().getData().get(i).getData().size();j++){
                                        mItemList.add(new StoreNewProductItemBean(false,listBaseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                // The flattened list replaces all rows, so headers from an earlier
                                // refresh do not survive.
                                mStoreNewProductAdapter.setNewInstance(mItemList);

                                if (listBaseResponse.getData().getData().size()>0){
                                    // The end-of-list test counts groups, not flattened rows. With
                                    // pageSize 10, two groups holding 6 children each make 14 rows
                                    // but still take the short-page branch, because 2 < 10.
                                    if (listBaseResponse.getData().getData().size()<pageSize){
                                        if (mStoreNewProductAdapter.getFooterLayoutCount()==0){
                                            mStoreNewProductAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        }else {
                                            mStoreNewProductAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else {
                                        mStoreNewProductAdapter.removeAllFooterView();
                                    }
                                }else {
                                    mStoreNewProductAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            }else {
                                // Load-more builds the same header-and-child list for the new page
                                // and appends it after the rows already shown, header rows
                                // included.
                                List<StoreNewProductItemBean>mItemList=new ArrayList<>();
                                for (int i=0;i<listBaseResponse.getData().getData().size();i++){
                                    mItemList.add(new StoreNewProductItemBean(true,listBaseResponse.getData().getData().get(i)));
                                    for (int j=0;j<listBaseResponse.getData().getData().get(i).getData().size();j++){
                                        mItemList.add(new StoreNewProductItemBean(false,listBaseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mStoreNewProductAdapter.addData(mItemList);
                                // Here too the group count is what gets compared with pageSize.
                                if (listBaseResponse.getData().getData().size()<pageSize){
                                    if (mStoreNewProductAdapter.getFooterLayoutCount()==0){
                                        mStoreNewProductAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    }else {
                                        mStoreNewProductAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            // On failure the existing rows are kept, and the empty view is set on
                            // the new-product adapter.
                            mRootView.showMessage(listBaseResponse.getErrorMsg());
                            mStoreNewProductAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }
    /**
     * Loads the cart as a list of DatasBean and passes that list unchanged to showData. No
     * indicator is shown and no adapter is touched.
     */
    public void myCartApp2(String token) {
        mModel.myCartApp2(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShoppingCarDataBean.DatasBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ShoppingCarDataBean.DatasBean>> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // The whole list goes to the view as one object, so an empty cart
                            // arrives as an empty list if the server sends one.
                            mRootView.showData(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * Loads the order summary and hands it to showData. No indicator is shown and the reply is not
     * split into pages.
     */
    public void myOrderApp(String token) {
        mModel.myOrderApp(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderAppBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<OrderAppBean> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showData(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * Loads store info filtered by key_word and hands the StoreInfoDataBean to showData as one
     * object.
     */
    public void storeInfoApp(String token, String store_id,String key_word) {
        mModel.storeInfoApp(token,store_id,key_word)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreInfoDataBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<StoreInfoDataBean> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showData(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Sends a follow request for store_id. On success the view gets the fixed tag "已关注" through
     * showTag instead of a message.
     */
    public void followStore(String token, String store_id) {
        mModel.followStore(token,store_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // Only a successful reply changes the view's tag. A failed one shows
                            // the error text and leaves the tag alone.
                            mRootView.showTag("已关注");
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Loads one product's details as an AllianceDetailBean and passes it to showData without
     * changing it.
     */
    public void productDetailApp(String token, String productId) {
        mModel.productDetailApp(token,productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllianceDetailBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<AllianceDetailBean> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showData(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Loads product details as raw JSON instead of a typed bean, for views that read the fields
     * themselves.
     */
    public void productDetailAppTwo(String token, String productId) {
        mModel.productDetailAppTwo(token,productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JsonObject>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<JsonObject> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // Only the productInfor member of data is passed on. Gson's
                            // getAsJsonObject(name) gives null when that member is missing, so the
                            // view can receive null, and it fails with a cast error when the
                            // member is not an object.
                            JsonObject jsonObject=jsonObjectBaseResponse.getData().getAsJsonObject("productInfor");
                            mRootView.showJsonObject(jsonObject);
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Runs the home search with extra filters from paramsMap plus key_word and paging. The same
     * page goes to two adapters, one per result style, each with its own footer and empty-view
     * state.
     */
    public void indexSearchApp(String token, Map<String, String> paramsMap,String key_word,int currentPage,int pageSize,boolean pullToRefresh) {
        mModel.indexSearchApp(token,paramsMap,key_word,currentPage,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllianceSearchResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllianceSearchResultBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh){
                                // On refresh the first adapter takes the response list itself,
                                // while the style adapter further down gets a copy.
                                mAllianceSearchResultAdapter.setNewInstance(response.getData().getData());
                                // With pageSize 12 and a refresh of 5 results, 0 < 5 < 12, so the
                                // short-page branch runs for this adapter and again for the style
                                // adapter below.
                                if (response.getData().getData().size()>0){
                                    if (response.getData().getData().size()<pageSize){
                                        if (mAllianceSearchResultAdapter.getFooterLayoutCount()==0){
                                            mAllianceSearchResultAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        }else {
                                            mAllianceSearchResultAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else {
                                        mAllianceSearchResultAdapter.removeAllFooterView();
                                    }
                                }else {
                                    mAllianceSearchResultAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            }else {
                                mAllianceSearchResultAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size()<pageSize){
                                    if (mAllianceSearchResultAdapter.getFooterLayoutCount()==0){
                                        mAllianceSearchResultAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    }else {
                                        mAllianceSearchResultAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }
                        } else {
                            // A failed response shows its message here and again in the second
                            // block below, so the view receives the same text twice.
                            mRootView.showMessage(response.getErrorMsg());
                            mAllianceSearchResultAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                        // The second block applies the same paging rules to the style adapter with
                        // the same response and pageSize, so both adapters always take the same
                        // branch of the size test on every page.
                        if (response.isSuccess()) {
                            if (pullToRefresh){
                                // Each adapter keeps its own list, so a load-more adds its rows once to each.
                                mAllianceSearchResultStyleAdapter.setNewInstance(new ArrayList<>(response.getData().getData()));
                                if (response.getData().getData().size()>0){
                                    if (response.getData().getData().size()<pageSize){
                                        if (mAllianceSearchResultStyleAdapter.getFooterLayoutCount()==0){
                                            mAllianceSearchResultStyleAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        }else {
                                            mAllianceSearchResultStyleAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    }else {
                                        mAllianceSearchResultStyleAdapter.removeAllFooterView();
                                    }
                                }else {
                                    mAllianceSearchResultStyleAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            }else {
                                mAllianceSearchResultStyleAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size()<pageSize){
                                    if (mAllianceSearchResultStyleAdapter.getFooterLayoutCount()==0){
                                        mAllianceSearchResultStyleAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    }else {
                                        mAllianceSearchResultStyleAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            // The empty view is set on the style adapter as well, so both result
                            // styles show the empty state after a failure.
                            mAllianceSearchResultStyleAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }


    /**
     * Loads product comments page by page into the comments adapter and tells the view through a
     * tag when a refresh finds at least one comment.
     */
    public void productCommentApp(String token, String productId,int pageIndex,int pageSize,boolean pullToRefresh) {
        mModel.productCommentApp(token,productId,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductCommentsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductCommentsBean> response) {
                        if (response.isSuccess()) {
                            if (pullToRefresh) {

                                // The tag "有评论" is sent only on a refresh with one or more
                                // comments, and before the rows are set. An empty refresh sends no
                                // tag, and load-more never sends one.
                                if (response.getData().getData().size()>0){
                                    mRootView.showTag("有评论");
                                }

                                mAllianceCommentsAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size()>0){
                                    // For example, with pageSize 10, a first page of 3 comments
                                    // takes the short-page branch, while 10 comments clear the
                                    // footers.
                                    if (response.getData().getData().size() < pageSize) {
                                        if (mAllianceCommentsAdapter.getFooterLayoutCount() == 0) {
                                            mAllianceCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mAllianceCommentsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mAllianceCommentsAdapter.removeAllFooterView();
                                    }
                                }else {
                                    mAllianceCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }

                            } else {
                                // Load-more appends comments and decides the footer with the same
                                // pageSize test, without sending a tag.
                                mAllianceCommentsAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageSize) {
                                    if (mAllianceCommentsAdapter.getFooterLayoutCount() == 0) {
                                        mAllianceCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mAllianceCommentsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            // A failed response shows its message and sets the empty view on the
                            // comments adapter.
                            mRootView.showMessage(response.getErrorMsg());
                            mAllianceCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }
    /**
     * Fetches the cart count as a string and passes it to showCarNumber. joinCartApp calls this
     * after a plain add to the cart, so the count is fetched again after each such add.
     */
    public void myCartCountApp(String token) {
        mModel.myCartCountApp(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showCarNumber(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }


    /**
     * Posts goodsId with the token. Success is silent, and only a failed response shows its
     * message.
     */
    public void addCycle(String token, String goodsId) {
        mModel.addCycle(token,goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (!jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * Sends a like for one comment. Both outcomes reach the view as messages, success with the
     * fixed text "已点赞".
     */
    public void productCommentLikeApp(String token, String commentId) {
        mModel.productCommentLikeApp(token,commentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showMessage("已点赞");
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Deletes a cart entry. On success the view gets the same string "已删除" both as a message and
     * as a tag, message first.
     */
    public void myCartDeleteApp(String token, String cartId) {
        mModel.myCartDeleteApp(token,cartId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // The message comes first and the tag second, so any view logic tied
                            // to the tag runs after the message has been shown.
                            mRootView.showMessage("已删除");
                            mRootView.showTag("已删除");
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Sends a cart id to the count endpoint. Success is reported only through the tag "已加入", and
     * failure through the error message.
     */
    public void myCartToCountApp(String token, String cartId) {
        mModel.myCartToCountApp(token,cartId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showTag("已加入");
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Submits the chosen cart ids as an order and then opens the cashier or the login screen.
     * moneyNumber is not sent to the server; it only travels to the cashier as an extra.
     */
    public void myOrderSubmitApp(String token, String cartIds,String moneyNumber) {
        mModel.myOrderSubmitApp(token,cartIds)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> responseBaseResponse) {
                        if (responseBaseResponse.isSuccess()) {
                            // Login is judged from the token saved in shared preferences under
                            // "token", not from the token argument used for this request.
                            if (!TextUtils.isEmpty(DataHelper.getStringSF(mApplication, "token"))) {
                                Intent mIntent = new Intent(mApplication, AllianceCheckStandPayTypeActivity.class);
                                Bundle mBundle = new Bundle();
                                mBundle.putString("title", "收银台");
                                mBundle.putString("money", moneyNumber);
                                // The reply's data string becomes the "type" extra. title holds
                                // the fixed cashier title, and money holds moneyNumber unchanged,
                                // for example "99.00" as passed in.
                                mBundle.putString("type", responseBaseResponse.getData());
                                mIntent.putExtras(mBundle);
                                mRootView.launchActivity(mIntent);
                                // The view is asked to close only in this branch, after the
                                // cashier has been launched. The login branch below leaves it
                                // open.
                                mRootView.killMyself();
                            } else {
                                //说明未登录
                                Intent mIntent = new Intent(mApplication, LoginActivity.class);
                                Bundle mBundle = new Bundle();
                                // The login screen receives isFinish set to true, and this view
                                // stays on screen.
                                mBundle.putBoolean("isFinish", true);
                                mIntent.putExtras(mBundle);
                                mRootView.launchActivity(mIntent);

                            }
                        } else {
                            mRootView.showMessage(responseBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Adds a product to the cart with quantity and price. roalType is never sent and only decides
     * what happens after a successful add.
     */
    public void joinCartApp(String token, String productId,String number,String price,String roalType) {
        mModel.joinCartApp(token,productId,number,price)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // "0".equals also copes with a null roalType, which falls into the
                            // else branch. "0" shows a message and starts a second request that
                            // reloads the cart count, and any other value sends the tag "立即购买"
                            // with no message.
                            if ("0".equals(roalType)){
                                mRootView.showMessage("已加入购物车");
                                // The same token is reused for the count request, whose result
                                // goes to showCarNumber.
                                myCartCountApp(token);
                            }else {
                                mRootView.showTag("立即购买");
                            }

                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Saves a collection entry made of goodsId, specId and text. On success the server's data
     * string is shown as the message, so the wording comes from the server.
     */
    public void addCollectionUsersApp(String token, String goodsId,String specId,String text) {
        mModel.addCollectionUsersApp(token,goodsId,specId,text)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showMessage(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Loads the pay options for id straight into the pay-type adapter, replacing its rows. No
     * paging, footer or empty view is applied.
     */
    public void payType(String token, String id) {
        mModel.payType(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PayItemBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<PayItemBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mPayTypeAdapter.setNewInstance(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Fetches withdrawal data for id and hands the WithDrawalBean to showData.
     */
    public void userWithdrawal(String token, String id) {
        mModel.userWithdrawal(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WithDrawalBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<WithDrawalBean> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showData(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }
    /**
     * Submits a withdrawal with amount, bank name, card number and holder name. Unlike the reads,
     * this chain has no retryWhen, so an error reaches the handler without the request being sent
     * again. Success closes the view with no message.
     */
    public void userWithdrawalSub(String token,String userMoney,String bankName,String bankCard,String userName) {
        mModel.userWithdrawalSub(token,userMoney,bankName,bankCard,userName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * Loads the pay options of one order and passes the OrderPayTypeBean to showData.
     */
    public void myOrderPaytypeApp(String token,String orderId) {
        mModel.myOrderPaytypeApp(token,orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderPayTypeBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<OrderPayTypeBean> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showData(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * Calls the model's onlineClassCreateOrder with token and storeId only, and passes the
     * returned string to showData.
     */
    public void indexNewGoodsAndSalesApp(String token,String storeId,String sort,String pageIndex,String pageSize) {
        mModel.onlineClassCreateOrder(token,storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showData(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Makes a request for storeId and, on success, branches on tag. "2" pays at once through
     * onlineClassPay, "3" checks the pay password through paypwdCheck, and any other tag ends here
     * with no view call.
     */
    public void onlineClassPayShow(String token,String storeId,String type,String passw,String tag) {
        mModel.onlineClassPayShow(token,storeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OnLineClassBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<OnLineClassBean> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            if ("2".equals(tag)){
                                // type and passw are forwarded untouched as paytype and password,
                                // so the follow-up request is sent with the same token and
                                // storeId.
                                onlineClassPay(token,storeId,type,passw);
                            }else if ("3".equals(tag)){
                                // In this branch a successful check closes the view and no payment
                                // request is made here.
                                paypwdCheck(token,storeId,type,passw);
                            }
                        } else {
                            // A failed first reply stops the chain, and neither follow-up request
                            // is made.
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * There is no retryWhen here, so a failed payment request is never sent again automatically.
     */
    public void onlineClassPay(String token,String storeId,String paytype,String passw) {
        // Sends the payment for storeId with paytype and password. Stream errors still go to
        // mErrorHandler.
        mModel.onlineClassPay(token,storeId,paytype,passw)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // The view receives the tag "已支付" before it is asked to close.
                            mRootView.showTag("已支付");
                            mRootView.killMyself();
                        } else {
                            // A failed payment shows the server's message and the view stays open.
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * Pays through the three-argument model call, which returns raw JSON instead of a
     * BaseResponse. Success is judged by the presence of a data member, not by isSuccess(), and
     * pay type "4" goes on to the external pay step at url.
     */
    public void onlineClassPayNew(String token, String storeId, String paytype, String url) {
        mModel.onlineClassPay(token,storeId,paytype)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The whole reply is logged at error level under the tag "TAG" before any
                        // field is read.
                        Timber.tag("TAG").e("===su===data="+jsonObject.toString());
                        if (jsonObject.has("data")){
                            // paytype must parse as an integer, because Integer.valueOf throws
                            // NumberFormatException otherwise, inside onNext. Values below 4 only
                            // log, "4" moves on to pay, and values above 4 do nothing.
                            if (Integer.valueOf(paytype) < 4) {
                                // This logs "goodsName" as a raw element; a missing one logs as null.
                                Timber.tag("TAG").e("===su===="+jsonObject.get("data").getAsJsonObject().has("goodsName")+"===="+jsonObject.get("data").getAsJsonObject().get("goodsName"));

                            }else if ("4".equals(paytype)){
                                // All three of billNumber, money and goodsName must be present. If
                                // any one is missing, nothing happens and no message is shown.
                                // data must also be a JSON object, or getAsJsonObject throws.
                                if (jsonObject.get("data").getAsJsonObject().has("billNumber")&&jsonObject.get("data").getAsJsonObject().has("money")&&jsonObject.get("data").getAsJsonObject().has("goodsName")){
                                    // The pay map holds the token, billNumber, money, and
                                    // goodsName under the key content. For example, data
                                    // {billNumber "B1", money "9.90", goodsName "Tea"} gives
                                    // token, B1, 9.90 and Tea.
                                    Map<String,String>paramsMap=new HashMap<>();
                                    paramsMap.put("token",token);
                                    paramsMap.put("billNumber",jsonObject.get("data").getAsJsonObject().get("billNumber").getAsString());
                                    paramsMap.put("money",jsonObject.get("data").getAsJsonObject().get("money").getAsString());
                                    paramsMap.put("content",jsonObject.get("data").getAsJsonObject().get("goodsName").getAsString());
                                    // paytype doubles as the type argument of pay, so pay only
                                    // ever receives "4" from this path.
                                    pay(url,paytype,paramsMap);
                                }
                            }
                        }else {
                            // Without a data member, errorMsg is shown if present. A reply with
                            // neither member is dropped silently.
                            if (jsonObject.has("errorMsg")){
                                mRootView.showMessage(jsonObject.get("errorMsg").getAsString());
                            }
                        }
                    }
                });
    }

    /**
     * Checks the pay password for storeId and paytype. Retries wait one second instead of two, and
     * success closes the view without any message or tag.
     */
    public void paypwdCheck(String token,String storeId,String paytype,String paypwd) {
        mModel.paypwdCheck(token,storeId,paytype,paypwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * Pays an order with paytype and the extra paramsMap. Like onlineClassPayNew it reads raw JSON
     * and tests for a data member, but pay types below 4 finish here by opening the success
     * screen.
     */
    public void myOrderPayApp(String token, String orderId,Map<String,String> paramsMap,String paytype,String url) {
        mModel.myOrderPayApp(token,orderId,paramsMap,paytype)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The raw reply is logged under "TAG" first, whatever it contains.
                        Timber.tag("TAG").e("===su===data="+jsonObject.toString());
                        if (jsonObject.has("data")){
                            // paytype must be numeric here as well. Below 4, the view is asked to
                            // close first, and the success screen is launched afterwards with an
                            // empty Bundle.
                            if (Integer.valueOf(paytype) < 4) {
                                mRootView.killMyself();
                                Intent mIntent = new Intent(mApplication, AlliancePaySuccessActivity.class);
                                Bundle mBundle = new Bundle();
                                mIntent.putExtras(mBundle);
                                mRootView.launchActivity(mIntent);
                            }else if ("4".equals(paytype)){
                                // Type 4 continues to the external pay request, built from the
                                // same three data members as in onlineClassPayNew. The map is
                                // named payParamsMap so it does not shadow the paramsMap argument.
                                if (jsonObject.get("data").getAsJsonObject().has("billNumber")&&jsonObject.get("data").getAsJsonObject().has("money")&&jsonObject.get("data").getAsJsonObject().has("goodsName")){
                                    Map<String,String>payParamsMap=new HashMap<>();
                                    payParamsMap.put("token",token);
                                    payParamsMap.put("billNumber",jsonObject.get("data").getAsJsonObject().get("billNumber").getAsString());
                                    payParamsMap.put("money",jsonObject.get("data").getAsJsonObject().get("money").getAsString());
                                    payParamsMap.put("content",jsonObject.get("data").getAsJsonObject().get("goodsName").getAsString());
                                    // url and paytype pass through unchanged to pay, whose success
                                    // delivers the payment payload to showJsonObject.
                                    pay(url,paytype,payParamsMap);
                                }
                            }
                        }else {
                            // A reply without data shows errorMsg when present. Otherwise nothing
                            // reaches the view.
                            if (jsonObject.has("errorMsg")){
                                mRootView.showMessage(jsonObject.get("errorMsg").getAsString());
                            }
                        }
                    }
                });
    }
    /**
     * Creates a top-up bill for userMoney and, on success, pays it through pay with cintent as the
     * pay type and url as the endpoint.
     */
    public void creditMoney(String token, String cintent,String userMoney,String url) {
        mModel.creditMoney(token,cintent,userMoney)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // billNumber is the returned data string, money is the requested
                            // userMoney, and content is the fixed text "充值". For userMoney "50"
                            // and a returned "B7", the map holds the token, B7, 50 and that text.
                            Map<String,String>paramsMap=new HashMap<>();
                            paramsMap.put("token",token);
                            paramsMap.put("billNumber",jsonObjectBaseResponse.getData());
                            paramsMap.put("money",userMoney);
                            paramsMap.put("content","充值");
                            pay(url,cintent,paramsMap);
                        } else {
                            // A failed bill request shows its message, and pay is not called.
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * Sends paramsMap to the payment endpoint at url with type, without retry. The payload of a
     * successful reply goes to showJsonObject unchanged.
     */
    public void pay(String url,String type,Map<String,String> paramsMap) {
        mModel.pay(url,type,paramsMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This method hides loading but never shows it. mRootView is checked first
                    // because doFinally also runs when the chain is disposed.
                    if (mRootView != null) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JsonObject> response) {
                        if (response.isSuccess()) {
                            //将信息传到支付接口
                            mRootView.showJsonObject(response.getData());
                        } else {
                            // A failed pay reply reaches the view only as its error message.
                            mRootView.showMessage(response.getErrorMsg());
                        }

                    }
                });
    }

    /**
     * Loads recommended goods into the pay-success adapter. The model gets the literal "2" as its
     * third argument and start and end as its last two, and toClean chooses between refresh and
     * load-more.
     */
    public void indexRecommendGoodsApp(String token, String token1, String cityCode, int start, int end, boolean toClean) {
        mModel.indexRecommendGoodsApp(token, token1, "2", start, end)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    if (toClean) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (toClean) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllianceContentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllianceContentBean> response) {
                        if (response.isSuccess()) {
                            if (toClean) {
                                mAlliancePaySuccessAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    // Here end plays the page-size role. With end 10, a refresh of
                                    // 10 rows clears the footers, and 9 rows take the short-page
                                    // branch.
                                    if (response.getData().getData().size() < end) {
                                        if (mAlliancePaySuccessAdapter.getFooterLayoutCount() == 0) {
                                            mAlliancePaySuccessAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mAlliancePaySuccessAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mAlliancePaySuccessAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mAlliancePaySuccessAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                // Load-more appends to the rows already shown and uses the same
                                // end value for its end test.
                                mAlliancePaySuccessAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < end) {
                                    if (mAlliancePaySuccessAdapter.getFooterLayoutCount() == 0) {
                                        mAlliancePaySuccessAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mAlliancePaySuccessAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            // A failed reply keeps existing rows, shows the message and sets the
                            // empty view.
                            mRootView.showMessage(response.getErrorMsg());
                            mAlliancePaySuccessAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }

    /**
     * Loads goods similar to productId, using start and end as paging values and end as the page
     * length.
     */
    public void similarProductTypeApp(String token, String productId,int start,int end,boolean toClean) {
        mModel.similarProductTypeApp(token, productId, start, end)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    if (toClean) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (toClean) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllianceSimilarProductBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllianceSimilarProductBean> response) {
                        if (response.isSuccess()) {
                            // showData runs before the refresh/load-more split, so the view gets
                            // the whole response for every successful page, not only on refresh.
                            mRootView.showData(response.getData());
                            if (toClean) {
                                mAllianceSimilarAdapter.setNewInstance(response.getData().getSimilarGoods());
                                if (response.getData().getSimilarGoods().size() > 0) {
                                    // For example, with end 6 and 4 similar goods, 0 < 4 < 6 takes
                                    // the short-page branch. With 6 goods the footers are cleared.
                                    if (response.getData().getSimilarGoods().size() < end) {
                                        if (mAllianceSimilarAdapter.getFooterLayoutCount() == 0) {
                                            mAllianceSimilarAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mAllianceSimilarAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mAllianceSimilarAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mAllianceSimilarAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                // Load-more appends the similar-goods list and checks the end with
                                // the same end value.
                                mAllianceSimilarAdapter.addData(response.getData().getSimilarGoods());
                                if (response.getData().getSimilarGoods().size() < end) {
                                    if (mAllianceSimilarAdapter.getFooterLayoutCount() == 0) {
                                        mAllianceSimilarAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mAllianceSimilarAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            // On failure the similar adapter keeps its rows and is given the empty
                            // view.
                            mRootView.showMessage(response.getErrorMsg());
                            mAllianceSimilarAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }

    /**
     * Loads the daily-specials menu list into showData, always using the pull-to-refresh
     * indicator. Retries wait one second.
     */
    public void dailySpecialsMenuApp(String token) {
        mModel.dailySpecialsMenuApp(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    // With no flag to choose from, the loading indicator is shown for every call
                    // and hidden again in doFinally.
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SpecialSMenusBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SpecialSMenusBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * Loads the hot-goods menu types into showData and uses the load-more indicator instead of the
     * refresh one for the whole request.
     */
    public void activeGoodType(String token) {
        mModel.activeGoodType(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HotMenusBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HotMenusBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * Loads one page of daily specials for goodType into the day adapter. toClean plays the part
     * of pullToRefresh in the other paged methods.
     */
    public void dailySpecialsApp(String token,int pageIndex,int pageSize,String goodType,boolean toClean) {
        mModel.dailySpecialsApp(token,pageIndex,pageSize,goodType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    if (toClean) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (toClean) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllianceDayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllianceDayBean> response) {
                        if (response.isSuccess()) {
                            if (toClean) {
                                mAllianceDayAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    // For example, with pageSize 8: 8 specials clear the footers,
                                    // 5 take the short-page branch, and 0 set the empty view.
                                    if (response.getData().getData().size() < pageSize) {
                                        if (mAllianceDayAdapter.getFooterLayoutCount() == 0) {
                                            mAllianceDayAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mAllianceDayAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mAllianceDayAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mAllianceDayAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                // Load-more appends the page and applies the same pageSize test.
                                mAllianceDayAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageSize) {
                                    if (mAllianceDayAdapter.getFooterLayoutCount() == 0) {
                                        mAllianceDayAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mAllianceDayAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }
                        } else {
                            // A failed reply shows its message and sets the empty view, keeping
                            // the specials already listed.
                            mRootView.showMessage(response.getErrorMsg());
                            mAllianceDayAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }
    /**
     * Loads one page of hot goods for goodType into the hot-goods adapter, with the same refresh,
     * load-more and footer rules.
     */
    public void activeGoods(String token,int pageIndex,int pageSize,String goodType,boolean toClean) {
        mModel.activeGoods(token,pageIndex,pageSize,goodType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    if (toClean) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (toClean) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HotGoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HotGoodsBean> response) {
                        if (response.isSuccess()) {
                            if (toClean) {
                                mHotGoodsAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    // With pageSize 10 and a page of 10, more pages may follow, so
                                    // the footers are cleared.
                                    if (response.getData().getData().size() < pageSize) {
                                        if (mHotGoodsAdapter.getFooterLayoutCount() == 0) {
                                            mHotGoodsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mHotGoodsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mHotGoodsAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mHotGoodsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                // Load-more appends hot goods and uses the same short-page test.
                                mHotGoodsAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageSize) {
                                    if (mHotGoodsAdapter.getFooterLayoutCount() == 0) {
                                        mHotGoodsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mHotGoodsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }
                        } else {
                            // On failure the hot-goods adapter is given the empty view next to the
                            // message.
                            mRootView.showMessage(response.getErrorMsg());
                            mHotGoodsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }
    /**
     * Loads the head list of new goods into the head adapter in one request, replacing its rows.
     * No indicator, paging or empty view is involved.
     */
    public void newGoodsHotApp(String token) {
        mModel.newGoodsHotApp(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FirstProductBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<FirstProductBean>> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // The list is applied with setNewInstance, so each call discards the
                            // previous head rows.
                            mAllianceNewThingFirstHeadAdapter.setNewInstance(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Loads one page of new goods into the new-thing adapter. toClean chooses replace or append,
     * and pageSize decides the footer.
     */
    public void newGoodsApp(String token,int pageIndex,int pageSize,boolean toClean) {
        mModel.newGoodsApp(token,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    if (toClean) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (toClean) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewThingFirstBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewThingFirstBean> response) {
                        if (response.isSuccess()) {
                            if (toClean) {
                                mAllianceNewThingFirstAdapter.setNewInstance(response.getData().getData());
                                if (response.getData().getData().size() > 0) {
                                    // For example, with pageSize 10 and 3 new goods, 3 < 10 takes
                                    // the short-page branch.
                                    if (response.getData().getData().size() < pageSize) {
                                        if (mAllianceNewThingFirstAdapter.getFooterLayoutCount() == 0) {
                                            mAllianceNewThingFirstAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mAllianceNewThingFirstAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mAllianceNewThingFirstAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mAllianceNewThingFirstAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                // Load-more appends the page and repeats the pageSize test for the
                                // footer.
                                mAllianceNewThingFirstAdapter.addData(response.getData().getData());
                                if (response.getData().getData().size() < pageSize) {
                                    if (mAllianceNewThingFirstAdapter.getFooterLayoutCount() == 0) {
                                        mAllianceNewThingFirstAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mAllianceNewThingFirstAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }
                        } else {
                            // A failed reply shows its message and sets the empty view on the
                            // new-thing adapter.
                            mRootView.showMessage(response.getErrorMsg());
                            mAllianceNewThingFirstAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }



    @Override
    public void onDestroy() {
        // Base cleanup runs first. After that, the injected error handler, app manager and
        // Application are dropped, so no method here should be started once the view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    // ---- Added for the cashier (AllianceCheckStandActivity): balance payment of a goods order ----

    /**
     * Checks the 6-digit pay password and, once it is accepted, pays the order with myOrderPayApp,
     * which opens AlliancePaySuccessActivity (paytype below 4). paypwdCheck on its own closes the
     * view on success instead.
     */
    public void paypwdCheckAndPay(String token, String orderNumber, String paytype, String paypwd, Map<String, String> paramsMap, String url) {
        // orderNumber is used twice: as the second argument of paypwdCheck, and later as the
        // orderId of myOrderPayApp. No loading hooks are attached. The check retries three times
        // one second apart, while the payment request that follows has no retry.
        mModel.paypwdCheck(token, orderNumber, paytype, paypwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            // The pay request starts only after the check's reply arrives and
                            // reports success, so a failed check never reaches the payment
                            // endpoint. paramsMap, paytype and url pass through unchanged.
                            myOrderPayApp(token, orderNumber, paramsMap, paytype, url);
                        } else {
                            // A failed check shows its message, and the view stays open because
                            // nothing asks it to close.
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }
                    }
                });
    }
}
