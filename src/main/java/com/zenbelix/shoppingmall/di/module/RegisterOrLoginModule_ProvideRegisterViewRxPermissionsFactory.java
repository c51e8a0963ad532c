/*
 * Builds the RxPermissions bound under the "RegisterView" name. Each get() takes the registration
 * view from its provider and passes it to the static
 * RegisterOrLoginModule.provideRegisterViewRxPermissions, which wraps that view's activity.
 */
package com.zenbelix.shoppingmall.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterOrLoginModule_ProvideRegisterViewRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Read on every get(), so the activity is taken at request time; if the view's getActivity() is
   * not a FragmentActivity, the cast in the module throws ClassCastException.
   */
  private final Provider<RegisterOrLoginContract.RegisterView> mineViewProvider;

  public RegisterOrLoginModule_ProvideRegisterViewRxPermissionsFactory(
      Provider<RegisterOrLoginContract.RegisterView> mineViewProvider) {
    this.mineViewProvider = mineViewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRegisterViewRxPermissions(mineViewProvider.get());
  }

  public static RegisterOrLoginModule_ProvideRegisterViewRxPermissionsFactory create(
      Provider<RegisterOrLoginContract.RegisterView> mineViewProvider) {
    return new RegisterOrLoginModule_ProvideRegisterViewRxPermissionsFactory(mineViewProvider);
  }

  public static RxPermissions provideRegisterViewRxPermissions(
      RegisterOrLoginContract.RegisterView view) {
    return Preconditions.checkNotNull(RegisterOrLoginModule.provideRegisterViewRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
