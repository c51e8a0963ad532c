/*
 * Supplies the presenter to an OrderManageRefundsActivity for Dagger. The static create method
 * wraps a provider. injectMembers takes one presenter from that provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderManageRefundsActivity_MembersInjector implements MembersInjector<OrderManageRefundsActivity> {
  // Holding the provider defers creation to injection time; the provider's scope decides whether
  // each activity gets a new presenter or a shared one.
  private final Provider<OrderManagePresenter> mPresenterProvider;

  public OrderManageRefundsActivity_MembersInjector(
      Provider<OrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderManageRefundsActivity> create(
      Provider<OrderManagePresenter> mPresenterProvider) {
    return new OrderManageRefundsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderManageRefundsActivity instance) {
    // One get() per injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
