/*
 * Fills the injected fields of AllianceSearchActivity from two providers: the presenter is set
 * through BaseActivity_MembersInjector and the history adapter directly.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllianceSearchActivity_MembersInjector implements MembersInjector<AllianceSearchActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<HistoryAdapter> mHistoryAdapterProvider;

  public AllianceSearchActivity_MembersInjector(Provider<AlliancePresenter> mPresenterProvider,
      Provider<HistoryAdapter> mHistoryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHistoryAdapterProvider = mHistoryAdapterProvider;
  }

  public static MembersInjector<AllianceSearchActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<HistoryAdapter> mHistoryAdapterProvider) {
    return new AllianceSearchActivity_MembersInjector(mPresenterProvider, mHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceSearchActivity instance) {
    // Each injection calls get() on its provider, so the provider's scope decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHistoryAdapter(instance, mHistoryAdapterProvider.get());
  }

  /**
   * Static so the adapter can be set on any instance without building an injector.
   */
  public static void injectMHistoryAdapter(AllianceSearchActivity instance,
      HistoryAdapter mHistoryAdapter) {
    instance.mHistoryAdapter = mHistoryAdapter;
  }
}
