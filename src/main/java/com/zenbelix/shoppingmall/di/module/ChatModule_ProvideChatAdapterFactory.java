/*
 * Lets Dagger obtain a ChatAdapter by calling provideChatAdapter on the ChatModule captured at
 * construction; get() and the static helper share that path, and the factory itself caches
 * nothing.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideChatAdapterFactory implements Factory<ChatAdapter> {
  private final ChatModule module;

  public ChatModule_ProvideChatAdapterFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatAdapter get() {
    return provideChatAdapter(module);
  }

  public static ChatModule_ProvideChatAdapterFactory create(ChatModule module) {
    return new ChatModule_ProvideChatAdapterFactory(module);
  }

  public static ChatAdapter provideChatAdapter(ChatModule instance) {
    // A null result fails at once with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideChatAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
