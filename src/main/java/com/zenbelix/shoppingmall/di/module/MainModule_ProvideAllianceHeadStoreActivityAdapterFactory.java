/*
 * Produces AllianceHeadStoreActivityAdapter for injection through
 * MainModule.provideAllianceHeadStoreActivityAdapter, using the module passed at construction;
 * create() is a static shorthand for the constructor.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadStoreActivityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceHeadStoreActivityAdapterFactory implements Factory<AllianceHeadStoreActivityAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceHeadStoreActivityAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceHeadStoreActivityAdapter get() {
    // Routes through the static helper so the null check lives in one place.
    return provideAllianceHeadStoreActivityAdapter(module);
  }

  public static MainModule_ProvideAllianceHeadStoreActivityAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceHeadStoreActivityAdapterFactory(module);
  }

  public static AllianceHeadStoreActivityAdapter provideAllianceHeadStoreActivityAdapter(
      MainModule instance) {
    // NullPointerException with the quoted message is thrown when the module method returns null.
    return Preconditions.checkNotNull(instance.provideAllianceHeadStoreActivityAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
