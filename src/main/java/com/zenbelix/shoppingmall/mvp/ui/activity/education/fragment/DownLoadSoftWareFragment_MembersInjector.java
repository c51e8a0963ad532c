/*
 * Populates a DownLoadSoftWareFragment's presenter and adapter from two providers. injectMembers
 * takes one value from each provider per call, sets the presenter through the base fragment's
 * injector, and then writes the adapter field directly. It is the path by which the fragment's
 * component inject call fills both fields before initData runs.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownLoadSoftWareFragment_MembersInjector implements MembersInjector<DownLoadSoftWareFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<DownLoadAdapter> downLoadAdapterProvider;

  public DownLoadSoftWareFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<DownLoadAdapter> downLoadAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.downLoadAdapterProvider = downLoadAdapterProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<DownLoadSoftWareFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<DownLoadAdapter> downLoadAdapterProvider) {
    return new DownLoadSoftWareFragment_MembersInjector(mPresenterProvider, downLoadAdapterProvider);
  }

  @Override
  public void injectMembers(DownLoadSoftWareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDownLoadAdapter(instance, downLoadAdapterProvider.get());
  }

  public static void injectDownLoadAdapter(DownLoadSoftWareFragment instance,
      DownLoadAdapter downLoadAdapter) {
    // Writes the field directly, which needs downLoadAdapter to stay non-private and in this
    // package.
    instance.downLoadAdapter = downLoadAdapter;
  }
}
