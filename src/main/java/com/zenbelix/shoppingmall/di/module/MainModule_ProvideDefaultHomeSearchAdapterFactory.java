/*
 * Makes DefaultHomeSearchAdapter injectable by calling the held MainModule's provider on each
 * get(), through a static helper that refuses null results.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideDefaultHomeSearchAdapterFactory implements Factory<DefaultHomeSearchAdapter> {
  /**
   * Never reassigned, so this module supplies every adapter the factory returns.
   */
  private final MainModule module;

  public MainModule_ProvideDefaultHomeSearchAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public DefaultHomeSearchAdapter get() {
    return provideDefaultHomeSearchAdapter(module);
  }

  public static MainModule_ProvideDefaultHomeSearchAdapterFactory create(MainModule module) {
    return new MainModule_ProvideDefaultHomeSearchAdapterFactory(module);
  }

  public static DefaultHomeSearchAdapter provideDefaultHomeSearchAdapter(MainModule instance) {
    // A null from the module raises a NullPointerException here instead of surfacing later in the
    // consumer.
    return Preconditions.checkNotNull(instance.provideDefaultHomeSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
