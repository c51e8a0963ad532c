/*
 * Order-management screen for logistics information, built as an MVP view that takes an
 * OrderManagePresenter as its presenter. setupActivityComponent builds a
 * DaggerOrderManageComponent from the app-wide AppComponent and an OrderManageModule wrapping this
 * view, and injecting through it sets the presenter. The remaining contract callbacks hold no
 * logic, and getActivity hands this activity back to anyone holding only the view interface.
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
 *     desc   :物流信息
 * </pre>
 */
public class OrderManageLogisticsUtilsActivity extends BaseActivity<OrderManagePresenter> implements OrderManageContract.View<Object> {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // A fresh component is built on each call, and inject(this) is what fills the presenter
        // field. Presenter work must come after this step. Passing this into OrderManageModule is
        // how the module receives the view it binds.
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
     * Returns the activity itself, so code that sees only OrderManageContract.View can still reach
     * an Activity context.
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
