/*
 * Hands out the OrderAdapter made by the held MainModule; get() forwards the stored module to the
 * static provideOrderAdapter, which rejects null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.OrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideOrderAdapterFactory
    implements Factory<OrderAdapter> {
  private final MainModule module;

  public MainModule_ProvideOrderAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public OrderAdapter get() {
    return provideOrderAdapter(module);
  }

  public static MainModule_ProvideOrderAdapterFactory create(MainModule module) {
    return new MainModule_ProvideOrderAdapterFactory(module);
  }

  /**
   * Calls the module once per invocation and keeps no result; a null adapter throws
   * NullPointerException with the message.
   */
  public static OrderAdapter provideOrderAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
