/*
 * Supplies a StudyWebviewRecommendAdapter from the MainModule given at construction; on every
 * call, get() forwards to the static helper, which invokes the module method and null-checks its
 * result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.StudyWebviewRecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideStudyWebviewRecommendAdapterFactory implements Factory<StudyWebviewRecommendAdapter> {
  private final MainModule module;

  public MainModule_ProvideStudyWebviewRecommendAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public StudyWebviewRecommendAdapter get() {
    return provideStudyWebviewRecommendAdapter(module);
  }

  public static MainModule_ProvideStudyWebviewRecommendAdapterFactory create(MainModule module) {
    return new MainModule_ProvideStudyWebviewRecommendAdapterFactory(module);
  }

  /**
   * Holds the logic shared by get() and direct callers; a null adapter from the module ends in
   * NullPointerException with the message below.
   */
  public static StudyWebviewRecommendAdapter provideStudyWebviewRecommendAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudyWebviewRecommendAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
