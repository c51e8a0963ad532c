/*
 * Supplies a WebViewCommentsEduAdapter by delegating from get() to the static helper with the
 * stored MainModule; the helper calls provideWebViewCommentsEduAdapter and rejects a null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideWebViewCommentsEduAdapterFactory implements Factory<WebViewCommentsEduAdapter> {
  private final MainModule module;

  public MainModule_ProvideWebViewCommentsEduAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public WebViewCommentsEduAdapter get() {
    return provideWebViewCommentsEduAdapter(module);
  }

  public static MainModule_ProvideWebViewCommentsEduAdapterFactory create(MainModule module) {
    return new MainModule_ProvideWebViewCommentsEduAdapterFactory(module);
  }

  /**
   * No caching happens here: every call invokes the module method, and a null return throws
   * NullPointerException with the message below.
   */
  public static WebViewCommentsEduAdapter provideWebViewCommentsEduAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebViewCommentsEduAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
