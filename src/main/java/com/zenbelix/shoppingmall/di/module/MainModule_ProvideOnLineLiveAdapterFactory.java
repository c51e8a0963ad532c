/*
 * Exposes the OnLineLiveAdapter returned by the held MainModule as a Factory; get() forwards the
 * stored module to the static provideOnLineLiveAdapter, which turns a null result into
 * NullPointerException.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineLiveAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideOnLineLiveAdapterFactory
    implements Factory<OnLineLiveAdapter> {
  /**
   * Not checked for null on construction, so a null module fails only when get() is called.
   */
  private final MainModule module;

  public MainModule_ProvideOnLineLiveAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public OnLineLiveAdapter get() {
    return provideOnLineLiveAdapter(module);
  }

  public static MainModule_ProvideOnLineLiveAdapterFactory create(MainModule module) {
    return new MainModule_ProvideOnLineLiveAdapterFactory(module);
  }

  /**
   * Calls the module on each invocation with no caching, so each get() returns whatever the module
   * hands back that time.
   */
  public static OnLineLiveAdapter provideOnLineLiveAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOnLineLiveAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
