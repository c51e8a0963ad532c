/*
 * Builds LoginPresenter instances for Dagger: get() creates one through the two-argument
 * constructor and then sets its three injected fields through LoginPresenter_MembersInjector.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * The factory holds providers rather than values, so each get() pulls its dependencies again at
   * call time.
   */
  private final Provider<RegisterOrLoginContract.Model> modelProvider;
  private final Provider<RegisterOrLoginContract.LoginView> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public LoginPresenter_Factory(
      Provider<RegisterOrLoginContract.Model> modelProvider,
      Provider<RegisterOrLoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new presenter. Constructor arguments are supplied first and field
   * injection happens second, so the three fields are still null while the constructor runs.
   */
  @Override
  public LoginPresenter get() {  
    LoginPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static LoginPresenter_Factory create(
      Provider<RegisterOrLoginContract.Model> modelProvider,
      Provider<RegisterOrLoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {  
    return new LoginPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter without field injection; a caller using this directly must set the
   * three fields itself, or methods relying on them will see null.
   */
  public static LoginPresenter newInstance(RegisterOrLoginContract.Model model, RegisterOrLoginContract.LoginView rootView) {  
    return new LoginPresenter(model, rootView);
  }
}
