/*
 * Supplies the presenter to an OrderManageSendThingActivity for Dagger. create wraps an
 * OrderManagePresenter provider. injectMembers draws one presenter from that provider and passes
 * it to BaseActivity_MembersInjector.injectMPresenter together with the activity.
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
public final class OrderManageSendThingActivity_MembersInjector implements MembersInjector<OrderManageSendThingActivity> {
  // Storing the provider, not a presenter, defers creation until injection; the provider's scope
  // decides whether the presenter is shared.
  private final Provider<OrderManagePresenter> mPresenterProvider;

  public OrderManageSendThingActivity_MembersInjector(
      Provider<OrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderManageSendThingActivity> create(
      Provider<OrderManagePresenter> mPresenterProvider) {
    return new OrderManageSendThingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderManageSendThingActivity instance) {
    // Calls the provider once per activity instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
