/*
 * Produces a MineSendAdapter from a PublishItemBean list. get() asks goldBondBeansProvider for the
 * list, then passes it with the stored MainModule to provideMineSendAdapter, rejecting a null
 * adapter.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.PublishItemBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMineSendAdapterFactory implements Factory<MineSendAdapter> {
  private final MainModule module;

  // Queried on every get(); whether two adapters see the same list depends on what this provider
  // returns.
  private final Provider<List<PublishItemBean>> goldBondBeansProvider;

  public MainModule_ProvideMineSendAdapterFactory(
      MainModule module,
      Provider<List<PublishItemBean>> goldBondBeansProvider) {
    this.module = module;
    this.goldBondBeansProvider = goldBondBeansProvider;
  }

  @Override
  public MineSendAdapter get() {
    return provideMineSendAdapter(module, goldBondBeansProvider.get());
  }

  public static MainModule_ProvideMineSendAdapterFactory create(
      MainModule module,
      Provider<List<PublishItemBean>> goldBondBeansProvider) {
    return new MainModule_ProvideMineSendAdapterFactory(module, goldBondBeansProvider);
  }

  public static MineSendAdapter provideMineSendAdapter(
      MainModule instance,
      List<PublishItemBean> goldBondBeans) {
    // The list is passed to the module unchecked; only the returned adapter is tested for null.
    return Preconditions.checkNotNull(instance.provideMineSendAdapter(goldBondBeans), "Cannot return null from a non-@Nullable @Provides method");
  }
}
