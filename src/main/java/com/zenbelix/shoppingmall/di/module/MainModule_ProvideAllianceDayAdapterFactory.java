/*
 * Provides AllianceDayAdapter to Dagger through MainModule.provideAllianceDayAdapter; the module
 * captured at construction is called again on every get(), and the factory keeps no other state.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceDayAdapterFactory implements Factory<AllianceDayAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceDayAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceDayAdapter get() {
    return provideAllianceDayAdapter(module);
  }

  public static MainModule_ProvideAllianceDayAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceDayAdapterFactory(module);
  }

  public static AllianceDayAdapter provideAllianceDayAdapter(MainModule instance) {
    // Null from the module never propagates: checkNotNull throws NullPointerException carrying the
    // quoted message instead.
    return Preconditions.checkNotNull(instance.provideAllianceDayAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
