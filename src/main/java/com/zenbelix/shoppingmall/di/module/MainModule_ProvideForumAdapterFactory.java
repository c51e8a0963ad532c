/*
 * Lazily supplies a ForumAdapter from the given MainModule, calling the module anew on each get()
 * and throwing a NullPointerException if it returns null.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ForumAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideForumAdapterFactory implements Factory<ForumAdapter> {
  private final MainModule module;

  public MainModule_ProvideForumAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ForumAdapter get() {
    return provideForumAdapter(module);
  }

  // Creates a factory bound to the module; nothing is built until get() is invoked.
  public static MainModule_ProvideForumAdapterFactory create(MainModule module) {
    return new MainModule_ProvideForumAdapterFactory(module);
  }

  public static ForumAdapter provideForumAdapter(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideForumAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
