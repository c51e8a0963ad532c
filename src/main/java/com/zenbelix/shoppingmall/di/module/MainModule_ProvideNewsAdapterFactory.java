/*
 * Exposes the NewsAdapter made by the held MainModule as a Factory; get() forwards the stored
 * module to the static provideNewsAdapter.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.home.adapter.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideNewsAdapterFactory implements Factory<NewsAdapter> {
  private final MainModule module;

  public MainModule_ProvideNewsAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NewsAdapter get() {
    return provideNewsAdapter(module);
  }

  public static MainModule_ProvideNewsAdapterFactory create(MainModule module) {
    return new MainModule_ProvideNewsAdapterFactory(module);
  }

  /**
   * Calls the module method once per invocation with no caching, so repeated get() calls yield
   * whatever the module returns each time; null throws NullPointerException.
   */
  public static NewsAdapter provideNewsAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
