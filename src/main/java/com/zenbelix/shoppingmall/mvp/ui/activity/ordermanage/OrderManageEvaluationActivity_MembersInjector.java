/*
 * Injects an OrderManageEvaluationActivity. It takes one OrderManagePresenter from the Provider it
 * holds and gives it, along with the activity, to BaseActivity_MembersInjector.injectMPresenter,
 * which stores it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManageEvaluationActivity_MembersInjector implements MembersInjector<OrderManageEvaluationActivity> {
  private final Provider<OrderManagePresenter> mPresenterProvider;

  public OrderManageEvaluationActivity_MembersInjector(
      Provider<OrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, wrapping the presenter provider in a new
   * injector.
   */
  public static MembersInjector<OrderManageEvaluationActivity> create(
      Provider<OrderManagePresenter> mPresenterProvider) {
    return new OrderManageEvaluationActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider again and caches nothing, so whether repeated injections share one
   * presenter depends on how the provider is bound.
   */
  @Override
  public void injectMembers(OrderManageEvaluationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
