/*
 * Supplies CultureReCommendAdapter on demand. The constructor stores a MainModule, and get()
 * passes it to a static method that calls provideCultureReCommendAdapter() and throws if the
 * answer is null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureReCommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideCultureReCommendAdapterFactory implements Factory<CultureReCommendAdapter> {
  private final MainModule module;

  public MainModule_ProvideCultureReCommendAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public CultureReCommendAdapter get() {
    // Nothing is stored between calls.
    return provideCultureReCommendAdapter(module);
  }

  public static MainModule_ProvideCultureReCommendAdapterFactory create(MainModule module) {
    return new MainModule_ProvideCultureReCommendAdapterFactory(module);
  }

  public static CultureReCommendAdapter provideCultureReCommendAdapter(MainModule instance) {
    // Callers that hold a module can use this directly; the same null rule applies.
    return Preconditions.checkNotNull(instance.provideCultureReCommendAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
