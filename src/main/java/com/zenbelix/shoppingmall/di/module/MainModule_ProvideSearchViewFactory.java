/*
 * Hands out the MainContract.SearchView that the stored MainModule returns and rejects null with
 * NullPointerException; the module is fixed at construction and queried afresh on every get().
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSearchViewFactory implements Factory<MainContract.SearchView> {
  private final MainModule module;

  public MainModule_ProvideSearchViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.SearchView get() {
    return provideSearchView(module);
  }

  /**
   * Same as calling the constructor directly; it takes the module that every later get() will
   * query.
   */
  public static MainModule_ProvideSearchViewFactory create(MainModule module) {
    return new MainModule_ProvideSearchViewFactory(module);
  }

  public static MainContract.SearchView provideSearchView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
