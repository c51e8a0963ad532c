/*
 * Turns the held MainModule's provideNewsCenterNewAdapter into a Factory<NewsCenterNewAdapter>;
 * get() and create() are thin paths to the static provideNewsCenterNewAdapter, which does the null
 * check.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideNewsCenterNewAdapterFactory
    implements Factory<NewsCenterNewAdapter> {
  private final MainModule module;

  public MainModule_ProvideNewsCenterNewAdapterFactory(MainModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each call reaches the module method again.
   */
  @Override
  public NewsCenterNewAdapter get() {
    return provideNewsCenterNewAdapter(module);
  }

  public static MainModule_ProvideNewsCenterNewAdapterFactory create(MainModule module) {
    return new MainModule_ProvideNewsCenterNewAdapterFactory(module);
  }

  /**
   * Usable directly with any module instance; a null module or a null result both end in
   * NullPointerException.
   */
  public static NewsCenterNewAdapter provideNewsCenterNewAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewsCenterNewAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
