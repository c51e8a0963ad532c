/*
 * Builds a RegisterPresenter using the same RegisterOrLoginContract.Model type as the
 * register-or-login presenter, paired with the narrower RegisterOrLoginContract.RegisterView.
 * get() constructs the presenter with model and view, then sets the error handler, app manager and
 * Application fields through RegisterPresenter_MembersInjector. Providers are stored at
 * construction and queried once each per get() call.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterOrLoginContract.Model> modelProvider;

  private final Provider<RegisterOrLoginContract.RegisterView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without fetching from or validating them. The view provider must yield a
   * RegisterView, not the plain View used by RegisterOrLoginPresenter_Factory.
   */
  public RegisterPresenter_Factory(Provider<RegisterOrLoginContract.Model> modelProvider,
      Provider<RegisterOrLoginContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The model is requested first, then the view. The constructor completes before any of the
    // three fields below are assigned.
    RegisterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // A provider that throws here aborts get(), and the partly filled presenter is never returned.
    RegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static RegisterPresenter_Factory create(
      Provider<RegisterOrLoginContract.Model> modelProvider,
      Provider<RegisterOrLoginContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The error handler, app manager and Application fields stay unset
   * until injected separately.
   */
  public static RegisterPresenter newInstance(RegisterOrLoginContract.Model model,
      RegisterOrLoginContract.RegisterView rootView) {
    return new RegisterPresenter(model, rootView);
  }
}
