/*
 * Builds WebDetailPresenter objects for Dagger's Factory contract. The create() method or the
 * constructor stores a provider for each of the two constructor arguments and for six field
 * dependencies. Each get() call resolves the model and view, constructs a new presenter through
 * newInstance, and then fills its fields using the static setters of
 * WebDetailPresenter_MembersInjector. Both steps happen inside one get() call, so callers always
 * receive a presenter whose fields are already set.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsNewsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebDetailPresenter_Factory implements Factory<WebDetailPresenter> {
  /**
   * The model and view providers feed the constructor; the six providers after them feed fields
   * that are set after construction.
   */
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.WebDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider;

  private final Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider;

  private final Provider<EducationCommentsAdapter> mEducationCommentsAdapterProvider;

  /**
   * Only stores references; a null provider is not detected until get() calls it.
   */
  public WebDetailPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.WebDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider,
      Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider,
      Provider<EducationCommentsAdapter> mEducationCommentsAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mWebViewCommentsNewsAdapterProvider = mWebViewCommentsNewsAdapterProvider;
    this.mWebViewCommentsEduAdapterProvider = mWebViewCommentsEduAdapterProvider;
    this.mEducationCommentsAdapterProvider = mEducationCommentsAdapterProvider;
  }

  /**
   * Every call builds a new presenter with `new`, so this factory never hands out the same
   * instance twice.
   */
  @Override
  public WebDetailPresenter get() {
    // The constructor finishes before any of the six fields below are assigned by this method, so
    // code in the WebDetailPresenter constructor cannot rely on them yet.
    WebDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection reuses the injector's static setters and resolves each provider once per
    // get(), in this order; an exception from a later provider discards the partly built
    // presenter, because it is never returned.
    WebDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WebDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebDetailPresenter_MembersInjector.injectMWebViewCommentsNewsAdapter(instance, mWebViewCommentsNewsAdapterProvider.get());
    WebDetailPresenter_MembersInjector.injectMWebViewCommentsEduAdapter(instance, mWebViewCommentsEduAdapterProvider.get());
    WebDetailPresenter_MembersInjector.injectMEducationCommentsAdapter(instance, mEducationCommentsAdapterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static WebDetailPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.WebDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider,
      Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider,
      Provider<EducationCommentsAdapter> mEducationCommentsAdapterProvider) {
    return new WebDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mWebViewCommentsNewsAdapterProvider, mWebViewCommentsEduAdapterProvider, mEducationCommentsAdapterProvider);
  }

  /**
   * Direct construction from already resolved arguments, with no field injection; a presenter made
   * this way keeps its injectable fields unset until the injector's setters are called on it.
   */
  public static WebDetailPresenter newInstance(MainContract.Model model,
      MainContract.WebDetailView rootView) {
    return new WebDetailPresenter(model, rootView);
  }
}
