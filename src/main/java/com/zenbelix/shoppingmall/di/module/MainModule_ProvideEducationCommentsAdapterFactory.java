/*
 * Supplies an EducationCommentsAdapter on demand by delegating to the MainModule passed in at
 * construction. get() and the static helper share one path, and that path ends in a null check.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideEducationCommentsAdapterFactory implements Factory<EducationCommentsAdapter> {
  private final MainModule module;

  public MainModule_ProvideEducationCommentsAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public EducationCommentsAdapter get() {
    // Nothing is cached: each get() calls the module method again, so whether callers share one
    // adapter depends wholly on that method.
    return provideEducationCommentsAdapter(module);
  }

  public static MainModule_ProvideEducationCommentsAdapterFactory create(MainModule module) {
    return new MainModule_ProvideEducationCommentsAdapterFactory(module);
  }

  public static EducationCommentsAdapter provideEducationCommentsAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideEducationCommentsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
