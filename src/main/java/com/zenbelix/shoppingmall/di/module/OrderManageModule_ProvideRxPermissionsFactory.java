/*
 * Builds an RxPermissions for the order-management screen: each get() pulls the current view from
 * the view provider, hands it to the static OrderManageModule.provideRxPermissions, then rejects a
 * null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderManageModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Resolved on every get() rather than at construction, so the view is fetched only when
   * permissions are requested.
   */
  private final Provider<OrderManageContract.View> viewProvider;

  public OrderManageModule_ProvideRxPermissionsFactory(
      Provider<OrderManageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static OrderManageModule_ProvideRxPermissionsFactory create(
      Provider<OrderManageContract.View> viewProvider) {
    return new OrderManageModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Static, so no module instance is needed; a caller that already holds a view can build
   * permissions without the factory.
   */
  public static RxPermissions provideRxPermissions(OrderManageContract.View view) {
    return Preconditions.checkNotNull(OrderManageModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
