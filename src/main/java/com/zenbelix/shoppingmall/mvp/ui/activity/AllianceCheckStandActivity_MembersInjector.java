/*
 * Fills the two injected members of AllianceCheckStandActivity. injectMembers takes one instance
 * from each provider and sets the presenter through BaseActivity_MembersInjector and the adapter
 * with a direct field write. That write only compiles because mPayTypeAdapter is non-private and
 * in the same package.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and the pay type adapter on the cashier; the presenter fills the same (activity-scoped) adapter.
 */
public final class AllianceCheckStandActivity_MembersInjector implements MembersInjector<AllianceCheckStandActivity> {
  /**
   * Each get() returns whatever the provider's binding supplies. This class keeps no instances
   * itself.
   */
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<PayTypeAdapter> mPayTypeAdapterProvider;

  public AllianceCheckStandActivity_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPayTypeAdapterProvider = mPayTypeAdapterProvider;
  }

  public static MembersInjector<AllianceCheckStandActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider) {
    return new AllianceCheckStandActivity_MembersInjector(mPresenterProvider, mPayTypeAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceCheckStandActivity instance) {
    // The presenter is set before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPayTypeAdapter(instance, mPayTypeAdapterProvider.get());
  }

  /**
   * Static so a component can call it without an injector. The field it writes must stay
   * non-private.
   */
  public static void injectMPayTypeAdapter(AllianceCheckStandActivity instance, PayTypeAdapter mPayTypeAdapter) {
    instance.mPayTypeAdapter = mPayTypeAdapter;
  }
}
