/*
 * Fills the three injected fields of an OrderManagePresenter that already exists. injectMembers
 * pulls one value from each stored provider and writes it through the static inject methods, which
 * the factory also calls directly right after construction. Those methods assign the presenter's
 * fields directly rather than through setters, so the fields must be reachable from this package.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class OrderManagePresenter_MembersInjector implements MembersInjector<OrderManagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderManagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are held, not called; values are fetched again on every injectMembers call.
    return new OrderManagePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderManagePresenter instance) {
    // Each assignment touches a different field. If a provider throws, the fields after it stay
    // unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter.mErrorHandler")
  public static void injectMErrorHandler(OrderManagePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Overwrites any value already there, so calling it twice keeps the second handler.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter.mAppManager")
  public static void injectMAppManager(OrderManagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter.mApplication")
  public static void injectMApplication(OrderManagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
