/*
 * Gives NearByTimeSignActivity its presenter. injectMembers takes whatever MainPresenter the
 * provider returns and hands it to the base activity's injector, which stores it in mPresenter.
 * create builds such an injector around a given provider.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearByTimeSignActivity_MembersInjector implements MembersInjector<NearByTimeSignActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public NearByTimeSignActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearByTimeSignActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new NearByTimeSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearByTimeSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
