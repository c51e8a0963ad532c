/*
 * Supplies the presenter to an OrderManageLogisticsUtilsActivity for Dagger. create wraps an
 * OrderManagePresenter provider. injectMembers then pulls one presenter from it and passes it,
 * with the instance, to BaseActivity_MembersInjector.injectMPresenter.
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
public final class OrderManageLogisticsUtilsActivity_MembersInjector implements MembersInjector<OrderManageLogisticsUtilsActivity> {
  // A provider is kept instead of a presenter, so each injection asks for its own value; the
  // provider's scope decides whether that is new or shared.
  private final Provider<OrderManagePresenter> mPresenterProvider;

  public OrderManageLogisticsUtilsActivity_MembersInjector(
      Provider<OrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderManageLogisticsUtilsActivity> create(
      Provider<OrderManagePresenter> mPresenterProvider) {
    return new OrderManageLogisticsUtilsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderManageLogisticsUtilsActivity instance) {
    // get() is called once for each activity injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
