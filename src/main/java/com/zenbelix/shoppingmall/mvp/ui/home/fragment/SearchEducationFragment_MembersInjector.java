/*
 * Fills a SearchEducationFragment's injected fields from two providers: first the presenter
 * through the base fragment's injector, then the education list adapter. injectMembers calls get()
 * on each provider once per injection. The static injectReCommendNewsAdapter assigns the
 * package-private adapter field directly and can also be called on its own.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchEducationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEducationFragment_MembersInjector implements MembersInjector<SearchEducationFragment> {
  private final Provider<RecommendedFragmentPresenter> mPresenterProvider;

  private final Provider<SearchEducationAdapter> reCommendNewsAdapterProvider;

  public SearchEducationFragment_MembersInjector(
      Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<SearchEducationAdapter> reCommendNewsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.reCommendNewsAdapterProvider = reCommendNewsAdapterProvider;
  }

  public static MembersInjector<SearchEducationFragment> create(
      Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<SearchEducationAdapter> reCommendNewsAdapterProvider) {
    return new SearchEducationFragment_MembersInjector(mPresenterProvider, reCommendNewsAdapterProvider);
  }

  @Override
  public void injectMembers(SearchEducationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectReCommendNewsAdapter(instance, reCommendNewsAdapterProvider.get());
  }

  /**
   * Sets only the adapter field; the presenter is assigned separately by
   * BaseFragment_MembersInjector.
   */
  public static void injectReCommendNewsAdapter(SearchEducationFragment instance,
      SearchEducationAdapter reCommendNewsAdapter) {
    instance.reCommendNewsAdapter = reCommendNewsAdapter;
  }
}
