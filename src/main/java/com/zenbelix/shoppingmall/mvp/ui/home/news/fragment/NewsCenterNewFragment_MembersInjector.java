/*
 * Fills a NewsCenterNewFragment's injected fields. injectMembers takes a MainPresenter from its
 * provider and hands it to the base fragment's injector, then takes an adapter and writes it into
 * the package-visible mNewsCenterNewAdapter field. The providers are asked again on every call, so
 * whether instances are shared depends on how they are scoped.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCenterNewFragment_MembersInjector implements MembersInjector<NewsCenterNewFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider;

  public NewsCenterNewFragment_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNewsCenterNewAdapterProvider = mNewsCenterNewAdapterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<NewsCenterNewFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider) {
    return new NewsCenterNewFragment_MembersInjector(
        mPresenterProvider, mNewsCenterNewAdapterProvider);
  }

  @Override
  public void injectMembers(NewsCenterNewFragment instance) {
    // The presenter is set first and the adapter second; both must be present before the
    // fragment's initData(Bundle) runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMNewsCenterNewAdapter(instance, mNewsCenterNewAdapterProvider.get());
  }

  /**
   * Writes the field directly, which is why mNewsCenterNewAdapter cannot be private in the
   * fragment.
   */
  public static void injectMNewsCenterNewAdapter(
      NewsCenterNewFragment instance, NewsCenterNewAdapter mNewsCenterNewAdapter) {
    instance.mNewsCenterNewAdapter = mNewsCenterNewAdapter;
  }
}
