/*
 * Fills a MyBalanceActivity's injected members from two providers: the presenter field goes
 * through the BaseActivity injector that every screen shares, and the adapter field is written
 * directly. One instance holds its providers and can inject any number of activities.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBalanceAdapter;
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
public final class MyBalanceActivity_MembersInjector implements MembersInjector<MyBalanceActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MyBalanceAdapter> mMyBalanceAdapterProvider;

  // Keeps the providers without calling them, so nothing is fetched until injectMembers runs.
  public MyBalanceActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<MyBalanceAdapter> mMyBalanceAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMyBalanceAdapterProvider = mMyBalanceAdapterProvider;
  }

  public static MembersInjector<MyBalanceActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MyBalanceAdapter> mMyBalanceAdapterProvider) {
    return new MyBalanceActivity_MembersInjector(mPresenterProvider, mMyBalanceAdapterProvider);
  }

  @Override
  public void injectMembers(MyBalanceActivity instance) {
    // Sets the presenter first, then the adapter. Each call asks its provider again, so what an
    // activity receives depends on that provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMyBalanceAdapter(instance, mMyBalanceAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.MyBalanceActivity.mMyBalanceAdapter")
  public static void injectMMyBalanceAdapter(MyBalanceActivity instance,
      MyBalanceAdapter mMyBalanceAdapter) {
    // This is a direct assignment, so mMyBalanceAdapter must stay non-private and in this package.
    instance.mMyBalanceAdapter = mMyBalanceAdapter;
  }
}
