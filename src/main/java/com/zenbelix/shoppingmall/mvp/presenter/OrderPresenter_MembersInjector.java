/*
 * Fills the four field dependencies of an OrderPresenter that already exists: error handler, app
 * manager, Application and OrderAdapter. injectMembers pulls one value from each stored provider
 * and hands it to the matching static setter. OrderPresenter_Factory.get() calls the same setters
 * directly, so both paths assign the same fields in the same order.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.ui.adapter.OrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<OrderAdapter> mOrderAdapterProvider;

  public OrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<OrderAdapter> mOrderAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<OrderAdapter> mOrderAdapterProvider) {
    return new OrderPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOrderAdapterProvider);
  }

  /**
   * Assigns on every call, overwriting whatever the fields held before. The instance must be
   * non-null, since each setter dereferences it.
   */
  @Override
  public void injectMembers(OrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mErrorHandler, and likewise the other three fields, must stay
   * accessible from this package and cannot be private. A null argument is stored as is.
   */
  public static void injectMErrorHandler(OrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(OrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(OrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMOrderAdapter(OrderPresenter instance, OrderAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }
}
