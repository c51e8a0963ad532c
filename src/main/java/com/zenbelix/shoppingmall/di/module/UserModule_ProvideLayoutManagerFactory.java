/*
 * Supplies the RecyclerView.LayoutManager for the user screen. Each get() fetches the user view
 * from its provider, passes it to the static UserModule.provideLayoutManager, then rejects a null
 * result.
 */
package com.zenbelix.shoppingmall.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Resolved on each get() rather than in the constructor, so the view is read only when a layout
   * manager is requested.
   */
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideLayoutManagerFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static UserModule_ProvideLayoutManagerFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
    return Preconditions.checkNotNull(UserModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
