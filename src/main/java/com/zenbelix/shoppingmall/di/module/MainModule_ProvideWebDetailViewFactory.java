/*
 * Returns the MainContract.WebDetailView that the MainModule given at construction supplies, with
 * a null check; the module is asked again on each get().
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideWebDetailViewFactory implements Factory<MainContract.WebDetailView> {
  private final MainModule module;

  public MainModule_ProvideWebDetailViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.WebDetailView get() {
    return provideWebDetailView(module);
  }

  public static MainModule_ProvideWebDetailViewFactory create(MainModule module) {
    return new MainModule_ProvideWebDetailViewFactory(module);
  }

  /**
   * A null MainModule argument and a null result both end in NullPointerException, the latter with
   * the message below.
   */
  public static MainContract.WebDetailView provideWebDetailView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
