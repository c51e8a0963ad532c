/*
 * Dagger members injector for MineMessageActivity that only sets the presenter. It takes one
 * AlliancePresenter from its provider on each injectMembers call and stores it in the base class
 * field through BaseActivity_MembersInjector.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMessageActivity_MembersInjector implements MembersInjector<MineMessageActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  public MineMessageActivity_MembersInjector(Provider<AlliancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineMessageActivity> create(
      Provider<AlliancePresenter> mPresenterProvider) {
    // Static factory equivalent to the constructor.
    return new MineMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
