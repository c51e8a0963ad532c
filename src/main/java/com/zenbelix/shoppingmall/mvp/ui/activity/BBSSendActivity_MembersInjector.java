/*
 * Fills a BBSSendActivity's injected fields from two providers. injectMembers asks for a
 * MinePresenter and hands it to the base activity's injector, then asks for an RxPermissions and
 * assigns it directly. create is the static factory that stands in for the constructor. Both
 * providers are asked again on every injectMembers call, so whether instances are shared depends
 * only on how the providers are scoped.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class BBSSendActivity_MembersInjector implements MembersInjector<BBSSendActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public BBSSendActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<BBSSendActivity> create(Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new BBSSendActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(BBSSendActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because mPresenter belongs to the
    // base class; only mRxPermissions is set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.BBSSendActivity.mRxPermissions")
  @Named("mineView")
  public static void injectMRxPermissions(BBSSendActivity instance, RxPermissions mRxPermissions) {
    // A plain assignment from another class in the same package, so mRxPermissions cannot be
    // private.
    instance.mRxPermissions = mRxPermissions;
  }
}
