/*
 * Exposes the ReCommendNewsAdapter made by the held MainModule as a Factory; get() forwards the
 * stored module to the static provideReCommendNewsAdapter, which turns a null result into
 * NullPointerException.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ReCommendNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideReCommendNewsAdapterFactory
    implements Factory<ReCommendNewsAdapter> {
  /**
   * Not checked for null on construction, so a null module fails only when get() is called.
   */
  private final MainModule module;

  public MainModule_ProvideReCommendNewsAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ReCommendNewsAdapter get() {
    return provideReCommendNewsAdapter(module);
  }

  public static MainModule_ProvideReCommendNewsAdapterFactory create(MainModule module) {
    return new MainModule_ProvideReCommendNewsAdapterFactory(module);
  }

  /**
   * Reaches the module method on each invocation with no caching, so repeated calls return
   * whatever the module yields each time.
   */
  public static ReCommendNewsAdapter provideReCommendNewsAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReCommendNewsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
