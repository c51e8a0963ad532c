/*
 * Fills a MineBrowseActivity's injected fields. On every injectMembers call it pulls a fresh value
 * from each provider, hands the presenter to the BaseActivity injector, and writes the adapter
 * straight into the activity's mBrowsingHistoryAdapter field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BrowsingHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineBrowseActivity_MembersInjector implements MembersInjector<MineBrowseActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<BrowsingHistoryAdapter> mBrowsingHistoryAdapterProvider;

  public MineBrowseActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<BrowsingHistoryAdapter> mBrowsingHistoryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBrowsingHistoryAdapterProvider = mBrowsingHistoryAdapterProvider;
  }

  public static MembersInjector<MineBrowseActivity> create(Provider<MinePresenter> mPresenterProvider,
      Provider<BrowsingHistoryAdapter> mBrowsingHistoryAdapterProvider) {
    return new MineBrowseActivity_MembersInjector(mPresenterProvider, mBrowsingHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(MineBrowseActivity instance) {
    // The presenter is set before the adapter. If a provider fails, the activity is left partly
    // injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBrowsingHistoryAdapter(instance, mBrowsingHistoryAdapterProvider.get());
  }

  // Static, so it can be used without an injector instance. It assigns the field directly, which
  // only works while mBrowsingHistoryAdapter stays non-private and the activity stays in this
  // package.
  public static void injectMBrowsingHistoryAdapter(MineBrowseActivity instance,
      BrowsingHistoryAdapter mBrowsingHistoryAdapter) {
    instance.mBrowsingHistoryAdapter = mBrowsingHistoryAdapter;
  }
}
