/*
 * Produces a MyBillAdapter from a list of BillItemBean: get() reads the list from the stored
 * Provider and calls the held MainModule through the static provideMyBillAdapter. Nothing is
 * cached here, so each get() fetches the list again and calls the module once more.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.BillItemBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBillAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideMyBillAdapterFactory
    implements Factory<MyBillAdapter> {
  private final MainModule module;

  /**
   * Held as a Provider so the list is looked up per get() call rather than once when the factory
   * is built.
   */
  private final Provider<List<BillItemBean>> dataProvider;

  public MainModule_ProvideMyBillAdapterFactory(
      MainModule module, Provider<List<BillItemBean>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public MyBillAdapter get() {
    // The list is resolved first; if the provider throws, the module method is never reached.
    return provideMyBillAdapter(module, dataProvider.get());
  }

  public static MainModule_ProvideMyBillAdapterFactory create(
      MainModule module, Provider<List<BillItemBean>> dataProvider) {
    return new MainModule_ProvideMyBillAdapterFactory(module, dataProvider);
  }

  public static MyBillAdapter provideMyBillAdapter(
      MainModule instance, List<BillItemBean> data) {
    // A null adapter from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMyBillAdapter(data),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
