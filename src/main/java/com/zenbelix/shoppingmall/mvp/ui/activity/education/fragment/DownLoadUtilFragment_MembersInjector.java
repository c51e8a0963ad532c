/*
 * Fills the injected members of DownLoadUtilFragment from two Providers: the presenter through the
 * BaseFragment member injector and the adapter by direct field assignment. Each injectMembers call
 * asks both providers for a value, presenter first, adapter second.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownLoadUtilFragment_MembersInjector implements MembersInjector<DownLoadUtilFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<DownLoadAdapter> downLoadAdapterProvider;

  public DownLoadUtilFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<DownLoadAdapter> downLoadAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.downLoadAdapterProvider = downLoadAdapterProvider;
  }

  public static MembersInjector<DownLoadUtilFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<DownLoadAdapter> downLoadAdapterProvider) {
    return new DownLoadUtilFragment_MembersInjector(mPresenterProvider, downLoadAdapterProvider);
  }

  @Override
  public void injectMembers(DownLoadUtilFragment instance) {
    // A value is requested from each provider on every injection; whether it is a new object
    // depends on how that provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDownLoadAdapter(instance, downLoadAdapterProvider.get());
  }

  public static void injectDownLoadAdapter(DownLoadUtilFragment instance,
      DownLoadAdapter downLoadAdapter) {
    // Writes the package-private field directly, so the fragment's field must stay visible within
    // this package.
    instance.downLoadAdapter = downLoadAdapter;
  }
}
