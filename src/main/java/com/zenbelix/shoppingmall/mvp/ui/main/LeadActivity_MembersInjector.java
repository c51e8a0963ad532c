/*
 * Fills the presenter field that LeadActivity inherits from BaseActivity. Each injectMembers call
 * takes a new get() from the provider and passes the result to BaseActivity_MembersInjector, so
 * the provider's scope decides whether the presenter is shared.
 */
package com.zenbelix.shoppingmall.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadActivity_MembersInjector implements MembersInjector<LeadActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LeadActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeadActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LeadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
