/*
 * Supplies AddressManageAdapter instances through MainModule.provideAddressManageAdapter; the
 * module reference is the factory's only state and is set once in the constructor.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AddressManageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAddressManageAdapterFactory implements Factory<AddressManageAdapter> {
  private final MainModule module;

  public MainModule_ProvideAddressManageAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AddressManageAdapter get() {
    // Holds no cache, so repeated get() calls return whatever the module method yields each time,
    // new or shared.
    return provideAddressManageAdapter(module);
  }

  public static MainModule_ProvideAddressManageAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAddressManageAdapterFactory(module);
  }

  public static AddressManageAdapter provideAddressManageAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressManageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
