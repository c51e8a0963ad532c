/*
 * Provides CultureMenuAdapter by forwarding each get() to MainModule and null-checking the result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideCultureMenuAdapterFactory implements Factory<CultureMenuAdapter> {
  /**
   * Set once, by the constructor or through create().
   */
  private final MainModule module;

  public MainModule_ProvideCultureMenuAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public CultureMenuAdapter get() {
    return provideCultureMenuAdapter(module);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MainModule_ProvideCultureMenuAdapterFactory create(MainModule module) {
    return new MainModule_ProvideCultureMenuAdapterFactory(module);
  }

  public static CultureMenuAdapter provideCultureMenuAdapter(MainModule instance) {
    // Throws a NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(instance.provideCultureMenuAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
