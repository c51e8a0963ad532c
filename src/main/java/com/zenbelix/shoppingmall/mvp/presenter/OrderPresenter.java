/*
 * Sends the order screens' server requests and routes each reply. Every method builds the same
 * RxJava chain: the request subscribes on the io scheduler, a failed attempt is retried up to
 * three times with a two-second delay, results are observed on the main thread, and the
 * subscription is bound to the view's lifecycle so a closed screen gets no callback. A successful
 * reply goes to a view callback or, for the list, straight into the shared OrderAdapter. A refused
 * reply goes to showMessage, and transport errors left after the retries go to the injected
 * RxErrorHandler.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.MineOrderBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBelonguidBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PayOrderBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SeelogisticsBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.OrderAdapter;
import com.zenbelix.shoppingmall.widget.AdapterViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the buyer's order screens (order list by status, order detail, logistics). The
 * order list goes straight into the injected OrderAdapter; everything else is handed to the
 * StoreView.
 */
@ActivityScope
public class OrderPresenter extends BasePresenter<MainContract.Model, MainContract.StoreView> {
    /**
     * These four fields are filled by field injection after the constructor returns. They are null
     * inside the constructor and are cleared again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * The adapter the list screen shows. ucMyOrder writes pages into it directly, so the view
     * never receives the order list through a callback, and the footer and empty view are managed
     * here.
     */
    @Inject
    OrderAdapter mOrderAdapter;

    @Inject
    public OrderPresenter(MainContract.Model model, MainContract.StoreView rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of my orders of the given status type. A refresh replaces the list, a
     * load-more appends; a short page adds the "no more" footer.
     */
    public void ucMyOrder(String token, String type, int page, final int pageSize, final boolean pullToRefresh) {
        // retryWhen sits above doOnSubscribe and doFinally, so a retry resubscribes only the
        // request. The indicator starts once per call and stops once, not once per attempt.
        mModel.ucMyOrder(token, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn(mainThread) that follows
                    // governs this step, while the request above still runs on io. pullToRefresh
                    // picks the indicator, and doFinally below stops the same one.
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs on error and on disposal, so the indicator stops when
                    // all retries fail or when the lifecycle binding ends the call.
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineOrderBean> response) {
                        if (response.isSuccess()) {
                            List<MineOrderBean.DataBean> list = response.getData().getData();
                            if (pullToRefresh) {
                                mOrderAdapter.setNewInstance(list);
                                if (list.size() > 0) {
                                    // Example with pageSize 10: a refresh returning 4 orders shows
                                    // them and adds the no-more footer. One returning 10 removes
                                    // any footer, since another page may exist. One returning 0
                                    // shows the empty view and leaves any footer as it was.
                                    if (list.size() < pageSize) {
                                        // The footer count check keeps consecutive short refreshes
                                        // from stacking a second no-more footer.
                                        if (mOrderAdapter.getFooterLayoutCount() == 0)
                                            mOrderAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mOrderAdapter.removeAllFooterView();
                                    }
                                } else
                                    mOrderAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                // A load-more appends without removing any footer. Example with
                                // pageSize 10: page 3 returning 7 orders appends them and adds the
                                // footer once; an empty page appends nothing and adds the footer
                                // only if none is there.
                                mOrderAdapter.addData(list);
                                if (list.size() < pageSize && mOrderAdapter.getFooterLayoutCount() == 0)
                                    mOrderAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            // A refusal is handled the same way for refresh and load-more. The
                            // message is shown and the empty view is set, while items already in
                            // the adapter are left in place.
                            mRootView.showMessage(response.getErrorMsg());
                            mOrderAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }

    /**
     * Cancels or deletes an order. Success goes to showTag with a non-empty text, which the order
     * list takes as the signal to reload.
     */
    public void ucMyOrderDelete(String token, String id) {
        // Uses the shared chain with empty subscribe and finally hooks, so no loading indicator
        // shows while the order is cancelled or deleted. The single calls below follow the same
        // pattern.
        mModel.ucMyOrderDelete(token, id)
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
                            // Only the fixed success text reaches the view; nothing in the reply's
                            // data is read.
                            mRootView.showTag("操作成功");
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Confirms receipt of an order; success is reported through showTag like ucMyOrderDelete.
     */
    public void ucMyOrderSign(String token, String id) {
        mModel.ucMyOrderSign(token, id)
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
                            // This fixed text differs from the one on the delete path, so a view
                            // that handles both replies through showTag can tell them apart.
                            mRootView.showTag("已签收");
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Loads the orders to be paid together with this one; the list (possibly empty) goes to
     * showData, which opens the cashier.
     */
    public void payOrderList(String token, String id, String orderNumber) {
        // id and orderNumber are passed to the model unchanged; neither is checked here, so an
        // empty value is passed on as it is.
        mModel.payOrderList(token, id, orderNumber)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PayOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PayOrderBean>> response) {
                        if (response.isSuccess()) {
                            // showData is also the target of ucMyOrderDetail and
                            // ucMyOrderExpressInfor. A view that uses more than one of them must
                            // tell the replies apart by type: a List of PayOrderBean here, an
                            // OrderDetailBean or a SeelogisticsBean there.
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Loads one order (goods, address, payment) and hands it to showData.
     */
    public void ucMyOrderDetail(String token, String id) {
        mModel.ucMyOrderDetail(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailBean> response) {
                        if (response.isSuccess()) {
                            // The detail is handed on unmodified; nothing in it is formatted or
                            // checked here.
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Looks up the store and seller of an order, for the contact-seller chat.
     */
    public void orderIdToStoreId(String token, String id) {
        mModel.orderIdToStoreId(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderBelonguidBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderBelonguidBean> response) {
                        if (response.isSuccess()) {
                            // getBelongUid is the only callback for this reply, which keeps it
                            // apart from the showData replies. The whole data object is passed on
                            // unchecked.
                            mRootView.getBelongUid(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Loads the shipment and its tracking steps and hands them to showData.
     */
    public void ucMyOrderExpressInfor(String token, String id) {
        mModel.ucMyOrderExpressInfor(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SeelogisticsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SeelogisticsBean> response) {
                        if (response.isSuccess()) {
                            // The tracking data is passed on as one SeelogisticsBean. A successful
                            // reply with no tracking steps still reaches showData.
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter reference is dropped along with the screen, so the destroyed presenter keeps
        // no view-bound object.
        this.mOrderAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
