/*
 * Supplies AllianceDetailRecommendAdapter instances by delegating to
 * MainModule.provideAllianceDetailRecommendAdapter on the module fixed at construction; create()
 * wraps the constructor.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDetailRecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceDetailRecommendAdapterFactory implements Factory<AllianceDetailRecommendAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceDetailRecommendAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceDetailRecommendAdapter get() {
    // get() and the static helper share one path, so a change to the null check affects both.
    return provideAllianceDetailRecommendAdapter(module);
  }

  public static MainModule_ProvideAllianceDetailRecommendAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceDetailRecommendAdapterFactory(module);
  }

  public static AllianceDetailRecommendAdapter provideAllianceDetailRecommendAdapter(MainModule instance) {
    // A null return from the module method surfaces here as NullPointerException.
    return Preconditions.checkNotNull(instance.provideAllianceDetailRecommendAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
