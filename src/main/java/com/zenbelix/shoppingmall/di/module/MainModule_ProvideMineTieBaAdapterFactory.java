/*
 * Produces a MineTieBaAdapter from a MineTieBaItemBean list. get() pulls the list from
 * dataProvider, passes it with the stored MainModule to provideMineTieBaAdapter, and throws a
 * NullPointerException if the adapter comes back null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaItemBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineTieBaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMineTieBaAdapterFactory implements Factory<MineTieBaAdapter> {
  private final MainModule module;

  // Stored as a Provider, so the list is fetched on each get() instead of once at construction.
  private final Provider<List<MineTieBaItemBean>> dataProvider;

  public MainModule_ProvideMineTieBaAdapterFactory(
      MainModule module,
      Provider<List<MineTieBaItemBean>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public MineTieBaAdapter get() {
    // The list is obtained before the module method runs, so an exception from dataProvider stops
    // the call before any adapter is built.
    return provideMineTieBaAdapter(module, dataProvider.get());
  }

  public static MainModule_ProvideMineTieBaAdapterFactory create(
      MainModule module,
      Provider<List<MineTieBaItemBean>> dataProvider) {
    return new MainModule_ProvideMineTieBaAdapterFactory(module, dataProvider);
  }

  public static MineTieBaAdapter provideMineTieBaAdapter(
      MainModule instance,
      List<MineTieBaItemBean> data) {
    return Preconditions.checkNotNull(instance.provideMineTieBaAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
