/*
 * Gives Dagger an AllNearByTimeAdapter by calling MainModule.provideAllNearByTimeAdapter on the
 * stored module, both from get() and from the public static helper.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllNearByTimeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllNearByTimeAdapterFactory implements Factory<AllNearByTimeAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllNearByTimeAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllNearByTimeAdapter get() {
    return provideAllNearByTimeAdapter(module);
  }

  public static MainModule_ProvideAllNearByTimeAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllNearByTimeAdapterFactory(module);
  }

  public static AllNearByTimeAdapter provideAllNearByTimeAdapter(MainModule instance) {
    // The static helper takes the module directly, so it works without a factory instance; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideAllNearByTimeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
