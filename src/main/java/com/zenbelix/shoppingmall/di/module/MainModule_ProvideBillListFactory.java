/*
 * Provides List<BillItemBean> by calling the static MainModule.provideBillList() on each get() and
 * rejecting null. The factory itself holds no state and is shared.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.BillItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideBillListFactory implements Factory<List<BillItemBean>> {
  @Override
  public List<BillItemBean> get() {
    return provideBillList();
  }

  public static MainModule_ProvideBillListFactory create() {
    // Always returns the one instance held below, since there is no per-module state.
    return InstanceHolder.INSTANCE;
  }

  public static List<BillItemBean> provideBillList() {
    // A null from the provider fails here.
    return Preconditions.checkNotNull(MainModule.provideBillList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvideBillListFactory INSTANCE = new MainModule_ProvideBillListFactory();
  }
}
