/*
 * Supplies ChatContract.Model by taking a ChatModel from its provider and passing it through
 * ChatModule.provideModel, which returns the same object typed as the interface. The module and
 * provider are fixed at construction and read on every get().
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.ChatContract;
import com.zenbelix.shoppingmall.mvp.model.ChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideModelFactory implements Factory<ChatContract.Model> {
  private final ChatModule module;

  private final Provider<ChatModel> mainModelProvider;

  public ChatModule_ProvideModelFactory(ChatModule module, Provider<ChatModel> mainModelProvider) {
    this.module = module;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public ChatContract.Model get() {
    // A ChatModel is requested anew on each call, so whether calls share one depends only on how
    // that provider is scoped.
    return provideModel(module, mainModelProvider.get());
  }

  public static ChatModule_ProvideModelFactory create(ChatModule module,
      Provider<ChatModel> mainModelProvider) {
    return new ChatModule_ProvideModelFactory(module, mainModelProvider);
  }

  public static ChatContract.Model provideModel(ChatModule instance, ChatModel mainModel) {
    return Preconditions.checkNotNull(instance.provideModel(mainModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
