/*
 * Turns MainModule's AllianceStoreProductAdapter provider into an injectable Factory. It calls
 * that provider afresh on every get() and requires a non-null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceStoreProductAdapterFactory implements Factory<AllianceStoreProductAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceStoreProductAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceStoreProductAdapter get() {
    // Delegates to the static method so that both entry paths share the same null check.
    return provideAllianceStoreProductAdapter(module);
  }

  public static MainModule_ProvideAllianceStoreProductAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceStoreProductAdapterFactory(module);
  }

  public static AllianceStoreProductAdapter provideAllianceStoreProductAdapter(
      MainModule instance) {
    // The message states the rule being enforced: a provider method not marked @Nullable must not
    // yield null.
    return Preconditions.checkNotNull(instance.provideAllianceStoreProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
