/*
 * Assigns the error handler, app manager and Application to an existing RegisterOrLoginPresenter.
 * injectMembers draws one value from each provider and calls the matching static setter.
 * RegisterOrLoginPresenter_Factory.get() calls the same setters directly after constructing the
 * presenter.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterOrLoginPresenter_MembersInjector implements MembersInjector<RegisterOrLoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterOrLoginPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterOrLoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterOrLoginPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Every call fetches fresh values from the providers and overwrites all three fields. The
   * instance must be non-null.
   */
  @Override
  public void injectMembers(RegisterOrLoginPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, so mErrorHandler and the other two fields must be accessible from this
   * package. Null values are stored without complaint.
   */
  public static void injectMErrorHandler(RegisterOrLoginPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(RegisterOrLoginPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(RegisterOrLoginPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
