/*
 * Injects an OrderManageGoodsActivity. It fetches one OrderManagePresenter from the Provider it
 * holds and hands it, with the activity, to BaseActivity_MembersInjector.injectMPresenter, which
 * assigns it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManageGoodsActivity_MembersInjector implements MembersInjector<OrderManageGoodsActivity> {
  private final Provider<OrderManagePresenter> mPresenterProvider;

  public OrderManageGoodsActivity_MembersInjector(
      Provider<OrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor, wrapping the provider it is given.
   */
  public static MembersInjector<OrderManageGoodsActivity> create(
      Provider<OrderManagePresenter> mPresenterProvider) {
    return new OrderManageGoodsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call requests a presenter from the provider and caches none, so sharing across injections
   * depends on the provider's binding.
   */
  @Override
  public void injectMembers(OrderManageGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
