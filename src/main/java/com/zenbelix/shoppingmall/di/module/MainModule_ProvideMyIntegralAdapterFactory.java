/*
 * Returns the MyIntegralAdapter built by the held MainModule's provideMyIntegralAdapter, which
 * takes no arguments; get() just forwards to the static form with the stored module.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.MyIntegralAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMyIntegralAdapterFactory
    implements Factory<MyIntegralAdapter> {
  private final MainModule module;

  public MainModule_ProvideMyIntegralAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MyIntegralAdapter get() {
    return provideMyIntegralAdapter(module);
  }

  public static MainModule_ProvideMyIntegralAdapterFactory create(MainModule module) {
    return new MainModule_ProvideMyIntegralAdapterFactory(module);
  }

  /**
   * Takes the module explicitly so it can be used without a factory; the module's result is
   * checked, and a null throws NullPointerException.
   */
  public static MyIntegralAdapter provideMyIntegralAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyIntegralAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
