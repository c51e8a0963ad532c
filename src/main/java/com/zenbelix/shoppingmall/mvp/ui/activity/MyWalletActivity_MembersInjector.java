/*
 * Gives MyWalletActivity its presenter, through the shared BaseActivity injector, and its bill
 * adapter, through the static setter below. The providers are stored once and asked again on every
 * injectMembers call.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBillAdapter;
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
public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MyBillAdapter> mMyBillAdapterProvider;

  // Only stores the providers; nothing is created until injection.
  public MyWalletActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<MyBillAdapter> mMyBillAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMyBillAdapterProvider = mMyBillAdapterProvider;
  }

  // A static factory equivalent to the constructor.
  public static MembersInjector<MyWalletActivity> create(Provider<MinePresenter> mPresenterProvider,
      Provider<MyBillAdapter> mMyBillAdapterProvider) {
    return new MyWalletActivity_MembersInjector(mPresenterProvider, mMyBillAdapterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // Sets the presenter first. If the adapter provider then throws, the activity keeps the
    // presenter but mMyBillAdapter stays unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMyBillAdapter(instance, mMyBillAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.MyWalletActivity.mMyBillAdapter")
  public static void injectMMyBillAdapter(MyWalletActivity instance, MyBillAdapter mMyBillAdapter) {
    // Writes the package-private field directly, with no check on the value.
    instance.mMyBillAdapter = mMyBillAdapter;
  }
}
