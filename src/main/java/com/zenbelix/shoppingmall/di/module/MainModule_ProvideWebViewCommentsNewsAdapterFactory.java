/*
 * Supplies a WebViewCommentsNewsAdapter from the stored MainModule: get() forwards to the static
 * helper, which calls the module method and throws NullPointerException if it returns null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideWebViewCommentsNewsAdapterFactory implements Factory<WebViewCommentsNewsAdapter> {
  private final MainModule module;

  public MainModule_ProvideWebViewCommentsNewsAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public WebViewCommentsNewsAdapter get() {
    return provideWebViewCommentsNewsAdapter(module);
  }

  /**
   * Equivalent to the public constructor; the given module becomes the fixed source for all later
   * get() calls.
   */
  public static MainModule_ProvideWebViewCommentsNewsAdapterFactory create(MainModule module) {
    return new MainModule_ProvideWebViewCommentsNewsAdapterFactory(module);
  }

  public static WebViewCommentsNewsAdapter provideWebViewCommentsNewsAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebViewCommentsNewsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
