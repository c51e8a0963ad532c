/*
 * Builds a BrowsingHistoryAdapter from two inputs: the MainModule and a provider of
 * List<MineTieBaItemBean>. Each get() first pulls a list from dataProvider, then hands it to the
 * module's provider method through a static helper that rejects a null adapter.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaItemBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BrowsingHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideBrowsingHistoryAdapterFactory implements Factory<BrowsingHistoryAdapter> {
  private final MainModule module;

  /**
   * Queried on every get(), so the list passed in can differ per call, depending on how this
   * provider is bound.
   */
  private final Provider<List<MineTieBaItemBean>> dataProvider;

  public MainModule_ProvideBrowsingHistoryAdapterFactory(MainModule module,
      Provider<List<MineTieBaItemBean>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public BrowsingHistoryAdapter get() {
    return provideBrowsingHistoryAdapter(module, dataProvider.get());
  }

  public static MainModule_ProvideBrowsingHistoryAdapterFactory create(MainModule module,
      Provider<List<MineTieBaItemBean>> dataProvider) {
    return new MainModule_ProvideBrowsingHistoryAdapterFactory(module, dataProvider);
  }

  public static BrowsingHistoryAdapter provideBrowsingHistoryAdapter(MainModule instance,
      List<MineTieBaItemBean> data) {
    // Only the returned adapter is null-checked; the data list is passed on as received.
    return Preconditions.checkNotNull(instance.provideBrowsingHistoryAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
