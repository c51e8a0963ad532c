/*
 * Fills the logistics activity's injected fields. It holds one provider for OrderPresenter and one
 * for LogisticsAdapter, asks each for an instance in injectMembers, and writes the instances into
 * the activity.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.LogisticsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSeelogisticsMoreActivity_MembersInjector implements MembersInjector<OrderSeelogisticsMoreActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<LogisticsAdapter> mLogisticsAdapterProvider;

  public OrderSeelogisticsMoreActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<LogisticsAdapter> mLogisticsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLogisticsAdapterProvider = mLogisticsAdapterProvider;
  }

  public static MembersInjector<OrderSeelogisticsMoreActivity> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<LogisticsAdapter> mLogisticsAdapterProvider) {
    return new OrderSeelogisticsMoreActivity_MembersInjector(mPresenterProvider, mLogisticsAdapterProvider);
  }

  @Override
  public void injectMembers(OrderSeelogisticsMoreActivity instance) {
    // The presenter goes in through the base activity's injector because the field belongs to
    // BaseActivity. The adapter field is package-visible, so the static helper below assigns it
    // directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLogisticsAdapter(instance, mLogisticsAdapterProvider.get());
  }

  public static void injectMLogisticsAdapter(OrderSeelogisticsMoreActivity instance,
      LogisticsAdapter mLogisticsAdapter) {
    instance.mLogisticsAdapter = mLogisticsAdapter;
  }
}
