/*
 * Hands Dagger AlliancePaySuccessAdapter instances produced by
 * MainModule.provideAlliancePaySuccessAdapter on the module held since construction; get() and the
 * static helper follow one path, and nothing is cached.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AlliancePaySuccessAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAlliancePaySuccessAdapterFactory implements Factory<AlliancePaySuccessAdapter> {
  private final MainModule module;

  public MainModule_ProvideAlliancePaySuccessAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AlliancePaySuccessAdapter get() {
    return provideAlliancePaySuccessAdapter(module);
  }

  public static MainModule_ProvideAlliancePaySuccessAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAlliancePaySuccessAdapterFactory(module);
  }

  public static AlliancePaySuccessAdapter provideAlliancePaySuccessAdapter(MainModule instance) {
    // Null returned by the module method is refused with NullPointerException and the quoted
    // message, never injected.
    return Preconditions.checkNotNull(instance.provideAlliancePaySuccessAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
