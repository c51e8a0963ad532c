/*
 * Supplies AllianceSearchResultAdapter for injection by forwarding to
 * MainModule.provideAllianceSearchResultAdapter on the module given to the constructor or
 * create().
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceSearchResultAdapterFactory implements Factory<AllianceSearchResultAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceSearchResultAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceSearchResultAdapter get() {
    // Each get() asks the module again; the factory stores only the module reference.
    return provideAllianceSearchResultAdapter(module);
  }

  public static MainModule_ProvideAllianceSearchResultAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceSearchResultAdapterFactory(module);
  }

  public static AllianceSearchResultAdapter provideAllianceSearchResultAdapter(MainModule instance) {
    // Throws NullPointerException when the module method returns null, so no injection site
    // receives null.
    return Preconditions.checkNotNull(instance.provideAllianceSearchResultAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
