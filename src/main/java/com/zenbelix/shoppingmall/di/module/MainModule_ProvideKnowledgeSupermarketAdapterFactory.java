/*
 * Turns MainModule's KnowledgeSupermarketAdapter method into a callable provider. Its get()
 * obtains the adapter through the module and refuses a null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.KnowledgeSupermarketAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideKnowledgeSupermarketAdapterFactory implements Factory<KnowledgeSupermarketAdapter> {
  private final MainModule module;

  public MainModule_ProvideKnowledgeSupermarketAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeSupermarketAdapter get() {
    return provideKnowledgeSupermarketAdapter(module);
  }

  // Same as calling the constructor; the returned factory does no work until get(), so creating it
  // early costs only one allocation.
  public static MainModule_ProvideKnowledgeSupermarketAdapterFactory create(MainModule module) {
    return new MainModule_ProvideKnowledgeSupermarketAdapterFactory(module);
  }

  public static KnowledgeSupermarketAdapter provideKnowledgeSupermarketAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideKnowledgeSupermarketAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
