/*
 * Fills MineTieBaActivity's injected fields from two providers. The presenter is set through the
 * base activity's injector, and the adapter is assigned directly to the activity's package-visible
 * field. Each injectMembers call takes one instance from each provider.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineTieBaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineTieBaActivity_MembersInjector implements MembersInjector<MineTieBaActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MineTieBaAdapter> mMineTieBaAdapterProvider;

  public MineTieBaActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<MineTieBaAdapter> mMineTieBaAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineTieBaAdapterProvider = mMineTieBaAdapterProvider;
  }

  public static MembersInjector<MineTieBaActivity> create(Provider<MinePresenter> mPresenterProvider,
      Provider<MineTieBaAdapter> mMineTieBaAdapterProvider) {
    return new MineTieBaActivity_MembersInjector(mPresenterProvider, mMineTieBaAdapterProvider);
  }

  @Override
  public void injectMembers(MineTieBaActivity instance) {
    // The presenter is set first and the adapter second, both before the activity's own setup code
    // uses them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineTieBaAdapter(instance, mMineTieBaAdapterProvider.get());
  }

  public static void injectMMineTieBaAdapter(MineTieBaActivity instance,
      MineTieBaAdapter mMineTieBaAdapter) {
    // Direct assignment works because mMineTieBaAdapter has package access and this class is in
    // the same package.
    instance.mMineTieBaAdapter = mMineTieBaAdapter;
  }
}
