/*
 * Supplies AllianceStoreTypeAdapter from the held MainModule. get() calls the static helper, which
 * invokes the module method and null-checks the result before returning it.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceStoreTypeAdapterFactory implements Factory<AllianceStoreTypeAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceStoreTypeAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceStoreTypeAdapter get() {
    // Each call re-runs the module method, so whether the same instance comes back depends
    // entirely on MainModule.
    return provideAllianceStoreTypeAdapter(module);
  }

  public static MainModule_ProvideAllianceStoreTypeAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceStoreTypeAdapterFactory(module);
  }

  public static AllianceStoreTypeAdapter provideAllianceStoreTypeAdapter(MainModule instance) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideAllianceStoreTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
