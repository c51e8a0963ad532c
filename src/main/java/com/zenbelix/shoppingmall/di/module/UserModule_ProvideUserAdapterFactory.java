/*
 * Supplies the user list's RecyclerView.Adapter: get() obtains the List<User> from its provider,
 * hands it to the static UserModule.provideUserAdapter, and rejects a null adapter.
 */
package com.zenbelix.shoppingmall.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  /**
   * Queried on each get(), so each adapter built here receives whatever list the provider returns
   * at that moment.
   */
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideUserAdapter(listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideUserAdapter(List<User> list) {
    return Preconditions.checkNotNull(UserModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
