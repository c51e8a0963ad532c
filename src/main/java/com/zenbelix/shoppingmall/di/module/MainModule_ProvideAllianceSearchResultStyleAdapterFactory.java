/*
 * Supplies AllianceSearchResultStyleAdapter objects for injection by calling the held MainModule's
 * provider method on each get(). Nothing is cached, so every request yields whatever that module
 * method returns at that moment.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultStyleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceSearchResultStyleAdapterFactory implements Factory<AllianceSearchResultStyleAdapter> {
  /**
   * The module whose instance method builds the adapter; it is fixed at construction.
   */
  private final MainModule module;

  public MainModule_ProvideAllianceSearchResultStyleAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceSearchResultStyleAdapter get() {
    return provideAllianceSearchResultStyleAdapter(module);
  }

  public static MainModule_ProvideAllianceSearchResultStyleAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceSearchResultStyleAdapterFactory(module);
  }

  public static AllianceSearchResultStyleAdapter provideAllianceSearchResultStyleAdapter(MainModule instance) {
    // A null return from the module fails here with a NullPointerException carrying this message,
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideAllianceSearchResultStyleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
