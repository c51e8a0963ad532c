/*
 * Fills the two injected fields of an AddressManageActivity. injectMembers takes one value from
 * each Provider, hands the presenter to BaseActivity_MembersInjector, and writes the adapter
 * straight into the package-visible mAddressManageAdapter field. The static create and
 * injectMAddressManageAdapter methods let a component build the injector or set the adapter on its
 * own.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AddressManageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManageActivity_MembersInjector implements MembersInjector<AddressManageActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<AddressManageAdapter> mAddressManageAdapterProvider;

  public AddressManageActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<AddressManageAdapter> mAddressManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAddressManageAdapterProvider = mAddressManageAdapterProvider;
  }

  public static MembersInjector<AddressManageActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<AddressManageAdapter> mAddressManageAdapterProvider) {
    return new AddressManageActivity_MembersInjector(mPresenterProvider, mAddressManageAdapterProvider);
  }

  @Override
  public void injectMembers(AddressManageActivity instance) {
    // Each get() returns whatever the provider supplies, a new or a shared instance according to
    // its scope; the presenter is set before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAddressManageAdapter(instance, mAddressManageAdapterProvider.get());
  }

  public static void injectMAddressManageAdapter(AddressManageActivity instance,
      AddressManageAdapter mAddressManageAdapter) {
    instance.mAddressManageAdapter = mAddressManageAdapter;
  }
}
