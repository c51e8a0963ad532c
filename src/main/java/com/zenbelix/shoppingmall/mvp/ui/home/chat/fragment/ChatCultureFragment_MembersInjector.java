/*
 * Fills the two injected fields of a ChatCultureFragment from Dagger providers. The constructor
 * and create only store the providers. Each injectMembers call takes a value from each provider,
 * sets the presenter through the base-class injector and sets the adapter through
 * injectMBBSRecommendAdapter.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSRecommendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChatCultureFragment_MembersInjector
    implements MembersInjector<ChatCultureFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider;

  public ChatCultureFragment_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBBSRecommendAdapterProvider = mBBSRecommendAdapterProvider;
  }

  public static MembersInjector<ChatCultureFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider) {
    return new ChatCultureFragment_MembersInjector(
        mPresenterProvider, mBBSRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(ChatCultureFragment instance) {
    // The presenter field belongs to BaseFragment, so it is set through that class's injector and
    // not directly here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBBSRecommendAdapter(instance, mBBSRecommendAdapterProvider.get());
  }

  public static void injectMBBSRecommendAdapter(
      ChatCultureFragment instance, BBSRecommendAdapter mBBSRecommendAdapter) {
    // A direct field write, which works because mBBSRecommendAdapter is package-private and this
    // class is in the same package.
    instance.mBBSRecommendAdapter = mBBSRecommendAdapter;
  }
}
