/*
 * Wraps MainModule's MembersAdapter method as a Factory that keeps the module and calls it only
 * when get() is requested, rejecting a null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.MembersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMembersAdapterFactory implements Factory<MembersAdapter> {
  private final MainModule module;

  public MainModule_ProvideMembersAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MembersAdapter get() {
    return provideMembersAdapter(module);
  }

  public static MainModule_ProvideMembersAdapterFactory create(MainModule module) {
    return new MainModule_ProvideMembersAdapterFactory(module);
  }

  public static MembersAdapter provideMembersAdapter(MainModule instance) {
    // A null from the module method throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMembersAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
