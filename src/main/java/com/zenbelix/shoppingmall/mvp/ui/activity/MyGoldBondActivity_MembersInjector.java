/*
 * Sets the two injected members of MyGoldBondActivity, the presenter and the grouped voucher
 * adapter, from providers held for the injector's lifetime. The presenter assignment goes to the
 * BaseActivity injector, so every screen fills mPresenter the same way.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyGoldBondGroupAdapter;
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
public final class MyGoldBondActivity_MembersInjector implements MembersInjector<MyGoldBondActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MyGoldBondGroupAdapter> mMyGoldBondGroupAdapterProvider;

  // Stores both providers; neither is called here.
  public MyGoldBondActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<MyGoldBondGroupAdapter> mMyGoldBondGroupAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMyGoldBondGroupAdapterProvider = mMyGoldBondGroupAdapterProvider;
  }

  public static MembersInjector<MyGoldBondActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MyGoldBondGroupAdapter> mMyGoldBondGroupAdapterProvider) {
    return new MyGoldBondActivity_MembersInjector(mPresenterProvider, mMyGoldBondGroupAdapterProvider);
  }

  @Override
  public void injectMembers(MyGoldBondActivity instance) {
    // Each injectMembers call takes a fresh get() from both providers, presenter before adapter.
    // If either throws, the activity keeps only the fields set so far.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMyGoldBondGroupAdapter(instance, mMyGoldBondGroupAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.MyGoldBondActivity.mMyGoldBondGroupAdapter")
  public static void injectMMyGoldBondGroupAdapter(MyGoldBondActivity instance,
      MyGoldBondGroupAdapter mMyGoldBondGroupAdapter) {
    // The field is written directly, so it cannot be private.
    instance.mMyGoldBondGroupAdapter = mMyGoldBondGroupAdapter;
  }
}
