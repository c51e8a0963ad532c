/*
 * Returns the MainContract.StoreView that the stored MainModule supplies, checked for null; the
 * module reference is final and each get() queries it again.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideStoreViewFactory implements Factory<MainContract.StoreView> {
  private final MainModule module;

  public MainModule_ProvideStoreViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.StoreView get() {
    return provideStoreView(module);
  }

  public static MainModule_ProvideStoreViewFactory create(MainModule module) {
    return new MainModule_ProvideStoreViewFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException carrying the message
   * below rather than passing null on.
   */
  public static MainContract.StoreView provideStoreView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
