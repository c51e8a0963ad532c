/*
 * Fills the injectable fields of an AllianceSearchResultActivity from three Dagger providers: the
 * presenter, the result-list adapter and the style adapter. The providers are fixed once, either
 * by the constructor or by create. Each injectMembers call asks every provider for one value. So
 * whether two activities share an adapter depends on how the providers are scoped, not on this
 * class. The presenter is set through BaseActivity_MembersInjector. The two adapters are set by
 * the static helpers below.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultStyleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllianceSearchResultActivity_MembersInjector implements MembersInjector<AllianceSearchResultActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<AllianceSearchResultAdapter> mAllianceSearchResultAdapterProvider;

  private final Provider<AllianceSearchResultStyleAdapter> mAllianceSearchResultStyleAdapterProvider;

  public AllianceSearchResultActivity_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceSearchResultAdapter> mAllianceSearchResultAdapterProvider,
      Provider<AllianceSearchResultStyleAdapter> mAllianceSearchResultStyleAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceSearchResultAdapterProvider = mAllianceSearchResultAdapterProvider;
    this.mAllianceSearchResultStyleAdapterProvider = mAllianceSearchResultStyleAdapterProvider;
  }

  public static MembersInjector<AllianceSearchResultActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceSearchResultAdapter> mAllianceSearchResultAdapterProvider,
      Provider<AllianceSearchResultStyleAdapter> mAllianceSearchResultStyleAdapterProvider) {
    return new AllianceSearchResultActivity_MembersInjector(mPresenterProvider, mAllianceSearchResultAdapterProvider, mAllianceSearchResultStyleAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceSearchResultActivity instance) {
    // Each get() runs on every injection. An unscoped provider therefore gives each activity
    // instance its own presenter and adapters.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceSearchResultAdapter(instance, mAllianceSearchResultAdapterProvider.get());
    injectMAllianceSearchResultStyleAdapter(instance, mAllianceSearchResultStyleAdapterProvider.get());
  }

  /**
   * Static, so a component can set this one field without building an injector. It writes the
   * activity's field directly, so that field must stay visible to this package or this line stops
   * compiling.
   */
  public static void injectMAllianceSearchResultAdapter(
      AllianceSearchResultActivity instance,
      AllianceSearchResultAdapter mAllianceSearchResultAdapter) {
    instance.mAllianceSearchResultAdapter = mAllianceSearchResultAdapter;
  }

  /**
   * Same pattern as the helper above, for the second adapter field.
   */
  public static void injectMAllianceSearchResultStyleAdapter(
      AllianceSearchResultActivity instance,
      AllianceSearchResultStyleAdapter mAllianceSearchResultStyleAdapter) {
    instance.mAllianceSearchResultStyleAdapter = mAllianceSearchResultStyleAdapter;
  }
}
