/*
 * Supplies a ChatHorizontalAllianceFragment with its presenter and adapter from Dagger providers.
 * The constructor and the static create only hold the two providers. injectMembers gets a fresh
 * value from each provider on every call: the presenter goes through BaseFragment's injector and
 * the adapter through the static injectMBBSRecommendAdapter.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSRecommendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChatHorizontalAllianceFragment_MembersInjector
    implements MembersInjector<ChatHorizontalAllianceFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider;

  public ChatHorizontalAllianceFragment_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBBSRecommendAdapterProvider = mBBSRecommendAdapterProvider;
  }

  public static MembersInjector<ChatHorizontalAllianceFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider) {
    return new ChatHorizontalAllianceFragment_MembersInjector(
        mPresenterProvider, mBBSRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(ChatHorizontalAllianceFragment instance) {
    // mPresenter is declared in BaseFragment, so its assignment is delegated to that class's
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBBSRecommendAdapter(instance, mBBSRecommendAdapterProvider.get());
  }

  public static void injectMBBSRecommendAdapter(
      ChatHorizontalAllianceFragment instance, BBSRecommendAdapter mBBSRecommendAdapter) {
    // Assigns the package-private field directly; this only compiles because this class shares the
    // fragment's package.
    instance.mBBSRecommendAdapter = mBBSRecommendAdapter;
  }
}
