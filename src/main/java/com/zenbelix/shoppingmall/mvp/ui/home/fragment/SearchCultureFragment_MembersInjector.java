/*
 * Fills a SearchCultureFragment's injected fields from two providers: first the presenter through
 * the base fragment's injector, then the list adapter. injectMembers calls get() on each provider
 * once per injection. The static injectReCommendNewsAdapter writes the package-private field
 * directly, so it can also be called on its own.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchCultureAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCultureFragment_MembersInjector implements MembersInjector<SearchCultureFragment> {
  private final Provider<RecommendedFragmentPresenter> mPresenterProvider;

  private final Provider<SearchCultureAdapter> reCommendNewsAdapterProvider;

  public SearchCultureFragment_MembersInjector(
      Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<SearchCultureAdapter> reCommendNewsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.reCommendNewsAdapterProvider = reCommendNewsAdapterProvider;
  }

  public static MembersInjector<SearchCultureFragment> create(
      Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<SearchCultureAdapter> reCommendNewsAdapterProvider) {
    return new SearchCultureFragment_MembersInjector(mPresenterProvider, reCommendNewsAdapterProvider);
  }

  @Override
  public void injectMembers(SearchCultureFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectReCommendNewsAdapter(instance, reCommendNewsAdapterProvider.get());
  }

  /**
   * Assigns only the adapter field; the presenter is set separately through
   * BaseFragment_MembersInjector.
   */
  public static void injectReCommendNewsAdapter(SearchCultureFragment instance,
      SearchCultureAdapter reCommendNewsAdapter) {
    instance.reCommendNewsAdapter = reCommendNewsAdapter;
  }
}
