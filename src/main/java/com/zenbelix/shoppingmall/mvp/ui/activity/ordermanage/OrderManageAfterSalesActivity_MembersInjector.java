/*
 * Assigns the presenter of an OrderManageAfterSalesActivity by taking one OrderManagePresenter
 * from the stored Provider and handing it to BaseActivity_MembersInjector.injectMPresenter
 * together with the target activity.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManageAfterSalesActivity_MembersInjector implements MembersInjector<OrderManageAfterSalesActivity> {
  private final Provider<OrderManagePresenter> mPresenterProvider;

  public OrderManageAfterSalesActivity_MembersInjector(
      Provider<OrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the presenter provider to hold.
   */
  public static MembersInjector<OrderManageAfterSalesActivity> create(
      Provider<OrderManagePresenter> mPresenterProvider) {
    return new OrderManageAfterSalesActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * get() runs once per call with no caching in this class, so repeated injections receive
   * whatever the provider's binding yields each time.
   */
  @Override
  public void injectMembers(OrderManageAfterSalesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
