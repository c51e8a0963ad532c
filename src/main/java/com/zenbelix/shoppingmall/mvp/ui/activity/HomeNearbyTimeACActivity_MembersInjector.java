/*
 * Fills the two injected fields of HomeNearbyTimeACActivity from Dagger providers. The presenter
 * goes through the base activity's injector and the adapter through the static setter below. Each
 * injectMembers call asks both providers for an instance, so whether the activity gets a shared
 * object or a new one depends on how those providers are scoped.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllNearByTimeAdapter;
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
public final class HomeNearbyTimeACActivity_MembersInjector implements MembersInjector<HomeNearbyTimeACActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<AllNearByTimeAdapter> mAllNearByTimeAdapterProvider;

  public HomeNearbyTimeACActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<AllNearByTimeAdapter> mAllNearByTimeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAllNearByTimeAdapterProvider = mAllNearByTimeAdapterProvider;
  }

  // Static factory the component calls; it only wraps the two providers.
  public static MembersInjector<HomeNearbyTimeACActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<AllNearByTimeAdapter> mAllNearByTimeAdapterProvider) {
    return new HomeNearbyTimeACActivity_MembersInjector(mPresenterProvider, mAllNearByTimeAdapterProvider);
  }

  @Override
  public void injectMembers(HomeNearbyTimeACActivity instance) {
    // The presenter is set first, and through BaseActivity_MembersInjector, because mPresenter is
    // declared in the base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAllNearByTimeAdapter(instance, mAllNearByTimeAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.HomeNearbyTimeACActivity.mAllNearByTimeAdapter")
  public static void injectMAllNearByTimeAdapter(HomeNearbyTimeACActivity instance,
      AllNearByTimeAdapter mAllNearByTimeAdapter) {
    // A direct field write, which compiles because the field is package-private and this class
    // sits in the activity's package.
    instance.mAllNearByTimeAdapter = mAllNearByTimeAdapter;
  }
}
