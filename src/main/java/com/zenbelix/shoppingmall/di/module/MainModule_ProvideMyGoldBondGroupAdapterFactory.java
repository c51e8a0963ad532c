/*
 * Creates a MyGoldBondGroupAdapter from a list of GoldBondBean. The stored Provider is read on
 * each get(), and the list goes with the held MainModule into the static
 * provideMyGoldBondGroupAdapter, which passes the module's result on only if it is non-null.
 * create() returns a new factory for each call.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.GoldBondBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyGoldBondGroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideMyGoldBondGroupAdapterFactory
    implements Factory<MyGoldBondGroupAdapter> {
  private final MainModule module;

  /**
   * Kept as a Provider, not a list, so the list is looked up per get() call rather than once when
   * the factory is built.
   */
  private final Provider<List<GoldBondBean>> goldBondBeansProvider;

  public MainModule_ProvideMyGoldBondGroupAdapterFactory(
      MainModule module, Provider<List<GoldBondBean>> goldBondBeansProvider) {
    this.module = module;
    this.goldBondBeansProvider = goldBondBeansProvider;
  }

  @Override
  public MyGoldBondGroupAdapter get() {
    return provideMyGoldBondGroupAdapter(module, goldBondBeansProvider.get());
  }

  public static MainModule_ProvideMyGoldBondGroupAdapterFactory create(
      MainModule module, Provider<List<GoldBondBean>> goldBondBeansProvider) {
    return new MainModule_ProvideMyGoldBondGroupAdapterFactory(module, goldBondBeansProvider);
  }

  public static MyGoldBondGroupAdapter provideMyGoldBondGroupAdapter(
      MainModule instance, List<GoldBondBean> goldBondBeans) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideMyGoldBondGroupAdapter(goldBondBeans),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
