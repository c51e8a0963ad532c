/*
 * Supplies a SubscribeItemBean list from the static MainModule.provideSubscribeList; the factory
 * has no fields, so create() hands out one shared instance.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideSubscribeListFactory implements Factory<List<SubscribeItemBean>> {
  @Override
  public List<SubscribeItemBean> get() {
    return provideSubscribeList();
  }

  public static MainModule_ProvideSubscribeListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<SubscribeItemBean> provideSubscribeList() {
    return Preconditions.checkNotNull(
        MainModule.provideSubscribeList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy holder: the instance is built the first time create() reads INSTANCE, once per class
   * loader, with no locking in this code.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideSubscribeListFactory INSTANCE = new MainModule_ProvideSubscribeListFactory();
  }
}
