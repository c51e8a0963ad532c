/*
 * Fills in the injected members of EntrepreneurshipTrainingFragment. It keeps one Provider for the
 * presenter and one for TrainingAdapter, and on each injectMembers call it takes one value from
 * each and writes them into the fragment.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class EntrepreneurshipTrainingFragment_MembersInjector implements MembersInjector<EntrepreneurshipTrainingFragment> {
  /**
   * get() is called on these providers at every injection. Whether a call returns a new instance
   * or a shared one depends on how each provider is scoped.
   */
  private final Provider<MainPresenter> mPresenterProvider;
  private final Provider<TrainingAdapter> trainingAdapterProvider;

  public EntrepreneurshipTrainingFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider, Provider<TrainingAdapter> trainingAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trainingAdapterProvider = trainingAdapterProvider;
  }

  /**
   * Just wraps the two providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<EntrepreneurshipTrainingFragment> create(Provider<MainPresenter> mPresenterProvider, Provider<TrainingAdapter> trainingAdapterProvider) {
    return new EntrepreneurshipTrainingFragment_MembersInjector(mPresenterProvider, trainingAdapterProvider);
  }

  @Override
  public void injectMembers(EntrepreneurshipTrainingFragment instance) {
    // The presenter is set through BaseFragment's own injector, because mPresenter belongs to
    // BaseFragment. The adapter is set next through this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTrainingAdapter(instance, trainingAdapterProvider.get());
  }

  /**
   * Writes the package-private trainingAdapter field directly, which is why this class sits in the
   * fragment's package.
   */
  public static void injectTrainingAdapter(EntrepreneurshipTrainingFragment instance,
      TrainingAdapter trainingAdapter) {
    instance.trainingAdapter = trainingAdapter;
  }
}
