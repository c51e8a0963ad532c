/*
 * Hands out EducationDownLoadCenterAdapter instances by calling MainModule's provider method,
 * through either the instance get() or the static helper, and rejects a null result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationDownLoadCenterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideEducationDownLoadCenterAdapterFactory implements Factory<EducationDownLoadCenterAdapter> {
  private final MainModule module;

  public MainModule_ProvideEducationDownLoadCenterAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public EducationDownLoadCenterAdapter get() {
    return provideEducationDownLoadCenterAdapter(module);
  }

  public static MainModule_ProvideEducationDownLoadCenterAdapterFactory create(MainModule module) {
    return new MainModule_ProvideEducationDownLoadCenterAdapterFactory(module);
  }

  public static EducationDownLoadCenterAdapter provideEducationDownLoadCenterAdapter(MainModule instance) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideEducationDownLoadCenterAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
