/*
 * Gives OrderWaitPayActivity its presenter: injectMembers takes an OrderPresenter from the
 * provider and stores it in the activity's mPresenter through the BaseActivity injector.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderWaitPayActivity_MembersInjector implements MembersInjector<OrderWaitPayActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public OrderWaitPayActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderWaitPayActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new OrderWaitPayActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(OrderWaitPayActivity instance) {
    // get() is called once per injectMembers call, so each activity being injected asks the
    // provider anew.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
