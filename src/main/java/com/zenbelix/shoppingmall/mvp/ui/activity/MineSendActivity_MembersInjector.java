/*
 * Supplies MineSendActivity with its presenter: injectMembers takes one MinePresenter from the
 * provider and hands it to BaseActivity's injector, which stores it in the activity's presenter
 * field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSendActivity_MembersInjector implements MembersInjector<MineSendActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineSendActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineSendActivity> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineSendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineSendActivity instance) {
    // get() is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
