/*
 * Fills the injected members of EducationAllFragment from two Providers: the presenter through the
 * BaseFragment member injector and the course adapter by direct assignment to mOnLineLiveAdapter.
 * Each injectMembers call asks both providers for a value, presenter first, adapter second.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EducationAllFragment_MembersInjector implements MembersInjector<EducationAllFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<EducationAllAdapter> mOnLineLiveAdapterProvider;

  public EducationAllFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<EducationAllAdapter> mOnLineLiveAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOnLineLiveAdapterProvider = mOnLineLiveAdapterProvider;
  }

  public static MembersInjector<EducationAllFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<EducationAllAdapter> mOnLineLiveAdapterProvider) {
    return new EducationAllFragment_MembersInjector(mPresenterProvider, mOnLineLiveAdapterProvider);
  }

  @Override
  public void injectMembers(EducationAllFragment instance) {
    // A value is requested from each provider on every injection; whether it is a new object
    // depends on how that provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOnLineLiveAdapter(instance, mOnLineLiveAdapterProvider.get());
  }

  public static void injectMOnLineLiveAdapter(EducationAllFragment instance,
      EducationAllAdapter mOnLineLiveAdapter) {
    // Writes the package-private field directly, so the fragment's field must stay visible within
    // this package.
    instance.mOnLineLiveAdapter = mOnLineLiveAdapter;
  }
}
