/*
 * Builds ChatModel objects for Dagger. get constructs one with the repository manager, then fills
 * its Gson and Application fields through ChatModel_MembersInjector. Each get call asks every
 * provider for a value once and returns a new ChatModel; the factory itself keeps no instance
 * between calls.
 */
package com.zenbelix.shoppingmall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatModel_Factory implements Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatModel get() {
    // Construction must come first because the fields can only be written on an existing object.
    // Gson is written before Application, though neither write depends on the other.
    ChatModel instance = newInstance(repositoryManagerProvider.get());
    ChatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is resolved until get runs.
  public static ChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without field injection, so mGson and mApplication stay null until something
  // injects them.
  public static ChatModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatModel(repositoryManager);
  }
}
