/*
 * Supplies the List<PublishItemBean> from the static MainModule.providePublishList, so no module
 * instance or dependencies are stored.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.PublishItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvidePublishListFactory
    implements Factory<List<PublishItemBean>> {
  @Override
  public List<PublishItemBean> get() {
    return providePublishList();
  }

  /**
   * Returns one shared factory; it holds no state, so there is nothing per caller to keep apart.
   */
  public static MainModule_ProvidePublishListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<PublishItemBean> providePublishList() {
    return Preconditions.checkNotNull(
        MainModule.providePublishList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Loaded on the first create() call, so the instance is made lazily and once, guarded by JVM
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvidePublishListFactory INSTANCE = new MainModule_ProvidePublishListFactory();
  }
}
