/*
 * Dagger members injector for MineOrderActivity that only sets the presenter. Each injectMembers
 * call takes one OrderPresenter from the provider and passes it to BaseActivity_MembersInjector,
 * which stores it in the base class field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineOrderActivity_MembersInjector implements MembersInjector<MineOrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public MineOrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineOrderActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    // Static factory equivalent to the constructor.
    return new MineOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
