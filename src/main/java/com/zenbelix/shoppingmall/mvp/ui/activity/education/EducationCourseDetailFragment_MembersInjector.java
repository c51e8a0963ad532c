/*
 * Fills the two injected fields of EducationCourseDetailFragment. The presenter is set through
 * BaseFragment's injector, and the VideoAdapter is written straight into the fragment's field,
 * each taken from its provider.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.VideoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationCourseDetailFragment_MembersInjector implements MembersInjector<EducationCourseDetailFragment> {
  private final Provider<WebDetailPresenter> mPresenterProvider;

  private final Provider<VideoAdapter> mVideoAdapterProvider;

  public EducationCourseDetailFragment_MembersInjector(
      Provider<WebDetailPresenter> mPresenterProvider,
      Provider<VideoAdapter> mVideoAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVideoAdapterProvider = mVideoAdapterProvider;
  }

  public static MembersInjector<EducationCourseDetailFragment> create(
      Provider<WebDetailPresenter> mPresenterProvider,
      Provider<VideoAdapter> mVideoAdapterProvider) {
    return new EducationCourseDetailFragment_MembersInjector(mPresenterProvider, mVideoAdapterProvider);
  }

  @Override
  public void injectMembers(EducationCourseDetailFragment instance) {
    // The presenter is injected before the adapter, and each call takes a fresh get() from both
    // providers.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMVideoAdapter(instance, mVideoAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mVideoAdapter must stay non-private and the fragment must stay
   * in this package.
   */
  public static void injectMVideoAdapter(EducationCourseDetailFragment instance,
      VideoAdapter mVideoAdapter) {
    instance.mVideoAdapter = mVideoAdapter;
  }
}
