/*
 * Fills the two injected fields of AllianceDetailActivity. injectMembers takes one instance from
 * each provider, sets mPresenter through BaseActivity's injector, then sets the recommended
 * adapter directly.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDetailRecommendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and the recommended-products adapter on the product detail screen.
 */
public final class AllianceDetailActivity_MembersInjector implements MembersInjector<AllianceDetailActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again.
   */
  private final Provider<AlliancePresenter> mPresenterProvider;

  private final Provider<AllianceDetailRecommendAdapter> mAllianceDetailRecommendAdapterProvider;

  public AllianceDetailActivity_MembersInjector(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceDetailRecommendAdapter> mAllianceDetailRecommendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllianceDetailRecommendAdapterProvider = mAllianceDetailRecommendAdapterProvider;
  }

  /**
   * Static factory that takes the same two providers as the constructor.
   */
  public static MembersInjector<AllianceDetailActivity> create(
      Provider<AlliancePresenter> mPresenterProvider,
      Provider<AllianceDetailRecommendAdapter> mAllianceDetailRecommendAdapterProvider) {
    return new AllianceDetailActivity_MembersInjector(mPresenterProvider, mAllianceDetailRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(AllianceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllianceDetailRecommendAdapter(instance, mAllianceDetailRecommendAdapterProvider.get());
  }

  /**
   * Writes the activity's field directly, so that field must not be private.
   */
  public static void injectMAllianceDetailRecommendAdapter(AllianceDetailActivity instance, AllianceDetailRecommendAdapter mAllianceDetailRecommendAdapter) {
    instance.mAllianceDetailRecommendAdapter = mAllianceDetailRecommendAdapter;
  }
}
