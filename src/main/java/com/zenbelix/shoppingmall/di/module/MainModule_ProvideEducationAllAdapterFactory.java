/*
 * Supplies EducationAllAdapter for injection. get() hands the stored MainModule to a static
 * helper, which calls the module's provider and throws if it returns null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideEducationAllAdapterFactory implements Factory<EducationAllAdapter> {
  private final MainModule module;

  public MainModule_ProvideEducationAllAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public EducationAllAdapter get() {
    return provideEducationAllAdapter(module);
  }

  /**
   * Builds a factory bound to the given module.
   */
  public static MainModule_ProvideEducationAllAdapterFactory create(MainModule module) {
    return new MainModule_ProvideEducationAllAdapterFactory(module);
  }

  public static EducationAllAdapter provideEducationAllAdapter(MainModule instance) {
    // Static so that it also serves callers with a module but no factory; the result is passed
    // through unchanged unless it is null.
    return Preconditions.checkNotNull(instance.provideEducationAllAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
