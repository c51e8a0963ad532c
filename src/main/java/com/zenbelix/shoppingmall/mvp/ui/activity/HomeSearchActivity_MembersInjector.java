/*
 * Injects HomeSearchActivity's SearchPresenter and DefaultHomeSearchAdapter from the providers it
 * is built with. Each injectMembers call takes one instance from each provider. The presenter is
 * written through the base activity's injector and the adapter through
 * injectMDefaultHomeSearchAdapter, which can also be called on its own.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.SearchPresenter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;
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
public final class HomeSearchActivity_MembersInjector implements MembersInjector<HomeSearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider;

  public HomeSearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDefaultHomeSearchAdapterProvider = mDefaultHomeSearchAdapterProvider;
  }

  // Factory the component calls; it does the same as the constructor.
  public static MembersInjector<HomeSearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider) {
    return new HomeSearchActivity_MembersInjector(mPresenterProvider, mDefaultHomeSearchAdapterProvider);
  }

  @Override
  public void injectMembers(HomeSearchActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because mPresenter is declared in
    // the base class, not in the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDefaultHomeSearchAdapter(instance, mDefaultHomeSearchAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.HomeSearchActivity.mDefaultHomeSearchAdapter")
  public static void injectMDefaultHomeSearchAdapter(HomeSearchActivity instance,
      DefaultHomeSearchAdapter mDefaultHomeSearchAdapter) {
    // Writes the package-private field directly, which only works while this class stays in the
    // activity's package.
    instance.mDefaultHomeSearchAdapter = mDefaultHomeSearchAdapter;
  }
}
