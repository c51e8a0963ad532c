/*
 * Lets Dagger obtain a MessageGroupAdapter from the ChatModule held since construction; create()
 * builds the factory, and each get() calls the module again through the static helper.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.MessageGroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideMessageGroupAdapterFactory implements Factory<MessageGroupAdapter> {
  private final ChatModule module;

  public ChatModule_ProvideMessageGroupAdapterFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public MessageGroupAdapter get() {
    return provideMessageGroupAdapter(module);
  }

  public static ChatModule_ProvideMessageGroupAdapterFactory create(ChatModule module) {
    return new ChatModule_ProvideMessageGroupAdapterFactory(module);
  }

  public static MessageGroupAdapter provideMessageGroupAdapter(ChatModule instance) {
    // Being static, this helper can be called by code that already holds a module, without a
    // factory; a null return still ends in NullPointerException.
    return Preconditions.checkNotNull(instance.provideMessageGroupAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
