/*
 * Gives OnLineLiveActivity its presenter. injectMembers gets a WebDetailPresenter from the
 * provider and hands it to the base activity's injector, which stores it in mPresenter. create
 * wraps a provider in a new injector, and every injectMembers call asks that provider again.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineLiveActivity_MembersInjector implements MembersInjector<OnLineLiveActivity> {
  private final Provider<WebDetailPresenter> mPresenterProvider;

  public OnLineLiveActivity_MembersInjector(Provider<WebDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnLineLiveActivity> create(
      Provider<WebDetailPresenter> mPresenterProvider) {
    return new OnLineLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnLineLiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
