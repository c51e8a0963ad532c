/*
 * Fills the withdrawal activity's injected members from two providers. The presenter is set
 * through the base activity's injector, and the pay-type adapter is written to its field directly.
 * Each injectMembers call asks each provider for one instance, presenter first, then adapter. The
 * static helper writes the package-private field, which works because it sits in the activity's
 * package.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyWithDrawalActivity_MembersInjector
    implements MembersInjector<MoneyWithDrawalActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<PayTypeAdapter> mPayTypeAdapterProvider;

  public MoneyWithDrawalActivity_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPayTypeAdapterProvider = mPayTypeAdapterProvider;
  }

  public static MembersInjector<MoneyWithDrawalActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider) {
    return new MoneyWithDrawalActivity_MembersInjector(
        mPresenterProvider, mPayTypeAdapterProvider);
  }

  @Override
  public void injectMembers(MoneyWithDrawalActivity instance) {
    // The presenter must be set through the base class's injector, since that field belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPayTypeAdapter(instance, mPayTypeAdapterProvider.get());
  }

  /**
   * Writes the field without any null check, so a null adapter from the provider is stored as is.
   */
  public static void injectMPayTypeAdapter(
      MoneyWithDrawalActivity instance, PayTypeAdapter mPayTypeAdapter) {
    instance.mPayTypeAdapter = mPayTypeAdapter;
  }
}
