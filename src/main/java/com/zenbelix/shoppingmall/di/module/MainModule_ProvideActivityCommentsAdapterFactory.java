/*
 * Produces an ActivityCommentsAdapter for Dagger by delegating to
 * MainModule.provideActivityCommentsAdapter on the module captured at construction; create() is
 * the static way to build the factory and get() the per-request path.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.ActivityCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideActivityCommentsAdapterFactory implements Factory<ActivityCommentsAdapter> {
  private final MainModule module;

  public MainModule_ProvideActivityCommentsAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ActivityCommentsAdapter get() {
    return provideActivityCommentsAdapter(module);
  }

  public static MainModule_ProvideActivityCommentsAdapterFactory create(MainModule module) {
    return new MainModule_ProvideActivityCommentsAdapterFactory(module);
  }

  public static ActivityCommentsAdapter provideActivityCommentsAdapter(MainModule instance) {
    // Whatever the module returns is passed on only if non-null; null raises NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(instance.provideActivityCommentsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
