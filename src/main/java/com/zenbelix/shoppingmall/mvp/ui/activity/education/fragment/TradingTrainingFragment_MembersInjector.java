/*
 * Fills a TradingTrainingFragment's dependencies: injectMembers takes a MainPresenter and a
 * TrainingAdapter from their providers on each call and writes both into the fragment. The
 * presenter goes through BaseFragment_MembersInjector and the adapter goes straight into the
 * trainingAdapter field. create is a static factory for the same constructor. The fragment's
 * setupFragmentComponent reaches this through DaggerMainComponent.inject.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnusedReturnValue")
public final class TradingTrainingFragment_MembersInjector implements MembersInjector<TradingTrainingFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<TrainingAdapter> trainingAdapterProvider;

  public TradingTrainingFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<TrainingAdapter> trainingAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trainingAdapterProvider = trainingAdapterProvider;
  }

  public static MembersInjector<TradingTrainingFragment> create(
      Provider<MainPresenter> mPresenterProvider, Provider<TrainingAdapter> trainingAdapterProvider) {
    return new TradingTrainingFragment_MembersInjector(mPresenterProvider, trainingAdapterProvider);
  }

  @Override
  public void injectMembers(TradingTrainingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTrainingAdapter(instance, trainingAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which is why trainingAdapter in the fragment has package access
   * rather than private.
   */
  public static void injectTrainingAdapter(TradingTrainingFragment instance,
      TrainingAdapter trainingAdapter) {
    instance.trainingAdapter = trainingAdapter;
  }
}
