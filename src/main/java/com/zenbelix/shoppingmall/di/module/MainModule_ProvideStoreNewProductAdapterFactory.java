/*
 * Builds a StoreNewProductAdapter from two inputs: the stored MainModule and a list of
 * StoreNewProductItemBean taken from listProvider. get() resolves the list first, then passes both
 * to the static helper, which calls the module method and null-checks the adapter. A fresh list
 * lookup happens on each get().
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductItemBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreNewProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideStoreNewProductAdapterFactory implements Factory<StoreNewProductAdapter> {
  private final MainModule module;

  /**
   * Resolved lazily inside get(), so whatever list the provider yields at that moment is the one
   * the adapter receives.
   */
  private final Provider<List<StoreNewProductItemBean>> listProvider;

  public MainModule_ProvideStoreNewProductAdapterFactory(
      MainModule module, Provider<List<StoreNewProductItemBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public StoreNewProductAdapter get() {
    return provideStoreNewProductAdapter(module, listProvider.get());
  }

  public static MainModule_ProvideStoreNewProductAdapterFactory create(
      MainModule module, Provider<List<StoreNewProductItemBean>> listProvider) {
    return new MainModule_ProvideStoreNewProductAdapterFactory(module, listProvider);
  }

  public static StoreNewProductAdapter provideStoreNewProductAdapter(
      MainModule instance, List<StoreNewProductItemBean> list) {
    return Preconditions.checkNotNull(
        instance.provideStoreNewProductAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
