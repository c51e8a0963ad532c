/*
 * Shows an entry screen that offers login or registration and starts the matching activity when
 * either text view is tapped. Dagger injects a RegisterOrLoginPresenter in setupActivityComponent,
 * the layout comes from initView, and ButterKnife binds the four views in onCreate. Both taps go
 * through launchActivity. Most View contract callbacks are left empty.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerRegisterOrLoginComponent;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.presenter.RegisterOrLoginPresenter;

public class LoginRegisterActivity extends BaseActivity<RegisterOrLoginPresenter> implements RegisterOrLoginContract.View {

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the component from the app-wide AppComponent plus a module that is given this
    // activity as its view, then injects the presenter field.
    DaggerRegisterOrLoginComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .registerOrLoginModule(new RegisterOrLoginModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    // Layout id returned to the base class, which supplies the views bound below.
    return R.layout.activity_login_register;
  }

  @BindView(R.id.launcher_bg)
  ImageView launcherBg;
  @BindView(R.id.iv_logo)
  AppCompatImageView ivLogo;
  @BindView(R.id.tv_login)
  AppCompatTextView tvLogin;
  @BindView(R.id.tv_register)
  AppCompatTextView tvRegister;



  @Override
  public void initData(Bundle savedInstanceState) {
    // Makes the status bar transparent so the layout can draw beneath it.
    StatusBarUtil.setTransparent(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void showMessage(String message) {
    // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    // A null intent throws here before it reaches ArmsUtils.startActivity.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the layout is in place; binding before that would fail the
    // required-view lookups.
    ButterKnife.bind(this);
  }
  @OnClick(R.id.tv_login)
  public void setNextLogin(){
    Login ();
  }
  @OnClick(R.id.tv_register)
  public void setNextRegister(){
    register ();
  }


  /**
   * Login opens LoginActivity and register opens UpdateRegisterActivity. Both go through
   * launchActivity, so its null check applies.
   */
  private void Login (){
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    launchActivity(intent);
  }
  private void register (){
    Intent intent = new Intent(getActivity(), UpdateRegisterActivity.class);
    launchActivity(intent);
  }

  @Override
  public void getData(String data) {

  }

  /**
   * Returns this so the Intent built in Login and register has a Context.
   */
  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public RxPermissions getRxPermissions() {
    return null;
  }

  @Override
  public void startLoadMore() {

  }

  @Override
  public void endLoadMore() {

  }
}
