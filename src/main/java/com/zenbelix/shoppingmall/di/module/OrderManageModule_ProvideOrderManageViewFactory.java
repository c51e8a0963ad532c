/*
 * Supplies the order-management view to the injection graph by reading it from an
 * OrderManageModule instance, and fails at once with a NullPointerException if the module returns
 * null, so consumers never receive a null view.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderManageModule_ProvideOrderManageViewFactory implements Factory<OrderManageContract.View> {
  private final OrderManageModule module;

  public OrderManageModule_ProvideOrderManageViewFactory(OrderManageModule module) {
    this.module = module;
  }

  @Override
  public OrderManageContract.View get() {
    return provideOrderManageView(module);
  }

  public static OrderManageModule_ProvideOrderManageViewFactory create(OrderManageModule module) {
    return new OrderManageModule_ProvideOrderManageViewFactory(module);
  }

  /**
   * get() delegates here, so the instance path and the static path apply the same null check.
   */
  public static OrderManageContract.View provideOrderManageView(OrderManageModule module) {
    return Preconditions.checkNotNull(module.provideOrderManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
