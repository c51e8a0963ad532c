/*
 * Keeps providers for the presenter and the recommended-products adapter of
 * AlliancePaySuccessActivity and writes a fresh instance of each into the activity whenever
 * injectMembers runs. Nothing is cached here, so which objects the activity gets is up to the
 * providers.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AlliancePaySuccessAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and the recommended-products adapter on the pay success screen; the presenter fills the same (activity-scoped) adapter.
 */
public final class AlliancePaySuccessActivity_MembersInjector implements MembersInjector<AlliancePaySuccessActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<AlliancePaySuccessAdapter> mAlliancePaySuccessAdapterProvider;

  public AlliancePaySuccessActivity_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AlliancePaySuccessAdapter> mAlliancePaySuccessAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAlliancePaySuccessAdapterProvider = mAlliancePaySuccessAdapterProvider;
  }

  /**
   * Static factory taking the same providers as the constructor.
   */
  public static MembersInjector<AlliancePaySuccessActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AlliancePaySuccessAdapter> mAlliancePaySuccessAdapterProvider) {
    return new AlliancePaySuccessActivity_MembersInjector(mPresenterProvider, mAlliancePaySuccessAdapterProvider);
  }

  @Override
  public void injectMembers(AlliancePaySuccessActivity instance) {
    // Presenter first through BaseActivity's injector, then the adapter; each provider is asked
    // once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAlliancePaySuccessAdapter(instance, mAlliancePaySuccessAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which needs this class to share the activity's
   * package.
   */
  public static void injectMAlliancePaySuccessAdapter(AlliancePaySuccessActivity instance, AlliancePaySuccessAdapter mAlliancePaySuccessAdapter) {
    instance.mAlliancePaySuccessAdapter = mAlliancePaySuccessAdapter;
  }
}
