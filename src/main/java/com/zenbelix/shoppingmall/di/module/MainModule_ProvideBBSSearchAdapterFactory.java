/*
 * Yields BBSSearchAdapter instances from the MainModule captured at construction, calling the
 * module method again on each get().
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideBBSSearchAdapterFactory implements Factory<BBSSearchAdapter> {
  private final MainModule module;

  public MainModule_ProvideBBSSearchAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public BBSSearchAdapter get() {
    // Routed through the static method so that the null check applies to factory calls too.
    return provideBBSSearchAdapter(module);
  }

  public static MainModule_ProvideBBSSearchAdapterFactory create(MainModule module) {
    return new MainModule_ProvideBBSSearchAdapterFactory(module);
  }

  public static BBSSearchAdapter provideBBSSearchAdapter(MainModule instance) {
    // A null module result stops here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBBSSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
