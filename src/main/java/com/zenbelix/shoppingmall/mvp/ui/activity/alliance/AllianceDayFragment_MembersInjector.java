/*
 * Fills the daily-specials fragment's injected fields from two providers. The presenter goes
 * through the base fragment's injector, then the adapter is assigned directly, each from a new
 * get() call.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDayAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllianceDayFragment_MembersInjector implements MembersInjector<AllianceDayFragment> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<AllianceDayAdapter> mAllianceDayAdapterProvider;

  public AllianceDayFragment_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceDayAdapter> mAllianceDayAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceDayAdapterProvider = mAllianceDayAdapterProvider;
  }

  public static MembersInjector<AllianceDayFragment> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceDayAdapter> mAllianceDayAdapterProvider) {
    return new AllianceDayFragment_MembersInjector(mPresenterProvider, mAllianceDayAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceDayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter field is package-visible in the fragment, which lets this static setter assign
    // it.
    injectMAllianceDayAdapter(instance, mAllianceDayAdapterProvider.get());
  }

  public static void injectMAllianceDayAdapter(
      AllianceDayFragment instance, AllianceDayAdapter mAllianceDayAdapter) {
    instance.mAllianceDayAdapter = mAllianceDayAdapter;
  }
}
