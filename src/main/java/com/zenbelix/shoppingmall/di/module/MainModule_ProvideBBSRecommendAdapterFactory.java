/*
 * Provides BBSRecommendAdapter through Dagger's Factory contract. Each get() is delegated to
 * MainModule through a static, null-checked helper.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSRecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideBBSRecommendAdapterFactory implements Factory<BBSRecommendAdapter> {
  /**
   * Asked for the adapter on every call and kept for the factory's lifetime.
   */
  private final MainModule module;

  public MainModule_ProvideBBSRecommendAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public BBSRecommendAdapter get() {
    return provideBBSRecommendAdapter(module);
  }

  /**
   * Static factory method that mirrors the constructor.
   */
  public static MainModule_ProvideBBSRecommendAdapterFactory create(MainModule module) {
    return new MainModule_ProvideBBSRecommendAdapterFactory(module);
  }

  public static BBSRecommendAdapter provideBBSRecommendAdapter(MainModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBBSRecommendAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
