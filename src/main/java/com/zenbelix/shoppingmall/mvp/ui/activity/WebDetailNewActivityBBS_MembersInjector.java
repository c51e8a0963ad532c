/*
 * Fills a WebDetailNewActivityBBS with its presenter and its two list adapters, each taken from
 * its own Provider. The component gets an instance through create, then calls injectMembers on an
 * activity, which asks every provider for a value once per call and writes it into the matching
 * field. The presenter is written first, then the comment adapter, then the recommendation
 * adapter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSWebviewRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsNewsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDetailNewActivityBBS_MembersInjector implements MembersInjector<WebDetailNewActivityBBS> {
  /**
   * Each provider is kept for the injector's lifetime, so whether repeated injections share one
   * object depends only on the provider's scope.
   */
  private final Provider<WebDetailPresenter> mPresenterProvider;

  private final Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider;

  private final Provider<BBSWebviewRecommendAdapter> mWebViewNewsRecommendAdapterProvider;

  public WebDetailNewActivityBBS_MembersInjector(
      Provider<WebDetailPresenter> mPresenterProvider,
      Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider,
      Provider<BBSWebviewRecommendAdapter> mWebViewNewsRecommendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWebViewCommentsNewsAdapterProvider = mWebViewCommentsNewsAdapterProvider;
    this.mWebViewNewsRecommendAdapterProvider = mWebViewNewsRecommendAdapterProvider;
  }

  public static MembersInjector<WebDetailNewActivityBBS> create(
      Provider<WebDetailPresenter> mPresenterProvider,
      Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider,
      Provider<BBSWebviewRecommendAdapter> mWebViewNewsRecommendAdapterProvider) {
    return new WebDetailNewActivityBBS_MembersInjector(
        mPresenterProvider,
        mWebViewCommentsNewsAdapterProvider,
        mWebViewNewsRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(WebDetailNewActivityBBS instance) {
    // mPresenter is inherited from BaseActivity, so the base class's injector sets it rather than
    // a method here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMWebViewCommentsNewsAdapter(instance, mWebViewCommentsNewsAdapterProvider.get());
    injectMWebViewNewsRecommendAdapter(instance, mWebViewNewsRecommendAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works only while mWebViewCommentsNewsAdapter stays
   * non-private and in this package.
   */
  public static void injectMWebViewCommentsNewsAdapter(
      WebDetailNewActivityBBS instance,
      WebViewCommentsNewsAdapter mWebViewCommentsNewsAdapter) {
    instance.mWebViewCommentsNewsAdapter = mWebViewCommentsNewsAdapter;
  }

  public static void injectMWebViewNewsRecommendAdapter(
      WebDetailNewActivityBBS instance,
      BBSWebviewRecommendAdapter mWebViewNewsRecommendAdapter) {
    instance.mWebViewNewsRecommendAdapter = mWebViewNewsRecommendAdapter;
  }
}
