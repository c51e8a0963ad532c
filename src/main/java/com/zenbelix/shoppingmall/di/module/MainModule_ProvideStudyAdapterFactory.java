/*
 * Supplies a StudyAdapter by calling provideStudyAdapter on the MainModule held since construction
 * and rejecting a null result with NullPointerException.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.home.adapter.StudyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideStudyAdapterFactory implements Factory<StudyAdapter> {
  private final MainModule module;

  public MainModule_ProvideStudyAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public StudyAdapter get() {
    return provideStudyAdapter(module);
  }

  public static MainModule_ProvideStudyAdapterFactory create(MainModule module) {
    return new MainModule_ProvideStudyAdapterFactory(module);
  }

  /**
   * Usable without a factory when the caller already has the module; each call yields whatever the
   * module returns at that time.
   */
  public static StudyAdapter provideStudyAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudyAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
