/*
 * Resolves AllianceCommentsAdapter for injection by forwarding to
 * MainModule.provideAllianceCommentsAdapter on the module passed to the constructor or to
 * create().
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAllianceCommentsAdapterFactory implements Factory<AllianceCommentsAdapter> {
  private final MainModule module;

  public MainModule_ProvideAllianceCommentsAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AllianceCommentsAdapter get() {
    // Each request goes back to the module; this class stores no adapter.
    return provideAllianceCommentsAdapter(module);
  }

  public static MainModule_ProvideAllianceCommentsAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAllianceCommentsAdapterFactory(module);
  }

  public static AllianceCommentsAdapter provideAllianceCommentsAdapter(MainModule instance) {
    // Rejects a null from the module method with NullPointerException before it reaches an
    // injection site.
    return Preconditions.checkNotNull(instance.provideAllianceCommentsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
