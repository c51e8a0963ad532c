/*
 * Provides a NewsCenterSortAdapter from the stored MainModule, forwarding get() to the static
 * provideNewsCenterSortAdapter, where a null result becomes a NullPointerException carrying the
 * message.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterSortAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideNewsCenterSortAdapterFactory
    implements Factory<NewsCenterSortAdapter> {
  private final MainModule module;

  public MainModule_ProvideNewsCenterSortAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NewsCenterSortAdapter get() {
    return provideNewsCenterSortAdapter(module);
  }

  /**
   * Each call wraps the given module in a new factory; two factories on one module still call the
   * same module method.
   */
  public static MainModule_ProvideNewsCenterSortAdapterFactory create(MainModule module) {
    return new MainModule_ProvideNewsCenterSortAdapterFactory(module);
  }

  /**
   * Static, so the module method can be reached without a factory instance; no result is kept
   * between calls.
   */
  public static NewsCenterSortAdapter provideNewsCenterSortAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewsCenterSortAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
