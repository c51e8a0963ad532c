/*
 * Fills a DialogAddressActivity's injected fields. injectMembers sets the MinePresenter through
 * the shared base-activity injector, then sets the address adapter through the static setter
 * below. Each injection calls get() on both providers, so whether instances are shared follows how
 * the providers are scoped.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.DialogAddressAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogAddressActivity_MembersInjector implements MembersInjector<DialogAddressActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<DialogAddressAdapter> mDialogAddressAdapterProvider;

  public DialogAddressActivity_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<DialogAddressAdapter> mDialogAddressAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDialogAddressAdapterProvider = mDialogAddressAdapterProvider;
  }

  public static MembersInjector<DialogAddressActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<DialogAddressAdapter> mDialogAddressAdapterProvider) {
    return new DialogAddressActivity_MembersInjector(mPresenterProvider, mDialogAddressAdapterProvider);
  }

  @Override
  public void injectMembers(DialogAddressActivity instance) {
    // The presenter field is set by the base-activity injector, the same one the other activity
    // injectors use.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDialogAddressAdapter(instance, mDialogAddressAdapterProvider.get());
  }

  public static void injectMDialogAddressAdapter(
      DialogAddressActivity instance, DialogAddressAdapter mDialogAddressAdapter) {
    // Direct field write, so mDialogAddressAdapter must stay visible to this package.
    instance.mDialogAddressAdapter = mDialogAddressAdapter;
  }
}
