/*
 * Sets ChatPresenter's five injected fields in one of two ways. injectMembers sets all of them at
 * once from the stored providers. The static setters set one field at a time and are what
 * ChatPresenter_Factory calls after constructing the presenter. This class sits in the presenter's
 * package because those fields have no access modifier and are visible only there.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MessageGroupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<MessageGroupAdapter> mMessageGroupAdapterProvider;

  private final Provider<ChatAdapter> mChatAdapterProvider;

  /**
   * Keeps the providers; each one is asked for a value only when injectMembers runs.
   */
  public ChatPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<MessageGroupAdapter> mMessageGroupAdapterProvider,
      Provider<ChatAdapter> mChatAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mMessageGroupAdapterProvider = mMessageGroupAdapterProvider;
    this.mChatAdapterProvider = mChatAdapterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<ChatPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<MessageGroupAdapter> mMessageGroupAdapterProvider,
      Provider<ChatAdapter> mChatAdapterProvider) {
    return new ChatPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mMessageGroupAdapterProvider, mChatAdapterProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMMessageGroupAdapter(instance, mMessageGroupAdapterProvider.get());
    injectMChatAdapter(instance, mChatAdapterProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no null check, so a null from a provider is
   * stored as it is.
   */
  public static void injectMErrorHandler(ChatPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ChatPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ChatPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMMessageGroupAdapter(ChatPresenter instance,
      MessageGroupAdapter mMessageGroupAdapter) {
    instance.mMessageGroupAdapter = mMessageGroupAdapter;
  }

  public static void injectMChatAdapter(ChatPresenter instance, ChatAdapter mChatAdapter) {
    instance.mChatAdapter = mChatAdapter;
  }
}
