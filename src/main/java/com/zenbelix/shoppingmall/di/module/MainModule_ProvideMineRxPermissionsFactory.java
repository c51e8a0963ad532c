/*
 * Builds an RxPermissions from a MainContract.MineView. get() first pulls a view from
 * mineViewProvider, then passes it to MainModule's static provideMineRxPermissions and rejects a
 * null result. No MainModule instance is held, because the module method is static.
 */
package com.zenbelix.shoppingmall.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMineRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainContract.MineView> mineViewProvider;

  public MainModule_ProvideMineRxPermissionsFactory(Provider<MainContract.MineView> mineViewProvider) {
    this.mineViewProvider = mineViewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is requested on every get(), so each RxPermissions is built from whatever view the
    // provider returns at that moment.
    return provideMineRxPermissions(mineViewProvider.get());
  }

  public static MainModule_ProvideMineRxPermissionsFactory create(
      Provider<MainContract.MineView> mineViewProvider) {
    return new MainModule_ProvideMineRxPermissionsFactory(mineViewProvider);
  }

  public static RxPermissions provideMineRxPermissions(MainContract.MineView view) {
    return Preconditions.checkNotNull(
            MainModule.provideMineRxPermissions(view),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
