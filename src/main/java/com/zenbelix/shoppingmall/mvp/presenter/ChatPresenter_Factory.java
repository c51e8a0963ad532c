/*
 * Builds ChatPresenter instances for Dagger. It holds one provider per dependency, constructs the
 * presenter with the model and view, and then sets the five injected fields through
 * ChatPresenter_MembersInjector's static setters. Each get() call asks every provider again and
 * returns a new presenter.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.ChatContract;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MessageGroupAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining five feed field injection.
   */
  private final Provider<ChatContract.Model> modelProvider;

  private final Provider<ChatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<MessageGroupAdapter> mMessageGroupAdapterProvider;

  private final Provider<ChatAdapter> mChatAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public ChatPresenter_Factory(Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<MessageGroupAdapter> mMessageGroupAdapterProvider,
      Provider<ChatAdapter> mChatAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mMessageGroupAdapterProvider = mMessageGroupAdapterProvider;
    this.mChatAdapterProvider = mChatAdapterProvider;
  }

  @Override
  public ChatPresenter get() {
    // Construction comes first and field injection after it, so the presenter's injected fields
    // are unset while its constructor runs.
    ChatPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order that injectMembers uses.
    ChatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ChatPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChatPresenter_MembersInjector.injectMMessageGroupAdapter(instance, mMessageGroupAdapterProvider.get());
    ChatPresenter_MembersInjector.injectMChatAdapter(instance, mChatAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the graph; it does the same as calling the constructor.
   */
  public static ChatPresenter_Factory create(Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<MessageGroupAdapter> mMessageGroupAdapterProvider,
      Provider<ChatAdapter> mChatAdapterProvider) {
    return new ChatPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mMessageGroupAdapterProvider, mChatAdapterProvider);
  }

  /**
   * Builds the presenter with no fields injected, so a caller using it directly has to set them
   * before calling any request method.
   */
  public static ChatPresenter newInstance(ChatContract.Model model, ChatContract.View rootView) {
    return new ChatPresenter(model, rootView);
  }
}
