/*
 * Delivers ChatListAdapter from the held MainModule. get() calls the static helper, which invokes
 * the module and rejects a null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideChatListAdapterFactory implements Factory<ChatListAdapter> {
  private final MainModule module;

  public MainModule_ProvideChatListAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ChatListAdapter get() {
    // Makes a new module call per request; any reuse of one adapter would have to come from
    // MainModule.
    return provideChatListAdapter(module);
  }

  public static MainModule_ProvideChatListAdapterFactory create(MainModule module) {
    return new MainModule_ProvideChatListAdapterFactory(module);
  }

  /**
   * Usable without a factory instance.
   */
  public static ChatListAdapter provideChatListAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideChatListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
