/*
 * Fills a UserActivity's injected fields from four providers: a UserPresenter, an RxPermissions, a
 * RecyclerView layout manager and an adapter. create and the constructor only keep the providers.
 * Each injectMembers call asks every provider once and writes the results in a fixed order,
 * presenter first. The presenter goes into the base activity's field through
 * BaseActivity_MembersInjector, and the other three go in through this class's static setters.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.presenter.UserPresenter;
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
public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  // Only keeps the providers without calling them, so nothing is built until injectMembers runs.
  public UserActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<UserActivity> create(Provider<UserPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new UserActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // get() is called once per injection, so whether two activities share an instance is up to
    // each provider's binding, not to this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // The static setters assign the field directly, so the activity's field must stay visible to
  // this package (not private) or these assignments stop compiling. The annotation names the field
  // each setter fills.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.UserActivity.mRxPermissions")
  public static void injectMRxPermissions(UserActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.UserActivity.mLayoutManager")
  public static void injectMLayoutManager(UserActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.UserActivity.mAdapter")
  public static void injectMAdapter(UserActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
