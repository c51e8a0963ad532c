/*
 * Provides AllianceStoreChoseAdapter on demand from the MainModule passed at construction. Each
 * get() reaches the module method through a null-checking static helper.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreChoseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceStoreChoseAdapterFactory implements Factory<AllianceStoreChoseAdapter> {
  /**
   * The reference is final, so a factory stays tied to one module for its whole lifetime.
   */
  private final MainModule module;

  public MainModule_ProvideAllianceStoreChoseAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceStoreChoseAdapter get() {
    return provideAllianceStoreChoseAdapter(module);
  }

  public static MainModule_ProvideAllianceStoreChoseAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceStoreChoseAdapterFactory(module);
  }

  public static AllianceStoreChoseAdapter provideAllianceStoreChoseAdapter(MainModule instance) {
    // Fails with a NullPointerException when the module method returns null.
    return Preconditions.checkNotNull(instance.provideAllianceStoreChoseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
