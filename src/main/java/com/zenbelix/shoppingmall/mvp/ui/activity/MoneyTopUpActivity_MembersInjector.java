/*
 * Fills MoneyTopUpActivity's injected members from two providers: the presenter goes through
 * BaseActivity_MembersInjector and the adapter is assigned directly.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyTopUpActivity_MembersInjector implements MembersInjector<MoneyTopUpActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<PayTypeAdapter> mPayTypeAdapterProvider;

  public MoneyTopUpActivity_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPayTypeAdapterProvider = mPayTypeAdapterProvider;
  }

  public static MembersInjector<MoneyTopUpActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider) {
    return new MoneyTopUpActivity_MembersInjector(mPresenterProvider, mPayTypeAdapterProvider);
  }

  @Override
  public void injectMembers(MoneyTopUpActivity instance) {
    // The presenter is set before the adapter, and each value is fetched from its provider when
    // injectMembers runs, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPayTypeAdapter(instance, mPayTypeAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned without an injector instance. It writes the activity's
   * package-visible field directly.
   */
  public static void injectMPayTypeAdapter(MoneyTopUpActivity instance,
      PayTypeAdapter mPayTypeAdapter) {
    instance.mPayTypeAdapter = mPayTypeAdapter;
  }
}
