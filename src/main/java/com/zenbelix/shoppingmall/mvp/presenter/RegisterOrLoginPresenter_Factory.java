/*
 * Builds a RegisterOrLoginPresenter from five providers. get() passes the model and
 * RegisterOrLoginContract.View to the constructor, then sets the error handler, app manager and
 * Application fields through RegisterOrLoginPresenter_MembersInjector's static setters. The
 * providers are only queried inside get(), once each per call.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterOrLoginPresenter_Factory implements Factory<RegisterOrLoginPresenter> {
  private final Provider<RegisterOrLoginContract.Model> modelProvider;

  private final Provider<RegisterOrLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the five providers for later use. Nothing is fetched or checked here, so a bad provider
   * is only noticed when get() runs.
   */
  public RegisterOrLoginPresenter_Factory(
      Provider<RegisterOrLoginContract.Model> modelProvider,
      Provider<RegisterOrLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterOrLoginPresenter get() {
    // Model is obtained before view by left-to-right evaluation. The constructor runs before the
    // three field assignments, so it sees those fields unset.
    RegisterOrLoginPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These three setters run in a fixed order. If one provider throws, the presenter built so far
    // is discarded.
    RegisterOrLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegisterOrLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RegisterOrLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static RegisterOrLoginPresenter_Factory create(
      Provider<RegisterOrLoginContract.Model> modelProvider,
      Provider<RegisterOrLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterOrLoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs only. The three injected fields remain unset on a presenter made this way.
   */
  public static RegisterOrLoginPresenter newInstance(RegisterOrLoginContract.Model model,
      RegisterOrLoginContract.View rootView) {
    return new RegisterOrLoginPresenter(model, rootView);
  }
}
