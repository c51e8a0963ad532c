/*
 * Supplies a WebViewNewsRecommendAdapter by asking the MainModule stored at construction, then
 * null-checking the result; nothing is cached, so each get() calls the module again.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewNewsRecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideWebViewNewsRecommendAdapterFactory implements Factory<WebViewNewsRecommendAdapter> {
  private final MainModule module;

  public MainModule_ProvideWebViewNewsRecommendAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public WebViewNewsRecommendAdapter get() {
    return provideWebViewNewsRecommendAdapter(module);
  }

  public static MainModule_ProvideWebViewNewsRecommendAdapterFactory create(MainModule module) {
    return new MainModule_ProvideWebViewNewsRecommendAdapterFactory(module);
  }

  /**
   * Static so a caller holding a MainModule can get the adapter directly; a null from the module
   * ends in NullPointerException.
   */
  public static WebViewNewsRecommendAdapter provideWebViewNewsRecommendAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebViewNewsRecommendAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
