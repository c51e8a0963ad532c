/*
 * Supplies OrderManageContract.Model: get() takes an OrderManageModel from mainModelProvider and
 * passes it, with the stored OrderManageModule, to provideOrderManageModel, which returns it as
 * the contract type. The result is null-checked before use.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;
import com.zenbelix.shoppingmall.mvp.model.OrderManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderManageModule_ProvideOrderManageModelFactory implements Factory<OrderManageContract.Model> {
  private final OrderManageModule module;

  private final Provider<OrderManageModel> mainModelProvider;

  public OrderManageModule_ProvideOrderManageModelFactory(
      OrderManageModule module, Provider<OrderManageModel> mainModelProvider) {
    this.module = module;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public OrderManageContract.Model get() {
    // The concrete model is resolved before the module call, so the provider runs once per get(),
    // and its object is what the module returns.
    return provideOrderManageModel(module, mainModelProvider.get());
  }

  public static OrderManageModule_ProvideOrderManageModelFactory create(
      OrderManageModule module, Provider<OrderManageModel> mainModelProvider) {
    return new OrderManageModule_ProvideOrderManageModelFactory(module, mainModelProvider);
  }

  public static OrderManageContract.Model provideOrderManageModel(OrderManageModule instance, OrderManageModel mainModel) {
    return Preconditions.checkNotNull(
        instance.provideOrderManageModel(mainModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
