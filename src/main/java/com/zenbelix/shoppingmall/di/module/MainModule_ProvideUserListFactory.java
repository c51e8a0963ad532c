/*
 * Supplies a GoldBondBean list from the static MainModule.provideUserList; the factory is
 * stateless, so create() always returns the same shared instance.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.GoldBondBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideUserListFactory implements Factory<List<GoldBondBean>> {
  @Override
  public List<GoldBondBean> get() {
    return provideUserList();
  }

  public static MainModule_ProvideUserListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks MainModule again; a null list triggers NullPointerException with the message
   * below.
   */
  public static List<GoldBondBean> provideUserList() {
    return Preconditions.checkNotNull(
        MainModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvideUserListFactory INSTANCE = new MainModule_ProvideUserListFactory();
  }
}
