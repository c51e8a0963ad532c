/*
 * Resolves AllianceNewThingFirstAdapter for injection by calling
 * MainModule.provideAllianceNewThingFirstAdapter on the module set in the constructor, which is
 * its only state; create() builds the factory and get() serves each request.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceNewThingFirstAdapterFactory implements Factory<AllianceNewThingFirstAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceNewThingFirstAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceNewThingFirstAdapter get() {
    return provideAllianceNewThingFirstAdapter(module);
  }

  public static MainModule_ProvideAllianceNewThingFirstAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceNewThingFirstAdapterFactory(module);
  }

  public static AllianceNewThingFirstAdapter provideAllianceNewThingFirstAdapter(MainModule instance) {
    // Callers holding a module can use this helper directly; a null result is turned into
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideAllianceNewThingFirstAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
