/*
 * Wraps MainModule's EducationMenuAdapter method as a provider object, so the adapter is built
 * only when get() is called rather than when the factory is created.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.EducationMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideEducationMenuAdapterFactory implements Factory<EducationMenuAdapter> {
  private final MainModule module;

  public MainModule_ProvideEducationMenuAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public EducationMenuAdapter get() {
    return provideEducationMenuAdapter(module);
  }

  // Equivalent to the constructor. The module must be non-null before get() runs, since get()
  // calls through it.
  public static MainModule_ProvideEducationMenuAdapterFactory create(MainModule module) {
    return new MainModule_ProvideEducationMenuAdapterFactory(module);
  }

  public static EducationMenuAdapter provideEducationMenuAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideEducationMenuAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
