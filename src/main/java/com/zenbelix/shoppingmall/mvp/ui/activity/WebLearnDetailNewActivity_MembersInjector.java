/*
 * Fills a WebLearnDetailNewActivity's injected fields from three providers. create and the
 * constructor only keep them. injectMembers asks each provider once per call and writes, in order,
 * the WebDetailPresenter into the base activity's presenter field, then the comment adapter, then
 * the recommendation adapter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StudyWebviewRecommendAdapter;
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
public final class WebLearnDetailNewActivity_MembersInjector implements MembersInjector<WebLearnDetailNewActivity> {
  private final Provider<WebDetailPresenter> mPresenterProvider;

  private final Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider;

  private final Provider<StudyWebviewRecommendAdapter> mStudyWebviewRecommendAdapterProvider;

  // Nothing is built here; the providers are first called in injectMembers.
  public WebLearnDetailNewActivity_MembersInjector(Provider<WebDetailPresenter> mPresenterProvider,
      Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider,
      Provider<StudyWebviewRecommendAdapter> mStudyWebviewRecommendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWebViewCommentsEduAdapterProvider = mWebViewCommentsEduAdapterProvider;
    this.mStudyWebviewRecommendAdapterProvider = mStudyWebviewRecommendAdapterProvider;
  }

  public static MembersInjector<WebLearnDetailNewActivity> create(
      Provider<WebDetailPresenter> mPresenterProvider,
      Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider,
      Provider<StudyWebviewRecommendAdapter> mStudyWebviewRecommendAdapterProvider) {
    return new WebLearnDetailNewActivity_MembersInjector(mPresenterProvider, mWebViewCommentsEduAdapterProvider, mStudyWebviewRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(WebLearnDetailNewActivity instance) {
    // This class only calls get(), so whether these adapters are the same instances the presenter
    // holds depends on how the providers are bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMWebViewCommentsEduAdapter(instance, mWebViewCommentsEduAdapterProvider.get());
    injectMStudyWebviewRecommendAdapter(instance, mStudyWebviewRecommendAdapterProvider.get());
  }

  // Each static setter assigns the field directly, so both adapter fields must stay
  // package-visible. The annotation names the field each setter fills.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity.mWebViewCommentsEduAdapter")
  public static void injectMWebViewCommentsEduAdapter(WebLearnDetailNewActivity instance,
      WebViewCommentsEduAdapter mWebViewCommentsEduAdapter) {
    instance.mWebViewCommentsEduAdapter = mWebViewCommentsEduAdapter;
  }

  // injectMembers calls this with the provider's value; it can also be called alone to set the
  // recommendation adapter on an existing activity.
  @InjectedFieldSignature("com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity.mStudyWebviewRecommendAdapter")
  public static void injectMStudyWebviewRecommendAdapter(WebLearnDetailNewActivity instance,
      StudyWebviewRecommendAdapter mStudyWebviewRecommendAdapter) {
    instance.mStudyWebviewRecommendAdapter = mStudyWebviewRecommendAdapter;
  }
}
