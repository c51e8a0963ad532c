/*
 * Supplies a DialogClassRoom with its MainPresenter: the provider from the constructor or create
 * is held, and each injectMembers call takes one presenter from it and passes it to the base
 * activity's presenter injector.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogClassRoom_MembersInjector implements MembersInjector<DialogClassRoom> {
  private final Provider<MainPresenter> mPresenterProvider;

  public DialogClassRoom_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DialogClassRoom> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new DialogClassRoom_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DialogClassRoom instance) {
    // get() runs once per call, so the provider's scope decides whether repeated injections share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
