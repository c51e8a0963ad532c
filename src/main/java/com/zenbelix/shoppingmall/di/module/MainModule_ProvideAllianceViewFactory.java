/*
 * Exposes MainContract.AllianceView for injection by asking MainModule for it on every get() and
 * refusing null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory is typed to the contract interface, so consumers receive the view only as
 * MainContract.AllianceView.
 */
public final class MainModule_ProvideAllianceViewFactory implements Factory<MainContract.AllianceView> {
  private final MainModule module;

  public MainModule_ProvideAllianceViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.AllianceView get() {
    return provideAllianceView(module);
  }

  public static MainModule_ProvideAllianceViewFactory create(MainModule module) {
    return new MainModule_ProvideAllianceViewFactory(module);
  }

  /**
   * A static entry point usable with any MainModule. The module's answer is returned unchanged
   * unless it is null, in which case it throws.
   */
  public static MainContract.AllianceView provideAllianceView(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideAllianceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
