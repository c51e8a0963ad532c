/*
 * Supplies AllianceMenuAdapter to Dagger via MainModule.provideAllianceMenuAdapter on the module
 * captured at construction.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceMenuAdapterFactory implements Factory<AllianceMenuAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceMenuAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceMenuAdapter get() {
    // Delegates every request to the module, so this factory adds no caching of its own.
    return provideAllianceMenuAdapter(module);
  }

  public static MainModule_ProvideAllianceMenuAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceMenuAdapterFactory(module);
  }

  public static AllianceMenuAdapter provideAllianceMenuAdapter(MainModule instance) {
    // A null from the module ends in NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideAllianceMenuAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
