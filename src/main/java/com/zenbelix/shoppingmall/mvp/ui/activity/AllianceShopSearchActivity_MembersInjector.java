/*
 * Fills AllianceShopSearchActivity's presenter and history-adapter fields from two Dagger
 * providers fixed at construction or by create. Each injectMembers call reads every provider once.
 * The presenter goes through the base-class helper and the adapter through injectMHistoryAdapter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllianceShopSearchActivity_MembersInjector implements MembersInjector<AllianceShopSearchActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<StoreHistoryAdapter> mHistoryAdapterProvider;

  public AllianceShopSearchActivity_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<StoreHistoryAdapter> mHistoryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHistoryAdapterProvider = mHistoryAdapterProvider;
  }

  public static MembersInjector<AllianceShopSearchActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<StoreHistoryAdapter> mHistoryAdapterProvider) {
    return new AllianceShopSearchActivity_MembersInjector(mPresenterProvider, mHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceShopSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHistoryAdapter(instance, mHistoryAdapterProvider.get());
  }

  /**
   * Static helper that writes the activity's field directly, so mHistoryAdapter must stay visible
   * to this package.
   */
  public static void injectMHistoryAdapter(
      AllianceShopSearchActivity instance, StoreHistoryAdapter mHistoryAdapter) {
    instance.mHistoryAdapter = mHistoryAdapter;
  }
}
