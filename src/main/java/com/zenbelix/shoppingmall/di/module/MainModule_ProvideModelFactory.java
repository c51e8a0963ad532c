/*
 * Supplies MainContract.Model by asking an injected Provider for a MainModel and passing it to the
 * held MainModule's provideModel, returning what the module yields. Each get() pulls a value from
 * the provider again and calls the module again, and a null result throws NullPointerException.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory
    implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * Read only when get() runs, not when the factory is built, so the MainModel binding does not
   * have to exist yet at construction time.
   */
  private final Provider<MainModel> mainModelProvider;

  public MainModule_ProvideModelFactory(
      MainModule module, Provider<MainModel> mainModelProvider) {
    this.module = module;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public MainContract.Model get() {
    return provideModel(module, mainModelProvider.get());
  }

  public static MainModule_ProvideModelFactory create(
      MainModule module, Provider<MainModel> mainModelProvider) {
    return new MainModule_ProvideModelFactory(module, mainModelProvider);
  }

  public static MainContract.Model provideModel(
      MainModule instance, MainModel mainModel) {
    return Preconditions.checkNotNull(
        instance.provideModel(mainModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
