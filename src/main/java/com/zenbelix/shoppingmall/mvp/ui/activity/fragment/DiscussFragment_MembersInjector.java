/*
 * Fills a DiscussFragment's dependencies: injectMembers takes a RecommendedFragmentPresenter and a
 * ChatListAdapter from their providers on each call. The presenter goes through
 * BaseFragment_MembersInjector and the adapter goes straight into the mChatListAdapter field.
 * create is a static factory for the constructor, and the static injectMChatListAdapter can set
 * the adapter on its own. Both providers are held for the injector's whole life.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnusedReturnValue")
public final class DiscussFragment_MembersInjector implements MembersInjector<DiscussFragment> {
  private final Provider<RecommendedFragmentPresenter> mPresenterProvider;

  private final Provider<ChatListAdapter> mChatListAdapterProvider;

  public DiscussFragment_MembersInjector(
      Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<ChatListAdapter> mChatListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mChatListAdapterProvider = mChatListAdapterProvider;
  }

  public static MembersInjector<DiscussFragment> create(
      Provider<RecommendedFragmentPresenter> mPresenterProvider,
      Provider<ChatListAdapter> mChatListAdapterProvider) {
    return new DiscussFragment_MembersInjector(mPresenterProvider, mChatListAdapterProvider);
  }

  @Override
  public void injectMembers(DiscussFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMChatListAdapter(instance, mChatListAdapterProvider.get());
  }

  public static void injectMChatListAdapter(DiscussFragment instance,
      ChatListAdapter mChatListAdapter) {
    instance.mChatListAdapter = mChatListAdapter;
  }
}
