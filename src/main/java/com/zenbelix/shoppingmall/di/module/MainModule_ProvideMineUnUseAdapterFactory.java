/*
 * Builds a MineUnUseAdapter by passing a list of BalanceItem, fetched from an injected Provider,
 * into the held MainModule instance. get() fetches the list on each call and hands the module and
 * the list to the static provideMineUnUseAdapter, which rejects a null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.BalanceItem;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineUnUseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideMineUnUseAdapterFactory
    implements Factory<MineUnUseAdapter> {
  private final MainModule module;

  private final Provider<List<BalanceItem>> balanceItemsProvider;

  public MainModule_ProvideMineUnUseAdapterFactory(
      MainModule module, Provider<List<BalanceItem>> balanceItemsProvider) {
    this.module = module;
    this.balanceItemsProvider = balanceItemsProvider;
  }

  @Override
  public MineUnUseAdapter get() {
    // The provider is asked before the module method runs, so a failure there stops the call
    // before any adapter is built; nothing is cached, so each get() repeats both steps.
    return provideMineUnUseAdapter(module, balanceItemsProvider.get());
  }

  public static MainModule_ProvideMineUnUseAdapterFactory create(
      MainModule module, Provider<List<BalanceItem>> balanceItemsProvider) {
    return new MainModule_ProvideMineUnUseAdapterFactory(module, balanceItemsProvider);
  }

  public static MineUnUseAdapter provideMineUnUseAdapter(
      MainModule instance, List<BalanceItem> balanceItems) {
    // A null from the module method throws NullPointerException carrying this message instead of
    // letting null be injected.
    return Preconditions.checkNotNull(
        instance.provideMineUnUseAdapter(balanceItems),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
