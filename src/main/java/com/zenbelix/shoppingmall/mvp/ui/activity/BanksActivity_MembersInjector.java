/*
 * Supplies a BanksActivity with its presenter. injectMembers takes a MinePresenter from the
 * provider and stores it through the base activity's injector. The provider is asked again on each
 * call, so whether the presenter is shared depends on how the provider caches.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BanksActivity_MembersInjector implements MembersInjector<BanksActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public BanksActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BanksActivity> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new BanksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BanksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
