/*
 * Serves as the OrderManagePresenter view on the Arms BaseActivity, with Object as the type of
 * data shown. Setup builds a Dagger component from the app-wide AppComponent and an
 * OrderManageModule wrapping this activity, then injects the activity so its presenter field is
 * set for the presenter and framework to use.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage;

import android.app.Activity;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.di.component.DaggerOrderManageComponent;
import com.zenbelix.shoppingmall.di.module.OrderManageModule;
import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;
import com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter;

/**
 * 通过Arms构建的Activity
 */
public class OrderManageDetailActivity extends BaseActivity<OrderManagePresenter> implements OrderManageContract.View<Object> {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Every call builds a separate component, so scoped objects live with this activity
        // instance only; the view enters the graph solely via the module given here.
        DaggerOrderManageComponent
                .builder()
                .appComponent(appComponent)
                .orderManageModule(new OrderManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showData(Object itemsBeanXES) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    /**
     * Hands back this activity so code holding only the view contract has an Activity context.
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
