/*
 * Wraps the held MainModule's providePayTypeAdapter as a Factory<PayTypeAdapter>, forwarding get()
 * to the static method of the same name.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidePayTypeAdapterFactory
    implements Factory<PayTypeAdapter> {
  private final MainModule module;

  public MainModule_ProvidePayTypeAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PayTypeAdapter get() {
    return providePayTypeAdapter(module);
  }

  public static MainModule_ProvidePayTypeAdapterFactory create(MainModule module) {
    return new MainModule_ProvidePayTypeAdapterFactory(module);
  }

  /**
   * Static, so it can run with any module instance; the module is called each time, and a null
   * result throws NullPointerException.
   */
  public static PayTypeAdapter providePayTypeAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.providePayTypeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
