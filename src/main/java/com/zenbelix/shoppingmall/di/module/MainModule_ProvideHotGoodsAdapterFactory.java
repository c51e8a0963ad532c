/*
 * Provides a HotGoodsAdapter from the stored MainModule on demand; the module is the only
 * dependency, so construction only records it.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.adapter.HotGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideHotGoodsAdapterFactory implements Factory<HotGoodsAdapter> {
  private final MainModule module;

  public MainModule_ProvideHotGoodsAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public HotGoodsAdapter get() {
    return provideHotGoodsAdapter(module);
  }

  public static MainModule_ProvideHotGoodsAdapterFactory create(MainModule module) {
    return new MainModule_ProvideHotGoodsAdapterFactory(module);
  }

  public static HotGoodsAdapter provideHotGoodsAdapter(MainModule instance) {
    // checkNotNull turns a null return into an immediate NullPointerException with this message,
    // rather than letting null reach the caller.
    return Preconditions.checkNotNull(instance.provideHotGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
