/*
 * Builds RxPermissions for the chat screen by fetching the view from its provider and passing it
 * to the static ChatModule.provideRxPermissions, so no module instance is kept. The view is
 * resolved again on every get().
 */
package com.zenbelix.shoppingmall.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ChatContract.View> viewProvider;

  public ChatModule_ProvideRxPermissionsFactory(Provider<ChatContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ChatModule_ProvideRxPermissionsFactory create(
      Provider<ChatContract.View> viewProvider) {
    return new ChatModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ChatContract.View view) {
    // Called statically, so the view's activity must already be a FragmentActivity or the cast
    // inside fails; a null result becomes NullPointerException.
    return Preconditions.checkNotNull(ChatModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
