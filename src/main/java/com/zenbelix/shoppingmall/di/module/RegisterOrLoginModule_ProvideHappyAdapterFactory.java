/*
 * Supplies the HappyAdapter created by RegisterOrLoginModule and rejects a null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.HappyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterOrLoginModule_ProvideHappyAdapterFactory implements Factory<HappyAdapter> {
  private final RegisterOrLoginModule module;

  public RegisterOrLoginModule_ProvideHappyAdapterFactory(RegisterOrLoginModule module) {
    this.module = module;
  }

  @Override
  public HappyAdapter get() {
    return provideHappyAdapter(module);
  }

  public static RegisterOrLoginModule_ProvideHappyAdapterFactory create(
      RegisterOrLoginModule module) {
    return new RegisterOrLoginModule_ProvideHappyAdapterFactory(module);
  }

  /**
   * The module method constructs a new adapter on each call, so any reuse across get() calls
   * depends on the scope applied around this factory.
   */
  public static HappyAdapter provideHappyAdapter(RegisterOrLoginModule module) {
    return Preconditions.checkNotNull(module.provideHappyAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
