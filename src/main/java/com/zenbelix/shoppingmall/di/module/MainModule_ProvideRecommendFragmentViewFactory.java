/*
 * Hands out the MainContract.RecommendFragmentView returned by the held MainModule's
 * provideRecommendFragmentView; get() forwards the stored module to the static method of the same
 * name, and create() builds a new factory per call.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideRecommendFragmentViewFactory
    implements Factory<MainContract.RecommendFragmentView> {
  private final MainModule module;

  public MainModule_ProvideRecommendFragmentViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.RecommendFragmentView get() {
    return provideRecommendFragmentView(module);
  }

  public static MainModule_ProvideRecommendFragmentViewFactory create(MainModule module) {
    return new MainModule_ProvideRecommendFragmentViewFactory(module);
  }

  /**
   * Usable without a factory; the module is called once per invocation, and a null view throws
   * NullPointerException with the message rather than being injected.
   */
  public static MainContract.RecommendFragmentView provideRecommendFragmentView(
      MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecommendFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
