/*
 * Creates RegisterOrLoginModel instances in two steps: construction with the repository manager,
 * then field injection of Gson and Application through the members injector. All three
 * dependencies come from providers that are asked again on every get().
 */
package com.zenbelix.shoppingmall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterOrLoginModel_Factory implements Factory<RegisterOrLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterOrLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction has to come before field injection, because the fields only exist once the
   * instance does. Every call builds a new model, so any sharing of instances depends on how the
   * factory is wrapped.
   */
  @Override
  public RegisterOrLoginModel get() {
    RegisterOrLoginModel instance = newInstance(repositoryManagerProvider.get());
    RegisterOrLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisterOrLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterOrLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterOrLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor and nothing else, so mGson and mApplication are left null.
   */
  public static RegisterOrLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterOrLoginModel(repositoryManager);
  }
}
