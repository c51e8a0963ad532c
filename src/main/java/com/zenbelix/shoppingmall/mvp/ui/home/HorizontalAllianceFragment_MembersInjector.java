/*
 * Fills a HorizontalAllianceFragment's injected fields from four Dagger providers. The constructor
 * or create stores the providers. Each injectMembers call then asks every provider for a value and
 * writes it into the fragment: first the presenter, through the base fragment's injector, then the
 * three adapters, through this class's static helpers. Those helpers can also be called on their
 * own to set one field without any provider.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AllianceHomePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHomeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorizontalAllianceFragment_MembersInjector
    implements MembersInjector<HorizontalAllianceFragment> {
  /**
   * The presenter provider is kept here, but its value is written by BaseFragment_MembersInjector,
   * because the field belongs to the base fragment type.
   */
  private final Provider<AllianceHomePresenter> mPresenterProvider;

  private final Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider;

  private final Provider<AllianceHeadMenuAdapter> mAllianceHeadMenuAdapterProvider;

  private final Provider<AllianceHomeAdapter> mAllianceHomeAdapterProvider;

  public HorizontalAllianceFragment_MembersInjector(
      Provider<AllianceHomePresenter> mPresenterProvider,
      Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider,
      Provider<AllianceHeadMenuAdapter> mAllianceHeadMenuAdapterProvider,
      Provider<AllianceHomeAdapter> mAllianceHomeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceMenuAdapterProvider = mAllianceMenuAdapterProvider;
    this.mAllianceHeadMenuAdapterProvider = mAllianceHeadMenuAdapterProvider;
    this.mAllianceHomeAdapterProvider = mAllianceHomeAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * Dagger interface.
   */
  public static MembersInjector<HorizontalAllianceFragment> create(
      Provider<AllianceHomePresenter> mPresenterProvider,
      Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider,
      Provider<AllianceHeadMenuAdapter> mAllianceHeadMenuAdapterProvider,
      Provider<AllianceHomeAdapter> mAllianceHomeAdapterProvider) {
    return new HorizontalAllianceFragment_MembersInjector(mPresenterProvider, mAllianceMenuAdapterProvider, mAllianceHeadMenuAdapterProvider, mAllianceHomeAdapterProvider);
  }

  /**
   * Calls get() on each provider once per injection. Whether two fragments share an adapter
   * therefore depends on how each provider is scoped, not on this class. The presenter is assigned
   * before the adapters, and every assignment happens before this method returns.
   */
  @Override
  public void injectMembers(HorizontalAllianceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceMenuAdapter(instance, mAllianceMenuAdapterProvider.get());
    injectMAllianceHeadMenuAdapter(instance, mAllianceHeadMenuAdapterProvider.get());
    injectMAllianceHomeAdapter(instance, mAllianceHomeAdapterProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible from this package. No
   * null check is done, and a null argument is stored as is.
   */
  public static void injectMAllianceMenuAdapter(HorizontalAllianceFragment instance,
      AllianceMenuAdapter mAllianceMenuAdapter) {
    instance.mAllianceMenuAdapter = mAllianceMenuAdapter;
  }

  public static void injectMAllianceHeadMenuAdapter(HorizontalAllianceFragment instance,
      AllianceHeadMenuAdapter mAllianceHeadMenuAdapter) {
    instance.mAllianceHeadMenuAdapter = mAllianceHeadMenuAdapter;
  }

  public static void injectMAllianceHomeAdapter(HorizontalAllianceFragment instance,
      AllianceHomeAdapter mAllianceHomeAdapter) {
    instance.mAllianceHomeAdapter = mAllianceHomeAdapter;
  }
}
