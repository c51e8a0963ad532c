/*
 * Injects FinancialTrainingFragment's presenter and training adapter. injectMembers takes one
 * value from each stored provider and writes the presenter through BaseFragment's injector and the
 * adapter through injectTrainingAdapter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FinancialTrainingFragment_MembersInjector implements MembersInjector<FinancialTrainingFragment> {
  /**
   * get() runs on each injection, so provider scope decides whether instances are shared.
   */
  private final Provider<MainPresenter> mPresenterProvider;
  private final Provider<TrainingAdapter> trainingAdapterProvider;

  public FinancialTrainingFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider, Provider<TrainingAdapter> trainingAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trainingAdapterProvider = trainingAdapterProvider;
  }

  /**
   * Only stores the providers. Resolution is deferred until injectMembers.
   */
  public static MembersInjector<FinancialTrainingFragment> create(Provider<MainPresenter> mPresenterProvider, Provider<TrainingAdapter> trainingAdapterProvider) {
    return new FinancialTrainingFragment_MembersInjector(mPresenterProvider, trainingAdapterProvider);
  }

  @Override
  public void injectMembers(FinancialTrainingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTrainingAdapter(instance, trainingAdapterProvider.get());
  }

  /**
   * Sets the package-private field directly, so this class has to share the fragment's package.
   */
  public static void injectTrainingAdapter(FinancialTrainingFragment instance,
      TrainingAdapter trainingAdapter) {
    instance.trainingAdapter = trainingAdapter;
  }
}
