/*
 * Hands out AllianceSimilarAdapter instances through Dagger's Factory interface. get() routes
 * through the static helper, which asks MainModule for a fresh value each time.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSimilarAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceSimilarAdapterFactory implements Factory<AllianceSimilarAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceSimilarAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceSimilarAdapter get() {
    return provideAllianceSimilarAdapter(module);
  }

  /**
   * Static creation point equivalent to the constructor, so a component can build the factory
   * without calling new.
   */
  public static MainModule_ProvideAllianceSimilarAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceSimilarAdapterFactory(module);
  }

  public static AllianceSimilarAdapter provideAllianceSimilarAdapter(MainModule instance) {
    // checkNotNull turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideAllianceSimilarAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
