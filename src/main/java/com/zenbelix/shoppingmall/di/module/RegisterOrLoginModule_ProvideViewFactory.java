/*
 * Supplies the general register/login view stored in a RegisterOrLoginModule, returning it from
 * get() or the static helper after a null check.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterOrLoginModule_ProvideViewFactory implements Factory<RegisterOrLoginContract.View> {
  private final RegisterOrLoginModule module;

  public RegisterOrLoginModule_ProvideViewFactory(RegisterOrLoginModule module) {
    this.module = module;
  }

  @Override
  public RegisterOrLoginContract.View get() {
    return provideView(module);
  }

  public static RegisterOrLoginModule_ProvideViewFactory create(RegisterOrLoginModule module) {
    return new RegisterOrLoginModule_ProvideViewFactory(module);
  }

  public static RegisterOrLoginContract.View provideView(RegisterOrLoginModule module) {
    // Only a module built with the RegisterOrLoginContract.View constructor has this field set;
    // any other module makes this call throw NullPointerException.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
