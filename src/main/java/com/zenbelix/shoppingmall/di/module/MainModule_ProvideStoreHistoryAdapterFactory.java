/*
 * Supplies a StoreHistoryAdapter by calling provideStoreHistoryAdapter on the MainModule given at
 * construction, then null-checking the result; no instance is kept between get() calls.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideStoreHistoryAdapterFactory implements Factory<StoreHistoryAdapter> {
  private final MainModule module;

  public MainModule_ProvideStoreHistoryAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public StoreHistoryAdapter get() {
    return provideStoreHistoryAdapter(module);
  }

  public static MainModule_ProvideStoreHistoryAdapterFactory create(MainModule module) {
    return new MainModule_ProvideStoreHistoryAdapterFactory(module);
  }

  /**
   * Passing a null MainModule fails with NullPointerException at the method call, before the null
   * check on the adapter runs.
   */
  public static StoreHistoryAdapter provideStoreHistoryAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreHistoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
