/*
 * Assigns the presenter of an OrderManageEvaluationDetailActivity. One OrderManagePresenter comes
 * from the stored Provider and is handed, with the target activity, to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManageEvaluationDetailActivity_MembersInjector implements MembersInjector<OrderManageEvaluationDetailActivity> {
  private final Provider<OrderManagePresenter> mPresenterProvider;

  public OrderManageEvaluationDetailActivity_MembersInjector(
      Provider<OrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor: it wraps the given presenter provider
   * in a new injector.
   */
  public static MembersInjector<OrderManageEvaluationDetailActivity> create(
      Provider<OrderManagePresenter> mPresenterProvider) {
    return new OrderManageEvaluationDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * get() is called on every injection and nothing is cached in this class, so presenter sharing
   * across calls follows the provider's binding.
   */
  @Override
  public void injectMembers(OrderManageEvaluationDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
