/*
 * Hands out the MainContract.MineView that the held MainModule instance returns, with no further
 * dependencies; create() and the constructor build a new factory on each call.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMineViewFactory
    implements Factory<MainContract.MineView> {
  private final MainModule module;

  public MainModule_ProvideMineViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.MineView get() {
    return provideMineView(module);
  }

  public static MainModule_ProvideMineViewFactory create(MainModule module) {
    return new MainModule_ProvideMineViewFactory(module);
  }

  /**
   * Static, so callers holding a module can obtain the view without building a factory; a null
   * from the module throws NullPointerException here.
   */
  public static MainContract.MineView provideMineView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
