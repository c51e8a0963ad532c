/*
 * Supplies the MineSaveItemBean list by calling MainModule's static provideMineSaveBeanList. The
 * factory has no state, so one shared instance serves all callers.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMineSaveBeanListFactory implements Factory<List<MineSaveItemBean>> {
  @Override
  public List<MineSaveItemBean> get() {
    return provideMineSaveBeanList();
  }

  public static MainModule_ProvideMineSaveBeanListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<MineSaveItemBean> provideMineSaveBeanList() {
    return Preconditions.checkNotNull(MainModule.provideMineSaveBeanList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // INSTANCE is created when InstanceHolder is first initialized, which happens on the first
  // create() call. JVM class initialization runs once, so every create() returns the same object.
  private static final class InstanceHolder {
    private static final MainModule_ProvideMineSaveBeanListFactory INSTANCE = new MainModule_ProvideMineSaveBeanListFactory();
  }
}
