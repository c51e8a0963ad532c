/*
 * Fills the injected fields of a ChatActivity for Dagger. It takes three providers: the presenter,
 * an RxPermissions instance and a ChatAdapter. injectMembers pulls one value from each and assigns
 * it. The presenter goes through BaseActivity_MembersInjector. The other two are written straight
 * into the activity's fields by the static inject helpers, which can also be called on their own
 * for a single field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.servicechat;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.presenter.ChatPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ChatAdapter> mChatAdapterProvider;

  // Each provider is stored unchanged, and nothing is resolved until injectMembers runs.
  public ChatActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ChatAdapter> mChatAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mChatAdapterProvider = mChatAdapterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ChatAdapter> mChatAdapterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mChatAdapterProvider);
  }

  // The presenter is set first, then the permissions helper, then the adapter. Each provider's
  // get() is called exactly once for this activity.
  @Override
  public void injectMembers(ChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMChatAdapter(instance, mChatAdapterProvider.get());
  }

  // The helper writes the field directly, so mRxPermissions cannot be private in ChatActivity;
  // making it private would break this assignment.
  public static void injectMRxPermissions(ChatActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  // This is a direct field write like the one above, so mChatAdapter must stay visible within the
  // package.
  public static void injectMChatAdapter(ChatActivity instance, ChatAdapter mChatAdapter) {
    instance.mChatAdapter = mChatAdapter;
  }
}
