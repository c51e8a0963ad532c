/*
 * Order screen backed by OrderPresenter that inflates activity_order. Dagger injection runs
 * through setupActivityComponent, and getActivity returns this activity. initData does nothing, so
 * the screen loads no data by itself, and the StoreView callbacks other than showMessage are
 * empty. showMessage rejects null and shows the text in a snackbar.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBelonguidBean;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;

/**
 * 订单
 */

public class MineOrderActivity extends BaseActivity<OrderPresenter> implements MainContract.StoreView<String> {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection only fills the presenter, through MineOrderActivity_MembersInjector.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

  @Override
  public void getBelongUid(OrderBelonguidBean storeManager) {

  }

  @Override
  public RxPermissions getRxPermissions() {
    // No RxPermissions instance is supplied.
    return null;
  }

  @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showData(String s) {

    }

    @Override
    public void showTag(String s) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

}
