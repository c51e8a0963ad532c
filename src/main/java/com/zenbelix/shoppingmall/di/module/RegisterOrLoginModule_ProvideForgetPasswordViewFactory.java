/*
 * Supplies the forgot-password view held by the RegisterOrLoginModule passed in, through get() or
 * the static provideForgetPasswordView, with a null check on the result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterOrLoginModule_ProvideForgetPasswordViewFactory implements Factory<RegisterOrLoginContract.ForgetPasswordView> {
  private final RegisterOrLoginModule module;

  public RegisterOrLoginModule_ProvideForgetPasswordViewFactory(RegisterOrLoginModule module) {
    this.module = module;
  }

  @Override
  public RegisterOrLoginContract.ForgetPasswordView get() {
    return provideForgetPasswordView(module);
  }

  public static RegisterOrLoginModule_ProvideForgetPasswordViewFactory create(
      RegisterOrLoginModule module) {
    return new RegisterOrLoginModule_ProvideForgetPasswordViewFactory(module);
  }

  public static RegisterOrLoginContract.ForgetPasswordView provideForgetPasswordView(
      RegisterOrLoginModule module) {
    // Throws NullPointerException with this message when the module was built from another view
    // type, because forgetPasswordView is then unset.
    return Preconditions.checkNotNull(module.provideForgetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
