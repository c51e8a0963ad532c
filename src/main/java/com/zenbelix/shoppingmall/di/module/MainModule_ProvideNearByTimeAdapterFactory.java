/*
 * Wraps the held MainModule's provideNearByTimeAdapter as a Factory<NearByTimeAdapter>, forwarding
 * each get() to the static provideNearByTimeAdapter and rejecting a null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.NearByTimeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideNearByTimeAdapterFactory
    implements Factory<NearByTimeAdapter> {
  /**
   * The module whose method builds the adapter; it is not checked for null here, so a null module
   * fails only when get() runs.
   */
  private final MainModule module;

  public MainModule_ProvideNearByTimeAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NearByTimeAdapter get() {
    return provideNearByTimeAdapter(module);
  }

  public static MainModule_ProvideNearByTimeAdapterFactory create(MainModule module) {
    return new MainModule_ProvideNearByTimeAdapterFactory(module);
  }

  public static NearByTimeAdapter provideNearByTimeAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNearByTimeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
