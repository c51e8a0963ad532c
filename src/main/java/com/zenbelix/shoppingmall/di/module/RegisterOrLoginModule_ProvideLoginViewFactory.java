/*
 * Supplies the login view held by a RegisterOrLoginModule instance through get() or the static
 * helper, with a null check on the returned view.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterOrLoginModule_ProvideLoginViewFactory implements Factory<RegisterOrLoginContract.LoginView> {
  private final RegisterOrLoginModule module;

  public RegisterOrLoginModule_ProvideLoginViewFactory(RegisterOrLoginModule module) {
    this.module = module;
  }

  @Override
  public RegisterOrLoginContract.LoginView get() {
    return provideLoginView(module);
  }

  public static RegisterOrLoginModule_ProvideLoginViewFactory create(RegisterOrLoginModule module) {
    return new RegisterOrLoginModule_ProvideLoginViewFactory(module);
  }

  public static RegisterOrLoginContract.LoginView provideLoginView(RegisterOrLoginModule module) {
    // loginView is set only by the LoginView constructor, so a module built any other way makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
