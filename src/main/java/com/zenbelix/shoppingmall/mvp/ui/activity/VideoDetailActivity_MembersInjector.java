/*
 * Fills a VideoDetailActivity's injected fields. injectMembers asks each of the two providers once
 * per call. It writes the WebDetailPresenter into the base activity's presenter field, then the
 * comment adapter into the activity's own field. create and the constructor only keep the
 * providers.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;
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
public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<WebDetailPresenter> mPresenterProvider;

  private final Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider;

  public VideoDetailActivity_MembersInjector(Provider<WebDetailPresenter> mPresenterProvider,
      Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWebViewCommentsEduAdapterProvider = mWebViewCommentsEduAdapterProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<WebDetailPresenter> mPresenterProvider,
      Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider) {
    return new VideoDetailActivity_MembersInjector(mPresenterProvider, mWebViewCommentsEduAdapterProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // get() is called once per injection; whether this adapter and the one the presenter fills are
    // one instance depends on the providers' bindings.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMWebViewCommentsEduAdapter(instance, mWebViewCommentsEduAdapterProvider.get());
  }

  // Assigns the field directly, so mWebViewCommentsEduAdapter must stay package-visible. The
  // annotation records which field this setter fills.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.VideoDetailActivity.mWebViewCommentsEduAdapter")
  public static void injectMWebViewCommentsEduAdapter(VideoDetailActivity instance,
      WebViewCommentsEduAdapter mWebViewCommentsEduAdapter) {
    instance.mWebViewCommentsEduAdapter = mWebViewCommentsEduAdapter;
  }
}
