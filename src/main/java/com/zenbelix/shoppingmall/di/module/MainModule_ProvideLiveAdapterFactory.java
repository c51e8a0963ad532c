/*
 * Provides a LiveAdapter through the module passed at construction. The module call is deferred to
 * each get(), and a null result fails with a NullPointerException.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.LiveAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideLiveAdapterFactory implements Factory<LiveAdapter> {
  private final MainModule module;

  public MainModule_ProvideLiveAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public LiveAdapter get() {
    return provideLiveAdapter(module);
  }

  public static MainModule_ProvideLiveAdapterFactory create(MainModule module) {
    return new MainModule_ProvideLiveAdapterFactory(module);
  }

  // Callable directly with any MainModule, bypassing a factory object; it behaves exactly as get()
  // on a factory built with that module.
  public static LiveAdapter provideLiveAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideLiveAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
