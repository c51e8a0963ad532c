/*
 * Builds a fully wired OrderPresenter each time get() is called. The presenter's constructor takes
 * the model and the StoreView. The error handler, app manager, Application and OrderAdapter are
 * then written into its fields through the static setters of OrderPresenter_MembersInjector. The
 * six providers are stored at construction and queried only inside get(), so each dependency is
 * resolved at the moment a presenter is requested.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.ui.adapter.OrderAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.StoreView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<OrderAdapter> mOrderAdapterProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * surfaces as a NullPointerException when get() reaches it.
   */
  public OrderPresenter_Factory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.StoreView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<OrderAdapter> mOrderAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  @Override
  public OrderPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched before the view. The
    // constructor finishes before any of the four field assignments below, so constructor code
    // cannot rely on those fields.
    OrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters rather than an injector instance, so no second set of
    // providers is needed. The net effect matches injectMembers.
    OrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderPresenter_MembersInjector.injectMOrderAdapter(instance, mOrderAdapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It takes the same six providers in the same order.
   */
  public static OrderPresenter_Factory create(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.StoreView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider, Provider<OrderAdapter> mOrderAdapterProvider) {
    return new OrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOrderAdapterProvider);
  }

  /**
   * Runs only the constructor. A presenter obtained here has none of the four injected fields set
   * until something such as OrderPresenter_MembersInjector fills them.
   */
  public static OrderPresenter newInstance(MainContract.Model model,
      MainContract.StoreView rootView) {
    return new OrderPresenter(model, rootView);
  }
}
