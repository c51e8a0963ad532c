/*
 * Exposes the ChatContract.View stored in ChatModule to Dagger; every get() reads it back through
 * the module's provideView.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideViewFactory implements Factory<ChatContract.View> {
  private final ChatModule module;

  public ChatModule_ProvideViewFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatContract.View get() {
    return provideView(module);
  }

  public static ChatModule_ProvideViewFactory create(ChatModule module) {
    return new ChatModule_ProvideViewFactory(module);
  }

  public static ChatContract.View provideView(ChatModule instance) {
    // A module built with a null view makes this throw NullPointerException on the first request
    // rather than at construction.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
