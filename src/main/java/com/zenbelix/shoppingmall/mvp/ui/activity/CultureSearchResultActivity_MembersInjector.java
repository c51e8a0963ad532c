/*
 * Fills a CultureSearchResultActivity's injected fields from two Dagger providers. injectMembers
 * sets the presenter through the shared base-activity injector, then sets the search adapter
 * through its own static setter. Each injectMembers call calls get() on both providers, so whether
 * the activity gets shared or fresh instances depends on how the providers are scoped.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSSearchAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CultureSearchResultActivity_MembersInjector implements MembersInjector<CultureSearchResultActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<BBSSearchAdapter> mBBSSearchAdapterProvider;

  public CultureSearchResultActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<BBSSearchAdapter> mBBSSearchAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBBSSearchAdapterProvider = mBBSSearchAdapterProvider;
  }

  public static MembersInjector<CultureSearchResultActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<BBSSearchAdapter> mBBSSearchAdapterProvider) {
    return new CultureSearchResultActivity_MembersInjector(mPresenterProvider, mBBSSearchAdapterProvider);
  }

  @Override
  public void injectMembers(CultureSearchResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is assigned after the presenter, one provider lookup per injection.
    injectMBBSSearchAdapter(instance, mBBSSearchAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mBBSSearchAdapter has to stay visible to this package; being
   * static, it can also be called with an adapter that did not come from a provider.
   */
  public static void injectMBBSSearchAdapter(
      CultureSearchResultActivity instance, BBSSearchAdapter mBBSSearchAdapter) {
    instance.mBBSSearchAdapter = mBBSSearchAdapter;
  }
}
