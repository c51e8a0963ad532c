/*
 * Keeps one provider for each injected member of AllianceNewThingActivity and, on injectMembers,
 * takes an instance from each and writes it into the activity. The presenter goes through
 * BaseActivity's injector and the two adapters through the static helpers below. Nothing is cached
 * here: every injectMembers call asks the providers again, so whether the same adapter object
 * comes back depends on the providers alone.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstHeadAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and the list and header adapters on the new-products screen; the presenter fills the same (activity-scoped) adapters.
 */
public final class AllianceNewThingActivity_MembersInjector implements MembersInjector<AllianceNewThingActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<AllianceNewThingFirstAdapter> mAllianceNewThingFirstAdapterProvider;

  private final Provider<AllianceNewThingFirstHeadAdapter> mAllianceNewThingFirstHeadAdapterProvider;

  public AllianceNewThingActivity_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceNewThingFirstAdapter> mAllianceNewThingFirstAdapterProvider,
      Provider<AllianceNewThingFirstHeadAdapter> mAllianceNewThingFirstHeadAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceNewThingFirstAdapterProvider = mAllianceNewThingFirstAdapterProvider;
    this.mAllianceNewThingFirstHeadAdapterProvider = mAllianceNewThingFirstHeadAdapterProvider;
  }

  /**
   * Static factory taking the same three providers as the constructor.
   */
  public static MembersInjector<AllianceNewThingActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceNewThingFirstAdapter> mAllianceNewThingFirstAdapterProvider,
      Provider<AllianceNewThingFirstHeadAdapter> mAllianceNewThingFirstHeadAdapterProvider) {
    return new AllianceNewThingActivity_MembersInjector(mPresenterProvider, mAllianceNewThingFirstAdapterProvider, mAllianceNewThingFirstHeadAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceNewThingActivity instance) {
    // Presenter first, then the list adapter, then the header adapter; each provider's get() is
    // called once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceNewThingFirstAdapter(instance, mAllianceNewThingFirstAdapterProvider.get());
    injectMAllianceNewThingFirstHeadAdapter(instance, mAllianceNewThingFirstHeadAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which needs this class to share the activity's
   * package.
   */
  public static void injectMAllianceNewThingFirstAdapter(AllianceNewThingActivity instance, AllianceNewThingFirstAdapter mAllianceNewThingFirstAdapter) {
    instance.mAllianceNewThingFirstAdapter = mAllianceNewThingFirstAdapter;
  }

  public static void injectMAllianceNewThingFirstHeadAdapter(AllianceNewThingActivity instance, AllianceNewThingFirstHeadAdapter mAllianceNewThingFirstHeadAdapter) {
    instance.mAllianceNewThingFirstHeadAdapter = mAllianceNewThingFirstHeadAdapter;
  }
}
