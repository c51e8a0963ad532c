/*
 * Screen shell backed by AlliancePresenter that only inflates activity_mine_message. Dagger
 * injection runs through setupActivityComponent, but initData does nothing, so no request is ever
 * made. Every AllianceView callback, including showMessage, has an empty body.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;

public class MineMessageActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<String> {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection only fills the presenter, through MineMessageActivity_MembersInjector.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Activity getActivity() {
        // Returns null, so a caller that asks this view for its Activity gets none.
        return null;
    }

  @Override
  public void getBelongUid(String string) {

  }

  @Override
  public void getStoreBean(StoreBean storeBean) {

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
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showTag(String s) {

    }

    @Override
    public void showCarNumber(String s) {

    }

    @Override
    public void showMessage(String message) {

    }
}
