/*
 * Builds an unqualified RxPermissions from a UserContract view by calling RegisterOrLoginModule's
 * static provider on each get(), with a null check on the result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterOrLoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * RegisterOrLoginModule declares no UserContract.View field or provider, so this view has to
   * come from a binding outside that module.
   */
  private final Provider<UserContract.View> viewProvider;

  public RegisterOrLoginModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RegisterOrLoginModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new RegisterOrLoginModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(RegisterOrLoginModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
