/*
 * Fills the two field-injected dependencies of a RegisterOrLoginModel that already exists. It
 * assigns straight to package-private fields, so it only works from the same package.
 */
package com.zenbelix.shoppingmall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOrLoginModel_MembersInjector
    implements MembersInjector<RegisterOrLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterOrLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterOrLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegisterOrLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call and assigns Gson first, then Application.
   */
  @Override
  public void injectMembers(RegisterOrLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can set the field without creating an injector; it overwrites any value
   * already there.
   */
  public static void injectMGson(RegisterOrLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RegisterOrLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
