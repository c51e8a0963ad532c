/*
 * Fills a MineSaveActivity's injected fields. injectMembers takes a fresh value from each
 * provider, passes the presenter to the BaseActivity injector, and writes the adapter into the
 * activity's mMineSaveAdapter field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSaveAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineSaveActivity_MembersInjector implements MembersInjector<MineSaveActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MineSaveAdapter> mMineSaveAdapterProvider;

  public MineSaveActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<MineSaveAdapter> mMineSaveAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineSaveAdapterProvider = mMineSaveAdapterProvider;
  }

  public static MembersInjector<MineSaveActivity> create(Provider<MinePresenter> mPresenterProvider,
      Provider<MineSaveAdapter> mMineSaveAdapterProvider) {
    return new MineSaveActivity_MembersInjector(mPresenterProvider, mMineSaveAdapterProvider);
  }

  @Override
  public void injectMembers(MineSaveActivity instance) {
    // The presenter is set before the adapter. If the adapter provider throws, the presenter is
    // already in place.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineSaveAdapter(instance, mMineSaveAdapterProvider.get());
  }

  // Assigns the field directly, so mMineSaveAdapter must stay non-private and MineSaveActivity
  // must stay in this package.
  public static void injectMMineSaveAdapter(MineSaveActivity instance,
      MineSaveAdapter mMineSaveAdapter) {
    instance.mMineSaveAdapter = mMineSaveAdapter;
  }
}
