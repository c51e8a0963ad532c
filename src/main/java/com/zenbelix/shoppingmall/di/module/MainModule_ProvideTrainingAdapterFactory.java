/*
 * Supplies a TrainingAdapter by calling provideTrainingAdapter on the stored MainModule and
 * null-checking the result; every get() makes that call again rather than caching.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideTrainingAdapterFactory implements Factory<TrainingAdapter> {
  private final MainModule module;

  public MainModule_ProvideTrainingAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public TrainingAdapter get() {
    return provideTrainingAdapter(module);
  }

  public static MainModule_ProvideTrainingAdapterFactory create(MainModule module) {
    return new MainModule_ProvideTrainingAdapterFactory(module);
  }

  /**
   * A null from the module is turned into NullPointerException here, so get() never returns null.
   */
  public static TrainingAdapter provideTrainingAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTrainingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
