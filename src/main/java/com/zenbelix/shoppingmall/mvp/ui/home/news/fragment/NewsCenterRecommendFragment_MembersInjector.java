/*
 * Fills a NewsCenterRecommendFragment's injected fields. injectMembers takes a MainPresenter from
 * its provider and passes it to the base fragment's injector, then takes a NewsCenterHotAdapter
 * and writes it into the fragment's package-visible field. The providers are asked on every call,
 * so their scope decides whether instances are shared.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterHotAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCenterRecommendFragment_MembersInjector implements MembersInjector<NewsCenterRecommendFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider;

  public NewsCenterRecommendFragment_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNewsCenterHotAdapterProvider = mNewsCenterHotAdapterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<NewsCenterRecommendFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider) {
    return new NewsCenterRecommendFragment_MembersInjector(
        mPresenterProvider, mNewsCenterHotAdapterProvider);
  }

  @Override
  public void injectMembers(NewsCenterRecommendFragment instance) {
    // Presenter first, then adapter; both must be set before the fragment's initData(Bundle) uses
    // them.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMNewsCenterHotAdapter(instance, mNewsCenterHotAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mNewsCenterHotAdapter must stay package-visible in the
   * fragment.
   */
  public static void injectMNewsCenterHotAdapter(
      NewsCenterRecommendFragment instance, NewsCenterHotAdapter mNewsCenterHotAdapter) {
    instance.mNewsCenterHotAdapter = mNewsCenterHotAdapter;
  }
}
