/*
 * Supplies RxPermissions for the main view: get() fetches a MainContract.View from viewProvider on
 * every call and passes it to the static MainModule.provideRxPermissions, whose result is
 * null-checked before it is returned.
 */
package com.zenbelix.shoppingmall.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideRxPermissionsFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static MainModule_ProvideRxPermissionsFactory create(Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * A null result from MainModule makes checkNotNull throw NullPointerException with the message
   * below instead of returning null.
   */
  public static RxPermissions provideRxPermissions(MainContract.View view) {
    return Preconditions.checkNotNull(
        MainModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
