/*
 * Fills an AllianceSelectFragment's presenter and two adapters from Dagger providers. The
 * constructor and create only keep the three providers. injectMembers asks each provider for a
 * value when it runs and assigns them in a fixed order: the presenter through BaseFragment's
 * injector, then the recommended-item adapter, then the type adapter. The two static helpers write
 * the fragment's package-visible fields directly, so they only work from the fragment's package.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreChoseAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllianceSelectFragment_MembersInjector implements MembersInjector<AllianceSelectFragment> {
  // Supplies the AlliancePresenter that becomes the fragment's mPresenter.
  private final Provider<AlliancePresenter> mPresenterProvider;

  // Supplies the adapter behind the recommended grid.
  private final Provider<AllianceStoreChoseAdapter> mAllianceStoreChoseAdapterProvider;

  // Supplies the adapter behind the product type grid.
  private final Provider<AllianceStoreTypeAdapter> mAllianceStoreTypeAdapterProvider;

  // Takes the recommended-item provider before the type provider, and create keeps that order, so
  // callers must pass the providers that way.
  public AllianceSelectFragment_MembersInjector(Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceStoreChoseAdapter> mAllianceStoreChoseAdapterProvider,
      Provider<AllianceStoreTypeAdapter> mAllianceStoreTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceStoreChoseAdapterProvider = mAllianceStoreChoseAdapterProvider;
    this.mAllianceStoreTypeAdapterProvider = mAllianceStoreTypeAdapterProvider;
  }

  public static MembersInjector<AllianceSelectFragment> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceStoreChoseAdapter> mAllianceStoreChoseAdapterProvider,
      Provider<AllianceStoreTypeAdapter> mAllianceStoreTypeAdapterProvider) {
    return new AllianceSelectFragment_MembersInjector(mPresenterProvider, mAllianceStoreChoseAdapterProvider, mAllianceStoreTypeAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceSelectFragment instance) {
    // The presenter goes in first, through BaseFragment's own injector, before either adapter
    // field is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceStoreChoseAdapter(instance, mAllianceStoreChoseAdapterProvider.get());
    injectMAllianceStoreTypeAdapter(instance, mAllianceStoreTypeAdapterProvider.get());
  }

  public static void injectMAllianceStoreChoseAdapter(AllianceSelectFragment instance,
      AllianceStoreChoseAdapter mAllianceStoreChoseAdapter) {
    // A direct write to the fragment's package-visible field.
    instance.mAllianceStoreChoseAdapter = mAllianceStoreChoseAdapter;
  }

  public static void injectMAllianceStoreTypeAdapter(AllianceSelectFragment instance,
      AllianceStoreTypeAdapter mAllianceStoreTypeAdapter) {
    // A direct write, done last in injectMembers.
    instance.mAllianceStoreTypeAdapter = mAllianceStoreTypeAdapter;
  }
}
