/*
 * Forwards each get() to MainModule's HistoryAdapter method. The static helper holds the shared
 * logic, so both entry points apply the same null check.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.HistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideHistoryAdapterFactory implements Factory<HistoryAdapter> {
  private final MainModule module;

  public MainModule_ProvideHistoryAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public HistoryAdapter get() {
    return provideHistoryAdapter(module);
  }

  public static MainModule_ProvideHistoryAdapterFactory create(MainModule module) {
    return new MainModule_ProvideHistoryAdapterFactory(module);
  }

  public static HistoryAdapter provideHistoryAdapter(MainModule instance) {
    // Two consecutive get() calls yield two results from the module method, so any reuse of one
    // HistoryAdapter must come from the module itself.
    return Preconditions.checkNotNull(instance.provideHistoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
