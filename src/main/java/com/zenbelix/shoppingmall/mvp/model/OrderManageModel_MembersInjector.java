/*
 * Fills OrderManageModel's Gson and Application fields on an instance built elsewhere.
 * injectMembers resolves both providers and delegates to the static setters, which
 * OrderManageModel_Factory also calls directly. The setters assign the package-private fields, so
 * this class must share the model's package and the fields must not become private.
 */
package com.zenbelix.shoppingmall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderManageModel_MembersInjector implements MembersInjector<OrderManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call pulls new values from both providers and overwrites whatever the fields held before.
  @Override
  public void injectMembers(OrderManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Plain assignment with no checks; a null Application is stored as is.
  public static void injectMApplication(OrderManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
