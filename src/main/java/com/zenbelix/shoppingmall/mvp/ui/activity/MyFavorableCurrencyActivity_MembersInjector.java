/*
 * Injects MyFavorableCurrencyActivity: mPresenter through the BaseActivity injector that every
 * screen shares, then mMineUnUseAdapter through the static setter below. The providers are stored
 * once and queried on every injectMembers call, so a single injector serves each new instance of
 * the activity.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineUnUseAdapter;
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
public final class MyFavorableCurrencyActivity_MembersInjector implements MembersInjector<MyFavorableCurrencyActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MineUnUseAdapter> mMineUnUseAdapterProvider;

  public MyFavorableCurrencyActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<MineUnUseAdapter> mMineUnUseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineUnUseAdapterProvider = mMineUnUseAdapterProvider;
  }

  // A static factory with the same effect as the constructor, for callers that hold only the two
  // providers.
  public static MembersInjector<MyFavorableCurrencyActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MineUnUseAdapter> mMineUnUseAdapterProvider) {
    return new MyFavorableCurrencyActivity_MembersInjector(mPresenterProvider, mMineUnUseAdapterProvider);
  }

  @Override
  public void injectMembers(MyFavorableCurrencyActivity instance) {
    // Both fields are set before injectMembers returns. If the second provider throws, the
    // activity is left partly injected: the presenter is set but the adapter is not.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineUnUseAdapter(instance, mMineUnUseAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.MyFavorableCurrencyActivity.mMineUnUseAdapter")
  public static void injectMMineUnUseAdapter(MyFavorableCurrencyActivity instance,
      MineUnUseAdapter mMineUnUseAdapter) {
    // Writes the package-private field directly; the @InjectedFieldSignature above records which
    // field is written.
    instance.mMineUnUseAdapter = mMineUnUseAdapter;
  }
}
