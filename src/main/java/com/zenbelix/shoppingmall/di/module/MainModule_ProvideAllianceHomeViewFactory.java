/*
 * Exposes the MainContract.AllianceHomeView that MainModule.provideAllianceHomeView returns, so
 * the view interface can be injected wherever requested; the module comes from the constructor or
 * create().
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceHomeViewFactory implements Factory<MainContract.AllianceHomeView> {
  private final MainModule module;

  public MainModule_ProvideAllianceHomeViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.AllianceHomeView get() {
    return provideAllianceHomeView(module);
  }

  public static MainModule_ProvideAllianceHomeViewFactory create(MainModule module) {
    return new MainModule_ProvideAllianceHomeViewFactory(module);
  }

  public static MainContract.AllianceHomeView provideAllianceHomeView(MainModule instance) {
    // If the module method returns null, the first request fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAllianceHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
