/*
 * Fills an OrderFragment's injected fields from two providers. The presenter is set through the
 * base fragment's injector helper, and then the order adapter is set by direct assignment.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.order;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.OrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "PublicConstructor"})
public final class OrderFragment_MembersInjector
      implements MembersInjector<OrderFragment> {
  // injectMembers asks each provider for an instance on every call, so whether the object is
  // shared or new depends on the provider's scope.
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> mOrderAdapterProvider;

  public OrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider) {
    
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider) {
    return new OrderFragment_MembersInjector(
         mPresenterProvider , mOrderAdapterProvider );
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
  }

  // Assigns the package-private field directly, which requires this class to be in the fragment's
  // package.
  public static void injectMOrderAdapter(OrderFragment instance, OrderAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }
}
