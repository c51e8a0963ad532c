package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MineSendFragment's injected fields from two providers. injectMembers takes one instance
 * from each: the MinePresenter is set through BaseFragment's own injector, then the
 * MineSendAdapter is written into the fragment's package-visible field. The static create method
 * only wraps the constructor.
 */
public final class MineSendFragment_MembersInjector implements MembersInjector<MineSendFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MineSendAdapter> mMineSendAdapterProvider;

  public MineSendFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MineSendAdapter> mMineSendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineSendAdapterProvider = mMineSendAdapterProvider;
  }

  public static MembersInjector<MineSendFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MineSendAdapter> mMineSendAdapterProvider) {
    return new MineSendFragment_MembersInjector(mPresenterProvider, mMineSendAdapterProvider);
  }

  @Override
  public void injectMembers(MineSendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineSendAdapter(instance, mMineSendAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires this class to stay in the fragment's package and
   * the field to stay non-private.
   */
  public static void injectMMineSendAdapter(MineSendFragment instance,
      MineSendAdapter mMineSendAdapter) {
    instance.mMineSendAdapter = mMineSendAdapter;
  }
}
