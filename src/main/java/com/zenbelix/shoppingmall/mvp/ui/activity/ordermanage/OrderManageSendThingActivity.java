/*
 * Order-management screen for shipping goods, set up as an MVP view over OrderManagePresenter.
 * setupActivityComponent builds a DaggerOrderManageComponent from the app-wide AppComponent and an
 * OrderManageModule that holds this view, and inject sets the presenter. The other contract
 * callbacks have no logic, and getActivity returns the activity itself to code that only sees the
 * view interface.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.di.component.DaggerOrderManageComponent;
import com.zenbelix.shoppingmall.di.module.OrderManageModule;
import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;
import com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter;

/**
 * <pre>
 *     desc   :发货
 * </pre>
 */
public class OrderManageSendThingActivity extends BaseActivity<OrderManagePresenter> implements OrderManageContract.View<Object> {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Each call builds its own component. inject(this) must finish before any code touches the
        // presenter, because that call is what assigns it. The module receives this activity as
        // the view it provides.
        DaggerOrderManageComponent
                .builder()
                .appComponent(appComponent)
                .orderManageModule(new OrderManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showData(Object object) {

    }

    /**
     * Gives code that holds only OrderManageContract.View a way back to this Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
