/*
 * Hands Dagger an AllianceHeadMenuAdapter obtained from MainModule.provideAllianceHeadMenuAdapter
 * on the module captured when the factory is created; nothing else is stored.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceHeadMenuAdapterFactory implements Factory<AllianceHeadMenuAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceHeadMenuAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceHeadMenuAdapter get() {
    // Calls the module on every request, so any reuse of one adapter must come from the module
    // method or from Dagger scoping.
    return provideAllianceHeadMenuAdapter(module);
  }

  public static MainModule_ProvideAllianceHeadMenuAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceHeadMenuAdapterFactory(module);
  }

  public static AllianceHeadMenuAdapter provideAllianceHeadMenuAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideAllianceHeadMenuAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
