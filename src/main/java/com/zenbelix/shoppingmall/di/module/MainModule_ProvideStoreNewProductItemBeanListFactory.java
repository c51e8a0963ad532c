/*
 * Supplies a list of StoreNewProductItemBean from the static
 * MainModule.provideStoreNewProductItemBeanList; the factory needs no module instance or inputs,
 * so one shared object serves every caller.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideStoreNewProductItemBeanListFactory implements Factory<List<StoreNewProductItemBean>> {
  @Override
  public List<StoreNewProductItemBean> get() {
    return provideStoreNewProductItemBeanList();
  }

  public static MainModule_ProvideStoreNewProductItemBeanListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<StoreNewProductItemBean> provideStoreNewProductItemBeanList() {
    return Preconditions.checkNotNull(
        MainModule.provideStoreNewProductItemBeanList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class defers creating the single instance until create() first touches it, and JVM
   * class initialisation makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideStoreNewProductItemBeanListFactory INSTANCE = new MainModule_ProvideStoreNewProductItemBeanListFactory();
  }
}
