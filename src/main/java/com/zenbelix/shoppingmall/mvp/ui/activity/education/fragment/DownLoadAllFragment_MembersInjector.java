/*
 * Sets the two injected fields of a DownLoadAllFragment from two providers. injectMembers calls
 * get() on each provider once per call, hands the presenter to the base fragment's injector first,
 * and then assigns the adapter field directly. The fragment's setupFragmentComponent reaches this
 * through the component's inject call.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownLoadAllFragment_MembersInjector implements MembersInjector<DownLoadAllFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<DownLoadAdapter> downLoadAdapterProvider;

  public DownLoadAllFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<DownLoadAdapter> downLoadAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.downLoadAdapterProvider = downLoadAdapterProvider;
  }

  /**
   * Static factory that builds the injector from the same two providers as the constructor.
   */
  public static MembersInjector<DownLoadAllFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<DownLoadAdapter> downLoadAdapterProvider) {
    return new DownLoadAllFragment_MembersInjector(mPresenterProvider, downLoadAdapterProvider);
  }

  @Override
  public void injectMembers(DownLoadAllFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDownLoadAdapter(instance, downLoadAdapterProvider.get());
  }

  public static void injectDownLoadAdapter(DownLoadAllFragment instance,
      DownLoadAdapter downLoadAdapter) {
    // Direct assignment works because downLoadAdapter is package-visible and this class is in the
    // fragment's package.
    instance.downLoadAdapter = downLoadAdapter;
  }
}
