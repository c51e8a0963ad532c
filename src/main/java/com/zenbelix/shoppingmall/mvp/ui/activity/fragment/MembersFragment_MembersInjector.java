/*
 * Fills a MembersFragment's injected fields from two providers. injectMembers asks each provider
 * for one instance: the presenter is set through BaseFragment's own injector, and the adapter is
 * written straight into the package-visible reCommendNewsAdapter field. The presenter is assigned
 * before the adapter. create is only a static shortcut for the constructor.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MembersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
  private final Provider<RecommendedFragmentPresenter> mPresenterProvider;

  private final Provider<MembersAdapter> reCommendNewsAdapterProvider;

  public MembersFragment_MembersInjector(
      Provider<RecommendedFragmentPresenter> mPresenterProvider, Provider<MembersAdapter> reCommendNewsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.reCommendNewsAdapterProvider = reCommendNewsAdapterProvider;
  }

  public static MembersInjector<MembersFragment> create(Provider<RecommendedFragmentPresenter> mPresenterProvider, Provider<MembersAdapter> reCommendNewsAdapterProvider) {
    return new MembersFragment_MembersInjector(mPresenterProvider, reCommendNewsAdapterProvider);
  }

  @Override
  public void injectMembers(MembersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectReCommendNewsAdapter(instance, reCommendNewsAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class shares the fragment's package
   * and the field is not private.
   */
  public static void injectReCommendNewsAdapter(MembersFragment instance, MembersAdapter reCommendNewsAdapter) {
    instance.reCommendNewsAdapter = reCommendNewsAdapter;
  }
}
