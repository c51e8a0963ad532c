/*
 * Injects an OnLineVideoFragment from two providers. injectMembers takes a presenter and sets it
 * through the BaseFragment injector, then takes an adapter and assigns it to the fragment's
 * package-private field. Each injectMembers call calls get() once on each provider.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineVideoFragment_MembersInjector implements MembersInjector<OnLineVideoFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<EducationAllAdapter> mOnLineVideoAdapterProvider;

  public OnLineVideoFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<EducationAllAdapter> mOnLineVideoAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOnLineVideoAdapterProvider = mOnLineVideoAdapterProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<OnLineVideoFragment> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<EducationAllAdapter> mOnLineVideoAdapterProvider) {
    return new OnLineVideoFragment_MembersInjector(mPresenterProvider, mOnLineVideoAdapterProvider);
  }

  @Override
  public void injectMembers(OnLineVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOnLineVideoAdapter(instance, mOnLineVideoAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned without an injector instance; this works only because
   * the field is in the same package and not private.
   */
  public static void injectMOnLineVideoAdapter(OnLineVideoFragment instance,
      EducationAllAdapter mOnLineVideoAdapter) {
    instance.mOnLineVideoAdapter = mOnLineVideoAdapter;
  }
}
