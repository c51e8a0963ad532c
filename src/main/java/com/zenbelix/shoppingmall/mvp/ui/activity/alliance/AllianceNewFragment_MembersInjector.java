/*
 * Fills an AllianceNewFragment's two injected fields from Dagger providers. The constructor and
 * create only keep the providers. injectMembers asks each provider for a value when it runs, hands
 * the presenter to BaseFragment's injector and then assigns the adapter field. Because the adapter
 * field has no access modifier, the static helper that writes it only works from inside the
 * fragment's package.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreNewProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllianceNewFragment_MembersInjector implements MembersInjector<AllianceNewFragment> {
  // Supplies the AlliancePresenter that becomes the fragment's mPresenter.
  private final Provider<AlliancePresenter> mPresenterProvider;

  // Supplies the grid adapter that initData uses.
  private final Provider<StoreNewProductAdapter> mStoreNewProductAdapterProvider;

  public AllianceNewFragment_MembersInjector(Provider<AlliancePresenter> mPresenterProvider,
      Provider<StoreNewProductAdapter> mStoreNewProductAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mStoreNewProductAdapterProvider = mStoreNewProductAdapterProvider;
  }

  public static MembersInjector<AllianceNewFragment> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<StoreNewProductAdapter> mStoreNewProductAdapterProvider) {
    return new AllianceNewFragment_MembersInjector(mPresenterProvider, mStoreNewProductAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceNewFragment instance) {
    // The presenter is set first, then the adapter. Both come from their providers on this call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMStoreNewProductAdapter(instance, mStoreNewProductAdapterProvider.get());
  }

  public static void injectMStoreNewProductAdapter(AllianceNewFragment instance,
      StoreNewProductAdapter mStoreNewProductAdapter) {
    // A direct field write, so the fragment field has to stay visible at package level.
    instance.mStoreNewProductAdapter = mStoreNewProductAdapter;
  }
}
