/*
 * Turns MainModule's EducationStudyCenterAdapter method into a Factory: get() forwards to the
 * static helper, which calls the module and fails fast on null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationStudyCenterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideEducationStudyCenterAdapterFactory implements Factory<EducationStudyCenterAdapter> {
  // The only state; it is final and set once, so every get() on one factory asks the same module
  // instance.
  private final MainModule module;

  public MainModule_ProvideEducationStudyCenterAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public EducationStudyCenterAdapter get() {
    return provideEducationStudyCenterAdapter(module);
  }

  public static MainModule_ProvideEducationStudyCenterAdapterFactory create(MainModule module) {
    return new MainModule_ProvideEducationStudyCenterAdapterFactory(module);
  }

  public static EducationStudyCenterAdapter provideEducationStudyCenterAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideEducationStudyCenterAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
