/*
 * Injects only the RecommendedFragmentPresenter into an IntroduceFragment, through
 * BaseFragment_MembersInjector, taking a value from the provider on each injectMembers call. The
 * fragment has no other injected fields. create wraps the constructor as a static factory, and
 * DaggerMainComponent.inject in setupFragmentComponent is what calls it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnusedReturnValue")
public final class IntroduceFragment_MembersInjector implements MembersInjector<IntroduceFragment> {
  private final Provider<RecommendedFragmentPresenter> mPresenterProvider;

  public IntroduceFragment_MembersInjector(
      Provider<RecommendedFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntroduceFragment> create(
      Provider<RecommendedFragmentPresenter> mPresenterProvider) {
    return new IntroduceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntroduceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
