/*
 * Supplies a SearchEducationAdapter from the stored MainModule; get() delegates to the static
 * helper, which calls the module method and null-checks its result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchEducationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSearchEducationAdapterFactory implements Factory<SearchEducationAdapter> {
  private final MainModule module;

  public MainModule_ProvideSearchEducationAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SearchEducationAdapter get() {
    return provideSearchEducationAdapter(module);
  }

  public static MainModule_ProvideSearchEducationAdapterFactory create(MainModule module) {
    return new MainModule_ProvideSearchEducationAdapterFactory(module);
  }

  /**
   * The static form lets a caller that already holds a MainModule build the adapter without a
   * factory; a null return throws NullPointerException.
   */
  public static SearchEducationAdapter provideSearchEducationAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchEducationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
