/*
 * Supplies the list of MineTieBaItemBean through a Factory by calling the static
 * MainModule.provideMineTieBaBeanList, so no module instance is stored; create() hands out one
 * shared factory instance.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideMineTieBaBeanListFactory
    implements Factory<List<MineTieBaItemBean>> {
  @Override
  public List<MineTieBaItemBean> get() {
    return provideMineTieBaBeanList();
  }

  public static MainModule_ProvideMineTieBaBeanListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<MineTieBaItemBean> provideMineTieBaBeanList() {
    return Preconditions.checkNotNull(
        MainModule.provideMineTieBaBeanList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This holder is loaded only when create() first reads INSTANCE, so the single factory is built
   * lazily and exactly once, with JVM class initialisation guarding that step across threads.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideMineTieBaBeanListFactory INSTANCE = new MainModule_ProvideMineTieBaBeanListFactory();
  }
}
