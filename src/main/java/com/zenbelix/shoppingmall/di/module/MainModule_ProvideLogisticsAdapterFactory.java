/*
 * Supplies a LogisticsAdapter on demand from the stored MainModule. get() and the static helper
 * share one code path, so the null check applies to both.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.LogisticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideLogisticsAdapterFactory implements Factory<LogisticsAdapter> {
  private final MainModule module;

  public MainModule_ProvideLogisticsAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public LogisticsAdapter get() {
    // Calls the module afresh each time; no result is cached on this factory.
    return provideLogisticsAdapter(module);
  }

  public static MainModule_ProvideLogisticsAdapterFactory create(MainModule module) {
    return new MainModule_ProvideLogisticsAdapterFactory(module);
  }

  public static LogisticsAdapter provideLogisticsAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideLogisticsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
