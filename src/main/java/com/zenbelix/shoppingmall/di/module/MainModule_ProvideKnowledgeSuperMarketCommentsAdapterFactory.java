/*
 * Supplies a KnowledgeSuperMarketCommentsAdapter by delegating to MainModule. get() routes through
 * the static helper, which calls the module method and checks the result for null before returning
 * it.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.KnowledgeSuperMarketCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideKnowledgeSuperMarketCommentsAdapterFactory implements Factory<KnowledgeSuperMarketCommentsAdapter> {
  // Held for the factory's lifetime. A null module is not rejected here; it only fails later, when
  // get() calls through it.
  private final MainModule module;

  public MainModule_ProvideKnowledgeSuperMarketCommentsAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeSuperMarketCommentsAdapter get() {
    return provideKnowledgeSuperMarketCommentsAdapter(module);
  }

  public static MainModule_ProvideKnowledgeSuperMarketCommentsAdapterFactory create(MainModule module) {
    return new MainModule_ProvideKnowledgeSuperMarketCommentsAdapterFactory(module);
  }

  public static KnowledgeSuperMarketCommentsAdapter provideKnowledgeSuperMarketCommentsAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideKnowledgeSuperMarketCommentsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
