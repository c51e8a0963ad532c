/*
 * Makes BBSWebviewRecommendAdapter injectable. The factory keeps one MainModule, and get() calls
 * the module's provider through a static method that throws on null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSWebviewRecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideBBSWebviewRecommendAdapterFactory implements Factory<BBSWebviewRecommendAdapter> {
  private final MainModule module;

  public MainModule_ProvideBBSWebviewRecommendAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public BBSWebviewRecommendAdapter get() {
    // No caching takes place: every call reaches the module again.
    return provideBBSWebviewRecommendAdapter(module);
  }

  public static MainModule_ProvideBBSWebviewRecommendAdapterFactory create(MainModule module) {
    return new MainModule_ProvideBBSWebviewRecommendAdapterFactory(module);
  }

  /**
   * Static, so it can be called directly with a MainModule, skipping factory construction.
   */
  public static BBSWebviewRecommendAdapter provideBBSWebviewRecommendAdapter(
      MainModule instance) {
    return Preconditions.checkNotNull(instance.provideBBSWebviewRecommendAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
