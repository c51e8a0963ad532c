/*
 * Wraps MainModule's AllianceStoreActivityAdapter provider as a Factory. The constructor captures
 * the module, get() passes it to the static method, and that method calls the module and rejects
 * null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreActivityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceStoreActivityAdapterFactory implements Factory<AllianceStoreActivityAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceStoreActivityAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceStoreActivityAdapter get() {
    // Nothing is memoized here, so two calls produce two module invocations.
    return provideAllianceStoreActivityAdapter(module);
  }

  public static MainModule_ProvideAllianceStoreActivityAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceStoreActivityAdapterFactory(module);
  }

  /**
   * Static so that code holding a MainModule can get a null-checked adapter without creating a
   * factory.
   */
  public static AllianceStoreActivityAdapter provideAllianceStoreActivityAdapter(
      MainModule instance) {
    return Preconditions.checkNotNull(instance.provideAllianceStoreActivityAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
