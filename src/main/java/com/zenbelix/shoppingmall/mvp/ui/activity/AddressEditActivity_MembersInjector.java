/*
 * Supplies AddressEditActivity's presenter. injectMembers asks the provider for a MinePresenter on
 * each call and passes it to BaseActivity_MembersInjector.injectMPresenter for that instance.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector implements MembersInjector<AddressEditActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public AddressEditActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressEditActivity> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new AddressEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
