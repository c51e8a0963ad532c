/*
 * Supplies a NewsCenterHotAdapter by calling provideNewsCenterHotAdapter on the stored MainModule
 * through the static method of the same name, and stops with NullPointerException on a null
 * result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterHotAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideNewsCenterHotAdapterFactory
    implements Factory<NewsCenterHotAdapter> {
  private final MainModule module;

  public MainModule_ProvideNewsCenterHotAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NewsCenterHotAdapter get() {
    return provideNewsCenterHotAdapter(module);
  }

  /**
   * Static entry that mirrors the constructor, giving a new factory around the given module on
   * each call.
   */
  public static MainModule_ProvideNewsCenterHotAdapterFactory create(MainModule module) {
    return new MainModule_ProvideNewsCenterHotAdapterFactory(module);
  }

  /**
   * Usable directly with any module instance; the module is called afresh on each invocation.
   */
  public static NewsCenterHotAdapter provideNewsCenterHotAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewsCenterHotAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
