/*
 * Assigns a CultureFragment its presenter and three adapters taken from Dagger providers. Each
 * injectMembers call takes one object from every provider and assigns it. The presenter is set
 * through the base fragment's injector, and the adapters are set by static helpers that write the
 * fragment's package-visible fields directly.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureReCommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NearByTimeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CultureFragment_MembersInjector implements MembersInjector<CultureFragment> {
  /**
   * Whether get() returns the same instance on each call depends on how the component scopes these
   * bindings.
   */
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<NearByTimeAdapter> mNearByTimeAdapterProvider;

  private final Provider<CultureReCommendAdapter> mCultureReCommendAdapterProvider;

  private final Provider<CultureMenuAdapter> mCultureMenuAdapterProvider;

  public CultureFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<NearByTimeAdapter> mNearByTimeAdapterProvider,
      Provider<CultureReCommendAdapter> mCultureReCommendAdapterProvider,
      Provider<CultureMenuAdapter> mCultureMenuAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNearByTimeAdapterProvider = mNearByTimeAdapterProvider;
    this.mCultureReCommendAdapterProvider = mCultureReCommendAdapterProvider;
    this.mCultureMenuAdapterProvider = mCultureMenuAdapterProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same four providers.
   */
  public static MembersInjector<CultureFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<NearByTimeAdapter> mNearByTimeAdapterProvider,
      Provider<CultureReCommendAdapter> mCultureReCommendAdapterProvider,
      Provider<CultureMenuAdapter> mCultureMenuAdapterProvider) {
    return new CultureFragment_MembersInjector(mPresenterProvider, mNearByTimeAdapterProvider,
        mCultureReCommendAdapterProvider, mCultureMenuAdapterProvider);
  }

  @Override
  public void injectMembers(CultureFragment instance) {
    // Each assignment is independent, so the order only decides which provider is asked first.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMNearByTimeAdapter(instance, mNearByTimeAdapterProvider.get());
    injectMCultureReCommendAdapter(instance, mCultureReCommendAdapterProvider.get());
    injectMCultureMenuAdapter(instance, mCultureMenuAdapterProvider.get());
  }

  /**
   * Static so that code holding an adapter can set it on an existing fragment without building an
   * injector.
   */
  public static void injectMNearByTimeAdapter(CultureFragment instance,
      NearByTimeAdapter mNearByTimeAdapter) {
    instance.mNearByTimeAdapter = mNearByTimeAdapter;
  }

  public static void injectMCultureReCommendAdapter(CultureFragment instance,
      CultureReCommendAdapter mCultureReCommendAdapter) {
    instance.mCultureReCommendAdapter = mCultureReCommendAdapter;
  }

  public static void injectMCultureMenuAdapter(CultureFragment instance,
      CultureMenuAdapter mCultureMenuAdapter) {
    instance.mCultureMenuAdapter = mCultureMenuAdapter;
  }
}
