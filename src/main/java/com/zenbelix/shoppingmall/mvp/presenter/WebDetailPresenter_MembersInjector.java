/*
 * Sets the six injectable fields of an existing WebDetailPresenter under Dagger's MembersInjector
 * contract. Providers given to the constructor or create() are held until injectMembers, which
 * reads one value from each and passes it to the matching static setter.
 * WebDetailPresenter_Factory calls those static setters directly after it constructs a presenter,
 * so changing a setter's name or signature affects both paths. The setters write fields directly,
 * so those fields must be reachable from this package.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsNewsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebDetailPresenter_MembersInjector
    implements MembersInjector<WebDetailPresenter> {
  /**
   * Each field is resolved again on every injectMembers call rather than once here, so nothing is
   * created when the injector is built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider;

  private final Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider;

  private final Provider<EducationCommentsAdapter> mEducationCommentsAdapterProvider;

  /**
   * Keeps the providers as given, with no null checks; a missing provider shows up later as a
   * NullPointerException inside injectMembers.
   */
  public WebDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider,
      Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider,
      Provider<EducationCommentsAdapter> mEducationCommentsAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mWebViewCommentsNewsAdapterProvider = mWebViewCommentsNewsAdapterProvider;
    this.mWebViewCommentsEduAdapterProvider = mWebViewCommentsEduAdapterProvider;
    this.mEducationCommentsAdapterProvider = mEducationCommentsAdapterProvider;
  }

  /**
   * Same wiring as the constructor, exposed as a static method that returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<WebDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<WebViewCommentsNewsAdapter> mWebViewCommentsNewsAdapterProvider,
      Provider<WebViewCommentsEduAdapter> mWebViewCommentsEduAdapterProvider,
      Provider<EducationCommentsAdapter> mEducationCommentsAdapterProvider) {
    return new WebDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mWebViewCommentsNewsAdapterProvider, mWebViewCommentsEduAdapterProvider, mEducationCommentsAdapterProvider);
  }

  /**
   * Assigns in a fixed order, from the error handler through the education comments adapter. If a
   * provider throws, the fields before it stay assigned. For example, a failure from the edu
   * adapter provider leaves the error handler, app manager, application and news adapter set,
   * while the education adapter keeps its old value.
   */
  @Override
  public void injectMembers(WebDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMWebViewCommentsNewsAdapter(instance, mWebViewCommentsNewsAdapterProvider.get());
    injectMWebViewCommentsEduAdapter(instance, mWebViewCommentsEduAdapterProvider.get());
    injectMEducationCommentsAdapter(instance, mEducationCommentsAdapterProvider.get());
  }

  /**
   * Plain assignment with no check, shared by injectMembers and WebDetailPresenter_Factory.get();
   * a second call overwrites the earlier value.
   */
  public static void injectMErrorHandler(WebDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(WebDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(WebDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMWebViewCommentsNewsAdapter(WebDetailPresenter instance,
      WebViewCommentsNewsAdapter mWebViewCommentsNewsAdapter) {
    instance.mWebViewCommentsNewsAdapter = mWebViewCommentsNewsAdapter;
  }

  public static void injectMWebViewCommentsEduAdapter(WebDetailPresenter instance,
      WebViewCommentsEduAdapter mWebViewCommentsEduAdapter) {
    instance.mWebViewCommentsEduAdapter = mWebViewCommentsEduAdapter;
  }

  /**
   * Last setter in both injection sequences, so this field is filled only after every other
   * dependency has been resolved successfully.
   */
  public static void injectMEducationCommentsAdapter(WebDetailPresenter instance,
      EducationCommentsAdapter mEducationCommentsAdapter) {
    instance.mEducationCommentsAdapter = mEducationCommentsAdapter;
  }
}
