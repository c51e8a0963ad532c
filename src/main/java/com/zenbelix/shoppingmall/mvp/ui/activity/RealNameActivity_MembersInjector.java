/*
 * Fills the injected fields of a RealNameActivity from two providers. The presenter is set through
 * the base activity's injector, and the RxPermissions instance, qualified by the "mineView" name,
 * is written directly to the activity's field. create and the constructor only store the
 * providers, and each injectMembers call asks both providers for fresh values.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public RealNameActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<RealNameActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new RealNameActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  @Named("mineView")
  public static void injectMRxPermissions(RealNameActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
