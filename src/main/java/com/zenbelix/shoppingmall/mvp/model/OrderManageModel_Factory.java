/*
 * Creates OrderManageModel objects. get passes the repository manager to the constructor, then
 * assigns Gson and then Application through OrderManageModel_MembersInjector. The three providers
 * are captured once and each is queried once per get call, so every call returns a distinct
 * instance with freshly provided fields.
 */
package com.zenbelix.shoppingmall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderManageModel_Factory implements Factory<OrderManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderManageModel get() {
    // The constructor receives only the repository manager; the two fields are filled afterwards,
    // so they are null during construction.
    OrderManageModel instance = newInstance(repositoryManagerProvider.get());
    OrderManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers without resolving them; any provider failure surfaces only when get runs.
  public static OrderManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so the returned instance has null mGson and mApplication.
  public static OrderManageModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderManageModel(repositoryManager);
  }
}
