/*
 * Fills an AllianceStoreFragment's injected members. Each injectMembers call takes one presenter
 * and one adapter from the two providers. The presenter is assigned through the base fragment's
 * injector and the adapter straight into its field. create is a static shortcut for the
 * constructor.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllianceStoreFragment_MembersInjector implements MembersInjector<AllianceStoreFragment> {
  /**
   * Whether each get() call hands out a new or a shared instance depends on how the provider is
   * scoped.
   */
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<AllianceStoreProductAdapter> mAllianceStoreProductAdapterProvider;

  public AllianceStoreFragment_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceStoreProductAdapter> mAllianceStoreProductAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceStoreProductAdapterProvider = mAllianceStoreProductAdapterProvider;
  }

  public static MembersInjector<AllianceStoreFragment> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceStoreProductAdapter> mAllianceStoreProductAdapterProvider) {
    return new AllianceStoreFragment_MembersInjector(mPresenterProvider, mAllianceStoreProductAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceStoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceStoreProductAdapter(instance, mAllianceStoreProductAdapterProvider.get());
  }

  /**
   * Assigns the adapter field directly. That field has no access modifier, so it is
   * package-visible and can be set only from a class in the fragment's package like this one.
   */
  public static void injectMAllianceStoreProductAdapter(AllianceStoreFragment instance,
      AllianceStoreProductAdapter mAllianceStoreProductAdapter) {
    instance.mAllianceStoreProductAdapter = mAllianceStoreProductAdapter;
  }
}
