/*
 * Fills an OpenMembersActivity's two injected fields, the presenter and the payment-type adapter.
 * The constructor and create only store the two providers. Each injectMembers call asks both
 * providers for an instance, setting the presenter through the base activity's injector and the
 * adapter directly.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenMembersActivity_MembersInjector implements MembersInjector<OpenMembersActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<PayTypeAdapter> mPayTypeAdapterProvider;

  public OpenMembersActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPayTypeAdapterProvider = mPayTypeAdapterProvider;
  }

  public static MembersInjector<OpenMembersActivity> create(
      Provider<MinePresenter> mPresenterProvider, Provider<PayTypeAdapter> mPayTypeAdapterProvider) {
    return new OpenMembersActivity_MembersInjector(mPresenterProvider, mPayTypeAdapterProvider);
  }

  @Override
  public void injectMembers(OpenMembersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPayTypeAdapter(instance, mPayTypeAdapterProvider.get());
  }

  public static void injectMPayTypeAdapter(OpenMembersActivity instance,
      PayTypeAdapter mPayTypeAdapter) {
    // This direct assignment works because mPayTypeAdapter is package-private, not private.
    instance.mPayTypeAdapter = mPayTypeAdapter;
  }
}
