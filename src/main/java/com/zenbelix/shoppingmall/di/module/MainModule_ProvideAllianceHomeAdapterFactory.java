/*
 * Gives Dagger AllianceHomeAdapter instances from MainModule.provideAllianceHomeAdapter on the
 * stored module; get() and the static helper reach the same module call, and the factory caches
 * nothing.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceHomeAdapterFactory implements Factory<AllianceHomeAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceHomeAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceHomeAdapter get() {
    return provideAllianceHomeAdapter(module);
  }

  public static MainModule_ProvideAllianceHomeAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceHomeAdapterFactory(module);
  }

  public static AllianceHomeAdapter provideAllianceHomeAdapter(MainModule instance) {
    // Only non-null adapters pass; null from the module throws NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideAllianceHomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
