/*
 * Presenter for an order screen that asks for the camera permission through PermissionUtil before
 * loading more data, and tells the view to start or stop loading depending on the answer; Dagger
 * supplies its model, view and three framework fields.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrderManagePresenter extends BasePresenter<OrderManageContract.Model,OrderManageContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public OrderManagePresenter(OrderManageContract.Model model, OrderManageContract.View rootView) {
        super(model, rootView);
    }




    /**
     * 权限请求
     */
    public void requestPermission(final boolean pullToRefresh) {
        // A grant starts load-more on the view, an ordinary denial ends it, and a denial with
        // never-ask-again only hides the loading indicator.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.startLoadMore();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (pullToRefresh)
                    mRootView.endLoadMore();//不能加载数据
                else
                    mRootView.endLoadMore();//不能加载数据
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.hideLoading();
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }




    @Override
    public void onDestroy() {
        // The base teardown runs first, while these references are still set; clearing them
        // afterwards stops the presenter from holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
