/*
 * Provides AllianceNewThingFirstHeadAdapter through
 * MainModule.provideAllianceNewThingFirstHeadAdapter on the module fixed at construction, with
 * create() as the static entry point.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstHeadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceNewThingFirstHeadAdapterFactory implements Factory<AllianceNewThingFirstHeadAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceNewThingFirstHeadAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceNewThingFirstHeadAdapter get() {
    // No instance is kept here; whether requests share an adapter depends on the module method and
    // Dagger scoping.
    return provideAllianceNewThingFirstHeadAdapter(module);
  }

  public static MainModule_ProvideAllianceNewThingFirstHeadAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceNewThingFirstHeadAdapterFactory(module);
  }

  public static AllianceNewThingFirstHeadAdapter provideAllianceNewThingFirstHeadAdapter(
      MainModule instance) {
    // The module's result is checked before return, so null becomes NullPointerException.
    return Preconditions.checkNotNull(instance.provideAllianceNewThingFirstHeadAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
