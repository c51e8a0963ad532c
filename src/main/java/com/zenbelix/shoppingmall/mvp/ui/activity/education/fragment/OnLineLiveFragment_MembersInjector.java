/*
 * Sets OnLineLiveFragment's presenter through the base fragment's injector and its course adapter
 * directly on the package-visible field, taking each from its provider.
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
public final class OnLineLiveFragment_MembersInjector implements MembersInjector<OnLineLiveFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<EducationAllAdapter> mOnLineLiveAdapterProvider;

  public OnLineLiveFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<EducationAllAdapter> mOnLineLiveAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOnLineLiveAdapterProvider = mOnLineLiveAdapterProvider;
  }

  public static MembersInjector<OnLineLiveFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<EducationAllAdapter> mOnLineLiveAdapterProvider) {
    return new OnLineLiveFragment_MembersInjector(mPresenterProvider, mOnLineLiveAdapterProvider);
  }

  @Override
  public void injectMembers(OnLineLiveFragment instance) {
    // The presenter is set first, then the adapter; each comes from one get() call per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOnLineLiveAdapter(instance, mOnLineLiveAdapterProvider.get());
  }

  // Static so the adapter field can be set without an injector instance; it needs the fragment's
  // package because the field is not private.
  public static void injectMOnLineLiveAdapter(OnLineLiveFragment instance,
      EducationAllAdapter mOnLineLiveAdapter) {
    instance.mOnLineLiveAdapter = mOnLineLiveAdapter;
  }
}
