/*
 * Supplies the registration view stored in a RegisterOrLoginModule, through get() on the held
 * module or through the static method for callers that already have a module.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterOrLoginModule_ProvideRegisterViewFactory implements Factory<RegisterOrLoginContract.RegisterView> {
  private final RegisterOrLoginModule module;

  public RegisterOrLoginModule_ProvideRegisterViewFactory(RegisterOrLoginModule module) {
    this.module = module;
  }

  @Override
  public RegisterOrLoginContract.RegisterView get() {
    return provideRegisterView(module);
  }

  public static RegisterOrLoginModule_ProvideRegisterViewFactory create(
      RegisterOrLoginModule module) {
    return new RegisterOrLoginModule_ProvideRegisterViewFactory(module);
  }

  public static RegisterOrLoginContract.RegisterView provideRegisterView(
      RegisterOrLoginModule module) {
    // Throws NullPointerException unless the module was built with the RegisterView constructor,
    // since registerView stays null otherwise.
    return Preconditions.checkNotNull(module.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
