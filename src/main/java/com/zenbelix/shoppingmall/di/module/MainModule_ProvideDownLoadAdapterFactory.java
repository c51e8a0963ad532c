/*
 * Provides DownLoadAdapter by calling MainModule on every get() and checking that the result is
 * non-null before returning it.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideDownLoadAdapterFactory implements Factory<DownLoadAdapter> {
  /**
   * Fixed for the factory's lifetime.
   */
  private final MainModule module;

  public MainModule_ProvideDownLoadAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public DownLoadAdapter get() {
    // Instances are not cached; whether calls return the same object depends on the module.
    return provideDownLoadAdapter(module);
  }

  public static MainModule_ProvideDownLoadAdapterFactory create(MainModule module) {
    return new MainModule_ProvideDownLoadAdapterFactory(module);
  }

  public static DownLoadAdapter provideDownLoadAdapter(MainModule instance) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNull(instance.provideDownLoadAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
