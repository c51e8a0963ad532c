/*
 * Injects a MinePresenter into an EmailChangeActivity. On each injectMembers call the stored
 * Provider is asked for one presenter, and the base activity's mPresenter setter receives it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailChangeActivity_MembersInjector implements MembersInjector<EmailChangeActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public EmailChangeActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailChangeActivity> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new EmailChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailChangeActivity instance) {
    // mPresenter stays unset until this runs, so initData's ucEmail call depends on injection
    // happening first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
