/*
 * Produces a MineSaveAdapter from a MineSaveItemBean list. get() fetches the list from
 * dataProvider, hands it with the stored MainModule to provideMineSaveAdapter, and checks the
 * adapter for null. The list comes from a separate provider, so any sharing of that list is
 * decided there.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveItemBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSaveAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMineSaveAdapterFactory implements Factory<MineSaveAdapter> {
  private final MainModule module;

  private final Provider<List<MineSaveItemBean>> dataProvider;

  public MainModule_ProvideMineSaveAdapterFactory(
      MainModule module,
      Provider<List<MineSaveItemBean>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public MineSaveAdapter get() {
    // dataProvider.get() runs before the module call, so a failure in producing the list surfaces
    // before any adapter is built.
    return provideMineSaveAdapter(module, dataProvider.get());
  }

  public static MainModule_ProvideMineSaveAdapterFactory create(
      MainModule module,
      Provider<List<MineSaveItemBean>> dataProvider) {
    return new MainModule_ProvideMineSaveAdapterFactory(module, dataProvider);
  }

  public static MineSaveAdapter provideMineSaveAdapter(
      MainModule instance,
      List<MineSaveItemBean> data) {
    return Preconditions.checkNotNull(instance.provideMineSaveAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
