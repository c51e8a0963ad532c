/*
 * Builds SearchPresenter for Dagger. It holds one Provider per dependency. get() first constructs
 * the presenter from the model and view via newInstance. It then assigns the seven field
 * dependencies through SearchPresenter_MembersInjector's static setters. Each get() call yields a
 * new presenter and pulls a value from every provider, so whether presenters share the same
 * adapter or handler objects depends on how those providers are scoped.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterHotAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterNewAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterSortAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Model and view providers feed the constructor; the remaining seven providers feed field
   * injection.
   */
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.SearchView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider;

  private final Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider;

  private final Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider;

  private final Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider;

  public SearchPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.SearchView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider,
      Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider,
      Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider,
      Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mNewsCenterHotAdapterProvider = mNewsCenterHotAdapterProvider;
    this.mNewsCenterNewAdapterProvider = mNewsCenterNewAdapterProvider;
    this.mNewsCenterSortAdapterProvider = mNewsCenterSortAdapterProvider;
    this.mDefaultHomeSearchAdapterProvider = mDefaultHomeSearchAdapterProvider;
  }

  @Override
  public SearchPresenter get() {
    // Construction comes before field injection, so no @Inject field is set while the
    // SearchPresenter constructor runs.
    SearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, app manager, application, then the four
    // adapters.
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchPresenter_MembersInjector.injectMNewsCenterHotAdapter(instance, mNewsCenterHotAdapterProvider.get());
    SearchPresenter_MembersInjector.injectMNewsCenterNewAdapter(instance, mNewsCenterNewAdapterProvider.get());
    SearchPresenter_MembersInjector.injectMNewsCenterSortAdapter(instance, mNewsCenterSortAdapterProvider.get());
    SearchPresenter_MembersInjector.injectMDefaultHomeSearchAdapter(instance, mDefaultHomeSearchAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only captures the nine providers; nothing is fetched until get() is
   * called.
   */
  public static SearchPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.SearchView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider,
      Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider,
      Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider,
      Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider) {
    return new SearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mNewsCenterHotAdapterProvider, mNewsCenterNewAdapterProvider, mNewsCenterSortAdapterProvider, mDefaultHomeSearchAdapterProvider);
  }

  public static SearchPresenter newInstance(MainContract.Model model,
      MainContract.SearchView rootView) {
    return new SearchPresenter(model, rootView);
  }
}
