/*
 * Injects an OnLiveFragment. injectMembers takes one presenter and one LiveAdapter from its
 * providers, sets the presenter through the BaseFragment injector, and assigns the adapter
 * straight to the fragment's package-private field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.LiveAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLiveFragment_MembersInjector implements MembersInjector<OnLiveFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<LiveAdapter> mOnLineVideoAdapterProvider;

  public OnLiveFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<LiveAdapter> mOnLineVideoAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOnLineVideoAdapterProvider = mOnLineVideoAdapterProvider;
  }

  /**
   * Only stores the providers; they are first asked for values in injectMembers.
   */
  public static MembersInjector<OnLiveFragment> create(Provider<MainPresenter> mPresenterProvider,
      Provider<LiveAdapter> mOnLineVideoAdapterProvider) {
    return new OnLiveFragment_MembersInjector(mPresenterProvider, mOnLineVideoAdapterProvider);
  }

  @Override
  public void injectMembers(OnLiveFragment instance) {
    // The presenter is set before the adapter, each from a single get() call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOnLineVideoAdapter(instance, mOnLineVideoAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set without an injector instance; direct assignment needs the
   * field to stay non-private in this package.
   */
  public static void injectMOnLineVideoAdapter(OnLiveFragment instance,
      LiveAdapter mOnLineVideoAdapter) {
    instance.mOnLineVideoAdapter = mOnLineVideoAdapter;
  }
}
