/*
 * Supplies List<BalanceItem> from MainModule's static provider. No module instance is needed, so
 * one shared factory serves every caller, while each get() still calls the provider anew.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.BalanceItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideBalanceListFactory implements Factory<List<BalanceItem>> {
  @Override
  public List<BalanceItem> get() {
    return provideBalanceList();
  }

  public static MainModule_ProvideBalanceListFactory create() {
    // The holder class is initialized on first access, and the JVM makes that thread-safe, so the
    // single instance is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static List<BalanceItem> provideBalanceList() {
    return Preconditions.checkNotNull(MainModule.provideBalanceList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvideBalanceListFactory INSTANCE = new MainModule_ProvideBalanceListFactory();
  }
}
