/*
 * Fills the two injected fields of EducationCommentsFragment. The presenter is set through
 * BaseFragment's injector, and the adapter is written straight into the fragment's field. Each
 * injectMembers call takes one value from each provider.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationCommentsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationCommentsFragment_MembersInjector implements MembersInjector<EducationCommentsFragment> {
  private final Provider<WebDetailPresenter> mPresenterProvider;

  private final Provider<EducationCommentsAdapter> mEducationCommentsAdapterProvider;

  public EducationCommentsFragment_MembersInjector(
      Provider<WebDetailPresenter> mPresenterProvider,
      Provider<EducationCommentsAdapter> mEducationCommentsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEducationCommentsAdapterProvider = mEducationCommentsAdapterProvider;
  }

  public static MembersInjector<EducationCommentsFragment> create(
      Provider<WebDetailPresenter> mPresenterProvider,
      Provider<EducationCommentsAdapter> mEducationCommentsAdapterProvider) {
    return new EducationCommentsFragment_MembersInjector(mPresenterProvider, mEducationCommentsAdapterProvider);
  }

  @Override
  public void injectMembers(EducationCommentsFragment instance) {
    // Sets the presenter first, then the adapter; each get() may or may not return a shared
    // instance, depending on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEducationCommentsAdapter(instance, mEducationCommentsAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mEducationCommentsAdapter must stay non-private and the
   * fragment must stay in this package.
   */
  public static void injectMEducationCommentsAdapter(EducationCommentsFragment instance,
      EducationCommentsAdapter mEducationCommentsAdapter) {
    instance.mEducationCommentsAdapter = mEducationCommentsAdapter;
  }
}
