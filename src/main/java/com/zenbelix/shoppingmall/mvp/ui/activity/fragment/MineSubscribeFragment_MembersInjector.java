/*
 * Fills the two injected fields of a MineSubscribeFragment from Dagger providers. The presenter is
 * set through the base fragment's injector, then the list adapter is set. Each injectMembers call
 * asks both providers for an instance, so whether the fragment gets a shared or a fresh object
 * depends on how those providers are scoped. The static injectMMineSubscribeAdapter assigns the
 * field directly, so that field cannot be private.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSubscribeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSubscribeFragment_MembersInjector implements MembersInjector<MineSubscribeFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MineSubscribeAdapter> mMineSubscribeAdapterProvider;

  public MineSubscribeFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MineSubscribeAdapter> mMineSubscribeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineSubscribeAdapterProvider = mMineSubscribeAdapterProvider;
  }

  public static MembersInjector<MineSubscribeFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MineSubscribeAdapter> mMineSubscribeAdapterProvider) {
    return new MineSubscribeFragment_MembersInjector(mPresenterProvider, mMineSubscribeAdapterProvider);
  }

  @Override
  public void injectMembers(MineSubscribeFragment instance) {
    // The presenter goes in first; both fields must be set before initData runs, since it reads
    // both.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineSubscribeAdapter(instance, mMineSubscribeAdapterProvider.get());
  }

  public static void injectMMineSubscribeAdapter(MineSubscribeFragment instance,
      MineSubscribeAdapter mMineSubscribeAdapter) {
    instance.mMineSubscribeAdapter = mMineSubscribeAdapter;
  }
}
