/*
 * Produces a MineSubscribeAdapter from a SubscribeItemBean list. get() pulls the list from
 * goldBondBeansProvider and passes it, with the MainModule stored at construction, to
 * provideMineSubscribeAdapter, whose result must be non-null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeItemBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSubscribeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMineSubscribeAdapterFactory implements Factory<MineSubscribeAdapter> {
  private final MainModule module;

  // Fetched on each get(), not at construction, so the list is resolved only when an adapter is
  // actually requested.
  private final Provider<List<SubscribeItemBean>> goldBondBeansProvider;

  public MainModule_ProvideMineSubscribeAdapterFactory(
      MainModule module,
      Provider<List<SubscribeItemBean>> goldBondBeansProvider) {
    this.module = module;
    this.goldBondBeansProvider = goldBondBeansProvider;
  }

  @Override
  public MineSubscribeAdapter get() {
    return provideMineSubscribeAdapter(module, goldBondBeansProvider.get());
  }

  public static MainModule_ProvideMineSubscribeAdapterFactory create(
      MainModule module,
      Provider<List<SubscribeItemBean>> goldBondBeansProvider) {
    return new MainModule_ProvideMineSubscribeAdapterFactory(module, goldBondBeansProvider);
  }

  // Static form for code that already has both the module and the list; it applies the same null
  // check as get().
  public static MineSubscribeAdapter provideMineSubscribeAdapter(
      MainModule instance,
      List<SubscribeItemBean> goldBondBeans) {
    return Preconditions.checkNotNull(instance.provideMineSubscribeAdapter(goldBondBeans), "Cannot return null from a non-@Nullable @Provides method");
  }
}
