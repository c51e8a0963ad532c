/*
 * Injects MyIntegralActivity: a MinePresenter into mPresenter through the BaseActivity injector,
 * and a MyIntegralAdapter into mMyIntegralAdapter through the static setter. The providers are
 * kept for reuse, so every activity instance passed in gets a fresh get() from each.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyIntegralAdapter;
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
public final class MyIntegralActivity_MembersInjector implements MembersInjector<MyIntegralActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MyIntegralAdapter> mMyIntegralAdapterProvider;

  // Only stores the two providers; no presenter or adapter is created until injectMembers.
  public MyIntegralActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<MyIntegralAdapter> mMyIntegralAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMyIntegralAdapterProvider = mMyIntegralAdapterProvider;
  }

  // Equivalent to calling the constructor; it returns the injector typed as MembersInjector.
  public static MembersInjector<MyIntegralActivity> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MyIntegralAdapter> mMyIntegralAdapterProvider) {
    return new MyIntegralActivity_MembersInjector(mPresenterProvider, mMyIntegralAdapterProvider);
  }

  @Override
  public void injectMembers(MyIntegralActivity instance) {
    // Sets the presenter first, then the adapter. A failing provider stops injection at that
    // point.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMyIntegralAdapter(instance, mMyIntegralAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.MyIntegralActivity.mMyIntegralAdapter")
  public static void injectMMyIntegralAdapter(MyIntegralActivity instance,
      MyIntegralAdapter mMyIntegralAdapter) {
    // A plain assignment into the package-private field, with no null check.
    instance.mMyIntegralAdapter = mMyIntegralAdapter;
  }
}
