/*
 * Fills the injectable fields of a WebDetailNewActivity from three Providers held since
 * construction. injectMembers pulls one object from each provider and assigns it. The presenter
 * goes through the base activity's injector, and the two adapters go through the static helpers
 * here, which write the fields directly and so need them non-private.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewNewsRecommendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDetailNewActivity_MembersInjector implements MembersInjector<WebDetailNewActivity> {
  private final Provider<WebDetailPresenter> mPresenterProvider;

  private final Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider;

  private final Provider<WebViewNewsRecommendAdapter> mWebViewNewsRecommendAdapterProvider;

  public WebDetailNewActivity_MembersInjector(Provider<WebDetailPresenter> mPresenterProvider,
      Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider,
      Provider<WebViewNewsRecommendAdapter> mWebViewNewsRecommendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWebViewCommentsNewsAdapterProvider = mWebViewCommentsNewsAdapterProvider;
    this.mWebViewNewsRecommendAdapterProvider = mWebViewNewsRecommendAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps the providers as given, without null
   * checks.
   */
  public static MembersInjector<WebDetailNewActivity> create(
      Provider<WebDetailPresenter> mPresenterProvider,
      Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider,
      Provider<WebViewNewsRecommendAdapter> mWebViewNewsRecommendAdapterProvider) {
    return new WebDetailNewActivity_MembersInjector(mPresenterProvider,
        mWebViewCommentsNewsAdapterProvider, mWebViewNewsRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(WebDetailNewActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector because that injector handles the
    // base-class field. get() runs on every injection, so whether the same instance or a new one
    // arrives depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMWebViewCommentsNewsAdapter(instance, mWebViewCommentsNewsAdapterProvider.get());
    injectMWebViewNewsRecommendAdapter(instance, mWebViewNewsRecommendAdapterProvider.get());
  }

  /**
   * Can also be called on its own to set only this adapter, bypassing the providers.
   */
  public static void injectMWebViewCommentsNewsAdapter(WebDetailNewActivity instance,
      WebViewCommentsNewsAdapter mWebViewCommentsNewsAdapter) {
    instance.mWebViewCommentsNewsAdapter = mWebViewCommentsNewsAdapter;
  }

  public static void injectMWebViewNewsRecommendAdapter(WebDetailNewActivity instance,
      WebViewNewsRecommendAdapter mWebViewNewsRecommendAdapter) {
    instance.mWebViewNewsRecommendAdapter = mWebViewNewsRecommendAdapter;
  }
}
