/*
 * Sets LoginPresenter's three @Inject fields, either all at once from the stored providers in
 * injectMembers or one at a time through the static helpers that LoginPresenter_Factory calls.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public LoginPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {  
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {  
    return new LoginPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Pulls each provider once per call, in this order: error handler, app manager, application.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {  
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is not private and this class shares
   * LoginPresenter's package; the other two helpers rely on the same thing.
   */
  public static void injectMErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {  
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(LoginPresenter instance, AppManager mAppManager) {  
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(LoginPresenter instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }
}
