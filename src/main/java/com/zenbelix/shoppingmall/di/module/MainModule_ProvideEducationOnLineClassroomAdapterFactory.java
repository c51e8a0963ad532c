/*
 * Provides EducationOnLineClassroomAdapter by forwarding to the stored MainModule each time get()
 * is called. The module is fixed at construction, and the result is checked for null before it is
 * returned.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationOnLineClassroomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideEducationOnLineClassroomAdapterFactory implements Factory<EducationOnLineClassroomAdapter> {
  private final MainModule module;

  public MainModule_ProvideEducationOnLineClassroomAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public EducationOnLineClassroomAdapter get() {
    return provideEducationOnLineClassroomAdapter(module);
  }

  public static MainModule_ProvideEducationOnLineClassroomAdapterFactory create(MainModule module) {
    return new MainModule_ProvideEducationOnLineClassroomAdapterFactory(module);
  }

  // Static, so code that already holds a MainModule can get the adapter without allocating a
  // factory; it runs the same null check as get().
  public static EducationOnLineClassroomAdapter provideEducationOnLineClassroomAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideEducationOnLineClassroomAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
