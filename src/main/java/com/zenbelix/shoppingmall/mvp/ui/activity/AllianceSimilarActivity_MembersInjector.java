/*
 * Fills an AllianceSimilarActivity's injected fields from two providers. The presenter is set
 * through the base activity's injector, and the adapter is assigned straight to the activity's
 * non-private field. Each injectMembers call asks each provider for one value, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSimilarAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllianceSimilarActivity_MembersInjector implements MembersInjector<AllianceSimilarActivity> {
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<AllianceSimilarAdapter> mAllianceSimilarAdapterProvider;

  public AllianceSimilarActivity_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceSimilarAdapter> mAllianceSimilarAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceSimilarAdapterProvider = mAllianceSimilarAdapterProvider;
  }

  /**
   * Static factory that only wraps the two providers; no provider is queried until injectMembers
   * runs.
   */
  public static MembersInjector<AllianceSimilarActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceSimilarAdapter> mAllianceSimilarAdapterProvider) {
    return new AllianceSimilarActivity_MembersInjector(
        mPresenterProvider, mAllianceSimilarAdapterProvider);}

  @Override
  public void injectMembers(AllianceSimilarActivity instance) {
    // Sets the presenter first and then the adapter; each get() call here supplies the instance
    // the activity will keep.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceSimilarAdapter(instance, mAllianceSimilarAdapterProvider.get());
  }

  public static void injectMAllianceSimilarAdapter(AllianceSimilarActivity instance,
      AllianceSimilarAdapter mAllianceSimilarAdapter) {
    // Direct assignment, which is why the activity field cannot be private.
    instance.mAllianceSimilarAdapter = mAllianceSimilarAdapter;
  }
}
