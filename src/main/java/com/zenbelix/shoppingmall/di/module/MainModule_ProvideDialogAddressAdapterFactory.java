/*
 * Yields DialogAddressAdapter from MainModule for injection, calling the module method again on
 * each get() and rejecting null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.DialogAddressAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideDialogAddressAdapterFactory implements Factory<DialogAddressAdapter> {
  private final MainModule module;

  public MainModule_ProvideDialogAddressAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public DialogAddressAdapter get() {
    // Shares the static path, so both entry points get the null check.
    return provideDialogAddressAdapter(module);
  }

  /**
   * Static creator that matches the constructor.
   */
  public static MainModule_ProvideDialogAddressAdapterFactory create(MainModule module) {
    return new MainModule_ProvideDialogAddressAdapterFactory(module);
  }

  public static DialogAddressAdapter provideDialogAddressAdapter(MainModule instance) {
    // The null check turns a missing adapter into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDialogAddressAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
