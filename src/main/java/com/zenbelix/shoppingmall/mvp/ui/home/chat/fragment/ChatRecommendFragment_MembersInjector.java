/*
 * Fills a ChatRecommendFragment's injected fields. injectMembers pulls a MainPresenter and a
 * BBSRecommendAdapter from their providers. It hands the presenter to the base-fragment presenter
 * setter and the adapter to injectMBBSRecommendAdapter, presenter first. Each injectMembers call
 * asks the providers again, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSRecommendAdapter;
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
public final class ChatRecommendFragment_MembersInjector implements MembersInjector<ChatRecommendFragment> {
  // Kept as providers, not instances, so each injectMembers call gets its value at that moment.
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider;

  public ChatRecommendFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBBSRecommendAdapterProvider = mBBSRecommendAdapterProvider;
  }

  public static MembersInjector<ChatRecommendFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider) {
    return new ChatRecommendFragment_MembersInjector(mPresenterProvider, mBBSRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(ChatRecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBBSRecommendAdapter(instance, mBBSRecommendAdapterProvider.get());
  }

  // Writes the package-visible field directly. It is static so a caller can set the adapter
  // without building an injector.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatRecommendFragment.mBBSRecommendAdapter")
  public static void injectMBBSRecommendAdapter(ChatRecommendFragment instance,
      BBSRecommendAdapter mBBSRecommendAdapter) {
    instance.mBBSRecommendAdapter = mBBSRecommendAdapter;
  }
}
