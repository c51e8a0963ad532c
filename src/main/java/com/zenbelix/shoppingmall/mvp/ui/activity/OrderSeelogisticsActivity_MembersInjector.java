/*
 * Fills the presenter and the LogisticsAdapter field of an OrderSeelogisticsActivity from two
 * Dagger providers. create wraps the providers. injectMembers asks each provider for an instance
 * and writes it straight into the activity: the presenter through the base class's injector, and
 * the adapter through injectMLogisticsAdapter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.LogisticsAdapter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class OrderSeelogisticsActivity_MembersInjector implements MembersInjector<OrderSeelogisticsActivity> {
  // get() is called on every injection, so each activity receives whatever instance the binding's
  // scope yields.
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<LogisticsAdapter> mLogisticsAdapterProvider;

  public OrderSeelogisticsActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<LogisticsAdapter> mLogisticsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLogisticsAdapterProvider = mLogisticsAdapterProvider;
  }

  public static MembersInjector<OrderSeelogisticsActivity> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<LogisticsAdapter> mLogisticsAdapterProvider) {
    return new OrderSeelogisticsActivity_MembersInjector(mPresenterProvider, mLogisticsAdapterProvider);
  }

  // The presenter is set first, then the adapter, and both are set before the activity's initData
  // can use them.
  @Override
  public void injectMembers(OrderSeelogisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLogisticsAdapter(instance, mLogisticsAdapterProvider.get());
  }

  // Writes the field directly, which works because the field is package-visible and not private.
  // The annotation names the field it fills.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.OrderSeelogisticsActivity.mLogisticsAdapter")
  public static void injectMLogisticsAdapter(OrderSeelogisticsActivity instance,
      LogisticsAdapter mLogisticsAdapter) {
    instance.mLogisticsAdapter = mLogisticsAdapter;
  }
}
