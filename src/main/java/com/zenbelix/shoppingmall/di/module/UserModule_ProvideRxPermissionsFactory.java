/*
 * Builds an RxPermissions for the user screen by passing the view obtained from its provider to
 * the static UserModule.provideRxPermissions on each get().
 */
package com.zenbelix.shoppingmall.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static UserModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Usable without a factory when a view is already at hand; a null from the module throws
   * NullPointerException carrying this message.
   */
  public static RxPermissions provideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
