/*
 * Fills the two injected fields of NearByTimeDetailActivity from Dagger providers: first the
 * presenter through the base activity's injector, then the comment adapter by direct assignment.
 * injectMembers calls get() on each provider once per call, so both fields are set by the time it
 * returns. The direct assignment compiles only because mActivityCommentsAdapter is package-visible
 * and this class is in the same package.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ActivityCommentsAdapter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class NearByTimeDetailActivity_MembersInjector implements MembersInjector<NearByTimeDetailActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<ActivityCommentsAdapter> mActivityCommentsAdapterProvider;

  public NearByTimeDetailActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<ActivityCommentsAdapter> mActivityCommentsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mActivityCommentsAdapterProvider = mActivityCommentsAdapterProvider;
  }

  // Same as calling the constructor; the result can be kept and used for any number of activities.
  public static MembersInjector<NearByTimeDetailActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<ActivityCommentsAdapter> mActivityCommentsAdapterProvider) {
    return new NearByTimeDetailActivity_MembersInjector(mPresenterProvider, mActivityCommentsAdapterProvider);
  }

  @Override
  public void injectMembers(NearByTimeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMActivityCommentsAdapter(instance, mActivityCommentsAdapterProvider.get());
  }

  // The annotation names the field this method writes. The method can also be called on its own to
  // set only the adapter.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeDetailActivity.mActivityCommentsAdapter")
  public static void injectMActivityCommentsAdapter(NearByTimeDetailActivity instance,
      ActivityCommentsAdapter mActivityCommentsAdapter) {
    instance.mActivityCommentsAdapter = mActivityCommentsAdapter;
  }
}
