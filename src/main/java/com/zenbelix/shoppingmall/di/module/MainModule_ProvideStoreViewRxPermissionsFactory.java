/*
 * Produces RxPermissions for the store view: get() obtains a MainContract.StoreView from
 * mineViewProvider, hands it to the static MainModule.provideStoreViewRxPermissions, then
 * null-checks the result. No module instance is held, because the target method is static.
 */
package com.zenbelix.shoppingmall.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideStoreViewRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainContract.StoreView> mineViewProvider;

  public MainModule_ProvideStoreViewRxPermissionsFactory(Provider<MainContract.StoreView> mineViewProvider) {
    this.mineViewProvider = mineViewProvider;
  }

  @Override
  public RxPermissions get() {
    // Fetching the view inside get() rather than in the constructor means the provider is not
    // touched until a permissions object is requested.
    return provideStoreViewRxPermissions(mineViewProvider.get());
  }

  public static MainModule_ProvideStoreViewRxPermissionsFactory create(
      Provider<MainContract.StoreView> mineViewProvider) {
    return new MainModule_ProvideStoreViewRxPermissionsFactory(mineViewProvider);
  }

  public static RxPermissions provideStoreViewRxPermissions(MainContract.StoreView mineView) {
    return Preconditions.checkNotNull(
        MainModule.provideStoreViewRxPermissions(mineView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
