/*
 * Sets the two injected fields of ManagementTrainingFragment from providers: the presenter through
 * the base fragment's injector and the training adapter directly on its package-visible field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagementTrainingFragment_MembersInjector implements MembersInjector<ManagementTrainingFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<TrainingAdapter> trainingAdapterProvider;

  public ManagementTrainingFragment_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<TrainingAdapter> trainingAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trainingAdapterProvider = trainingAdapterProvider;
  }

  public static MembersInjector<ManagementTrainingFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<TrainingAdapter> trainingAdapterProvider) {
    return new ManagementTrainingFragment_MembersInjector(mPresenterProvider, trainingAdapterProvider);
  }

  @Override
  public void injectMembers(ManagementTrainingFragment instance) {
    // Each injection calls get() once per provider, presenter first and then adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTrainingAdapter(instance, trainingAdapterProvider.get());
  }

  // Static so the adapter can be set without an injector instance; it must stay in the fragment's
  // package because the field is not private.
  public static void injectTrainingAdapter(ManagementTrainingFragment instance,
      TrainingAdapter trainingAdapter) {
    instance.trainingAdapter = trainingAdapter;
  }
}
