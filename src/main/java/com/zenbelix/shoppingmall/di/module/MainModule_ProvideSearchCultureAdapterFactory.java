/*
 * Supplies a SearchCultureAdapter by asking the MainModule held since construction; each get()
 * call invokes the module method again, so this factory keeps no cached adapter.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchCultureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSearchCultureAdapterFactory implements Factory<SearchCultureAdapter> {
  private final MainModule module;

  public MainModule_ProvideSearchCultureAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SearchCultureAdapter get() {
    return provideSearchCultureAdapter(module);
  }

  public static MainModule_ProvideSearchCultureAdapterFactory create(MainModule module) {
    return new MainModule_ProvideSearchCultureAdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers never receive null.
   */
  public static SearchCultureAdapter provideSearchCultureAdapter(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchCultureAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
