/*
 * Builds OrderManagePresenter instances for Dagger. get() first constructs the presenter from the
 * model and view providers, then sets its error handler, app manager and application fields
 * through OrderManagePresenter_MembersInjector, so every returned presenter has all its injected
 * fields filled. Each get() call asks every provider again, so whether instances are shared
 * depends only on the providers passed in.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class OrderManagePresenter_Factory implements Factory<OrderManagePresenter> {
  private final Provider<OrderManageContract.Model> modelProvider;

  private final Provider<OrderManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderManagePresenter_Factory(Provider<OrderManageContract.Model> modelProvider,
      Provider<OrderManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderManagePresenter get() {
    // The constructor arguments come first and the three fields are set only after the object
    // exists, so the presenter's constructor cannot rely on them.
    OrderManagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OrderManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderManagePresenter_Factory create(
      Provider<OrderManageContract.Model> modelProvider,
      Provider<OrderManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // create only wraps the five providers; nothing is fetched from them until get() is called.
    return new OrderManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static OrderManagePresenter newInstance(OrderManageContract.Model model,
      OrderManageContract.View rootView) {
    // Skips field injection. A presenter made here has its three injected fields unset until the
    // injector's static methods are called on it.
    return new OrderManagePresenter(model, rootView);
  }
}
