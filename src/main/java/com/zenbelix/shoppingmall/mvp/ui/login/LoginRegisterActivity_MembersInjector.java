/*
 * Supplies a LoginRegisterActivity with its presenter. injectMembers pulls one
 * RegisterOrLoginPresenter from the provider on each call and hands it to the base activity's
 * injector, which sets the mPresenter field. Whether each call gets a new presenter depends on the
 * provider's scope.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.RegisterOrLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<RegisterOrLoginPresenter> mPresenterProvider;

  public LoginRegisterActivity_MembersInjector(Provider<RegisterOrLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(Provider<RegisterOrLoginPresenter> mPresenterProvider) {
    return new LoginRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
