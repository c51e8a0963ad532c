/*
 * Fills the activity fragment's injected fields from three providers. It sets the presenter
 * through the base fragment's injector and sets the grid and header adapters by direct assignment.
 * Every injectMembers call takes a new get() from each provider, in presenter, grid adapter,
 * header adapter order, so whether instances are shared depends only on how the providers are
 * scoped.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadStoreActivityAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreActivityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllianceActivityFragment_MembersInjector implements MembersInjector<AllianceActivityFragment> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<AllianceStoreActivityAdapter> mAllianceStoreActivityAdapterProvider;

  private final Provider<AllianceHeadStoreActivityAdapter> mAllianceHeadStoreActivityAdapterProvider;

  /**
   * Only stores the providers; no instance is created until injectMembers runs.
   */
  public AllianceActivityFragment_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceStoreActivityAdapter> mAllianceStoreActivityAdapterProvider,
      Provider<AllianceHeadStoreActivityAdapter> mAllianceHeadStoreActivityAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceStoreActivityAdapterProvider = mAllianceStoreActivityAdapterProvider;
    this.mAllianceHeadStoreActivityAdapterProvider = mAllianceHeadStoreActivityAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, for callers that work with the MembersInjector
   * type.
   */
  public static MembersInjector<AllianceActivityFragment> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceStoreActivityAdapter> mAllianceStoreActivityAdapterProvider,
      Provider<AllianceHeadStoreActivityAdapter> mAllianceHeadStoreActivityAdapterProvider) {
    return new AllianceActivityFragment_MembersInjector(mPresenterProvider, mAllianceStoreActivityAdapterProvider, mAllianceHeadStoreActivityAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceActivityFragment instance) {
    // The presenter field belongs to BaseFragment, so its own injector assigns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceStoreActivityAdapter(instance, mAllianceStoreActivityAdapterProvider.get());
    injectMAllianceHeadStoreActivityAdapter(instance, mAllianceHeadStoreActivityAdapterProvider.get());
  }

  /**
   * These static setters write the fragment's package-visible fields directly. This is why those
   * fields cannot be private.
   */
  public static void injectMAllianceStoreActivityAdapter(
      AllianceActivityFragment instance,
      AllianceStoreActivityAdapter mAllianceStoreActivityAdapter) {
    instance.mAllianceStoreActivityAdapter = mAllianceStoreActivityAdapter;
  }

  public static void injectMAllianceHeadStoreActivityAdapter(
      AllianceActivityFragment instance,
      AllianceHeadStoreActivityAdapter mAllianceHeadStoreActivityAdapter) {
    instance.mAllianceHeadStoreActivityAdapter = mAllianceHeadStoreActivityAdapter;
  }
}
