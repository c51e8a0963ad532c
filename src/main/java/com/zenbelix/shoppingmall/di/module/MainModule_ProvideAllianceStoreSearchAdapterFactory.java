/*
 * Delivers AllianceStoreSearchAdapter values by forwarding each get() to MainModule through a
 * static method that throws if the module returns null. Nothing is cached between calls.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceStoreSearchAdapterFactory implements Factory<AllianceStoreSearchAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceStoreSearchAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceStoreSearchAdapter get() {
    return provideAllianceStoreSearchAdapter(module);
  }

  /**
   * Gives the same result as calling the constructor; the module must already exist.
   */
  public static MainModule_ProvideAllianceStoreSearchAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceStoreSearchAdapterFactory(module);
  }

  public static AllianceStoreSearchAdapter provideAllianceStoreSearchAdapter(
      MainModule instance) {
    // A null from provideAllianceStoreSearchAdapter becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAllianceStoreSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
