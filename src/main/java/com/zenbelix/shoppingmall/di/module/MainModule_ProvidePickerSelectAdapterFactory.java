/*
 * Builds a PickerSelectAdapter that depends on the MainContract.View: get() pulls the view from
 * the injected Provider and passes it, with the held MainModule, to the static
 * providePickerSelectAdapter, which rejects a null adapter.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.ui.adapter.album.PickerSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePickerSelectAdapterFactory
    implements Factory<PickerSelectAdapter> {
  private final MainModule module;

  /**
   * The view is resolved lazily through this Provider on each get(), so the view binding must be
   * available when the adapter is requested, not when the factory is made.
   */
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvidePickerSelectAdapterFactory(
      MainModule module, Provider<MainContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PickerSelectAdapter get() {
    // The view is fetched before the module runs; if that lookup throws, no adapter is created.
    return providePickerSelectAdapter(module, viewProvider.get());
  }

  public static MainModule_ProvidePickerSelectAdapterFactory create(
      MainModule module, Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvidePickerSelectAdapterFactory(module, viewProvider);
  }

  public static PickerSelectAdapter providePickerSelectAdapter(
      MainModule instance, MainContract.View view) {
    // Throws NullPointerException with the message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providePickerSelectAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
