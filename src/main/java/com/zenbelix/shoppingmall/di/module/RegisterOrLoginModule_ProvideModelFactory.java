/*
 * Supplies the register/login model interface. get() resolves a concrete RegisterOrLoginModel from
 * its provider and passes it through the module's provideModel, which returns it unchanged as the
 * interface type. A null result fails with NullPointerException.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.model.RegisterOrLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterOrLoginModule_ProvideModelFactory implements Factory<RegisterOrLoginContract.Model> {
  private final RegisterOrLoginModule module;

  /**
   * Queried on each get(), so whether callers share one model or get a fresh one is decided by
   * this provider, not here.
   */
  private final Provider<RegisterOrLoginModel> registerOrLoginModelProvider;

  public RegisterOrLoginModule_ProvideModelFactory(RegisterOrLoginModule module,
      Provider<RegisterOrLoginModel> registerOrLoginModelProvider) {
    this.module = module;
    this.registerOrLoginModelProvider = registerOrLoginModelProvider;
  }

  @Override
  public RegisterOrLoginContract.Model get() {
    return provideModel(module, registerOrLoginModelProvider.get());
  }

  public static RegisterOrLoginModule_ProvideModelFactory create(RegisterOrLoginModule module,
      Provider<RegisterOrLoginModel> registerOrLoginModelProvider) {
    return new RegisterOrLoginModule_ProvideModelFactory(module, registerOrLoginModelProvider);
  }

  public static RegisterOrLoginContract.Model provideModel(RegisterOrLoginModule module,
      RegisterOrLoginModel registerOrLoginModel) {
    return Preconditions.checkNotNull(module.provideModel(registerOrLoginModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
