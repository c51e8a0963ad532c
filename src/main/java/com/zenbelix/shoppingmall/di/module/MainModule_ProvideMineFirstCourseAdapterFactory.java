/*
 * Supplies a MineFirstCourseAdapter by calling the MainModule given at construction each time
 * get() runs. The result must be non-null, or checkNotNull throws.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.MineFirstCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMineFirstCourseAdapterFactory implements Factory<MineFirstCourseAdapter> {
  private final MainModule module;

  public MainModule_ProvideMineFirstCourseAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MineFirstCourseAdapter get() {
    return provideMineFirstCourseAdapter(module);
  }

  // Static entry matching the constructor. The factory holds only the module, so many factories
  // may share one module.
  public static MainModule_ProvideMineFirstCourseAdapterFactory create(MainModule module) {
    return new MainModule_ProvideMineFirstCourseAdapterFactory(module);
  }

  public static MineFirstCourseAdapter provideMineFirstCourseAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideMineFirstCourseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
