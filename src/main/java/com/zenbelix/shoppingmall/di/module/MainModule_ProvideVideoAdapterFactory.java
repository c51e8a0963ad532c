/*
 * Supplies a VideoAdapter from the MainModule passed at construction; get() goes through the
 * static helper, which calls the module and rejects null with NullPointerException.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.VideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideVideoAdapterFactory implements Factory<VideoAdapter> {
  private final MainModule module;

  public MainModule_ProvideVideoAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public VideoAdapter get() {
    return provideVideoAdapter(module);
  }

  /**
   * Gives the same result as the constructor; the module passed here is queried on every later
   * get().
   */
  public static MainModule_ProvideVideoAdapterFactory create(MainModule module) {
    return new MainModule_ProvideVideoAdapterFactory(module);
  }

  public static VideoAdapter provideVideoAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
