/*
 * Exposes the OnLineVideoAdapter returned by the held MainModule as a Factory; get() forwards the
 * stored module to the static provideOnLineVideoAdapter, which turns a null result into
 * NullPointerException.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineVideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideOnLineVideoAdapterFactory
    implements Factory<OnLineVideoAdapter> {
  private final MainModule module;

  public MainModule_ProvideOnLineVideoAdapterFactory(MainModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored between calls, so every get() goes back to the module method.
   */
  @Override
  public OnLineVideoAdapter get() {
    return provideOnLineVideoAdapter(module);
  }

  public static MainModule_ProvideOnLineVideoAdapterFactory create(MainModule module) {
    return new MainModule_ProvideOnLineVideoAdapterFactory(module);
  }

  /**
   * Usable without a factory when a module instance is at hand; a null module or null result both
   * throw NullPointerException.
   */
  public static OnLineVideoAdapter provideOnLineVideoAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOnLineVideoAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
