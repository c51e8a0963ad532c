/*
 * Builds a MyBalanceAdapter from a list of BalanceItem. The constructor stores the MainModule and
 * a Provider of the list; get() pulls the list and passes both to the static
 * provideMyBalanceAdapter, which can also be called directly with a module and a list.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.BalanceItem;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBalanceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideMyBalanceAdapterFactory
    implements Factory<MyBalanceAdapter> {
  private final MainModule module;

  /**
   * Supplies List<BalanceItem>; the binding this provider stands for is matched by that type, not
   * by the field name.
   */
  private final Provider<List<BalanceItem>> goldBondBeansProvider;

  public MainModule_ProvideMyBalanceAdapterFactory(
      MainModule module, Provider<List<BalanceItem>> goldBondBeansProvider) {
    this.module = module;
    this.goldBondBeansProvider = goldBondBeansProvider;
  }

  @Override
  public MyBalanceAdapter get() {
    // The list is resolved before the module is called, and no result is kept, so each call
    // repeats both lookups.
    return provideMyBalanceAdapter(module, goldBondBeansProvider.get());
  }

  public static MainModule_ProvideMyBalanceAdapterFactory create(
      MainModule module, Provider<List<BalanceItem>> goldBondBeansProvider) {
    return new MainModule_ProvideMyBalanceAdapterFactory(module, goldBondBeansProvider);
  }

  public static MyBalanceAdapter provideMyBalanceAdapter(
      MainModule instance, List<BalanceItem> goldBondBeans) {
    // A null from the module throws NullPointerException carrying this message, so a missing
    // adapter shows up at injection time instead of at first use.
    return Preconditions.checkNotNull(
        instance.provideMyBalanceAdapter(goldBondBeans),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
