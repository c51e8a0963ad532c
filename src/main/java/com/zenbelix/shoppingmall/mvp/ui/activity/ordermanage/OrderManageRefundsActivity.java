/*
 * Order-management screen for returns and refunds. It plugs into the same OrderManagePresenter and
 * DaggerOrderManageComponent wiring as the other order-management screens. setupActivityComponent
 * combines the app-wide AppComponent with an OrderManageModule built around this view, and
 * injection through that component sets the presenter. Apart from getActivity, which returns this
 * activity, the contract callbacks hold no logic.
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
 *     desc   :退货退款
 * </pre>
 */
public class OrderManageRefundsActivity extends BaseActivity<OrderManagePresenter> implements OrderManageContract.View<Object> {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // A new component is built on every call, and inject(this) is the step that assigns the
        // presenter field. Anything that uses the presenter has to run after this.
        // OrderManageModule receives this activity as its view.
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
     * Returns this, giving holders of the view interface an Activity context.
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
