/*
 * Fills the two injected fields of the recommend fragment from Dagger providers. injectMembers
 * calls get on each provider once per injection, setting the presenter through the base fragment's
 * injector and the news adapter directly.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ReCommendNewsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendedFragmentPresenter> mPresenterProvider;

  private final Provider<ReCommendNewsAdapter> reCommendNewsAdapterProvider;

  public RecommendFragment_MembersInjector(Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<ReCommendNewsAdapter> reCommendNewsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.reCommendNewsAdapterProvider = reCommendNewsAdapterProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<ReCommendNewsAdapter> reCommendNewsAdapterProvider) {
    return new RecommendFragment_MembersInjector(mPresenterProvider, reCommendNewsAdapterProvider);
  }

  /**
   * The presenter is set first, then the adapter; each comes from a fresh provider get call.
   */
  @Override
  public void injectMembers(RecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectReCommendNewsAdapter(instance, reCommendNewsAdapterProvider.get());
  }

  /**
   * Writes straight to the package-visible field, which is why the fragment's adapter field is not
   * private.
   */
  public static void injectReCommendNewsAdapter(RecommendFragment instance,
      ReCommendNewsAdapter reCommendNewsAdapter) {
    instance.reCommendNewsAdapter = reCommendNewsAdapter;
  }
}
