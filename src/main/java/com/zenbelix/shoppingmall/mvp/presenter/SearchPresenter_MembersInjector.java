/*
 * Fills in the dependency fields of an existing SearchPresenter through Dagger's MembersInjector
 * contract. The constructor or create() stores one javax.inject Provider per field, and nothing is
 * resolved at that point. Each call to injectMembers then asks every provider for a value and
 * passes it to the matching static inject method, which assigns it straight to the presenter.
 * Because the static methods write the presenter's fields directly, those fields must be visible
 * from this package.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterHotAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterNewAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterSortAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector
    implements MembersInjector<SearchPresenter> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks for fresh values;
   * whether that gives a new object or a shared one depends on how each Provider was bound.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider;

  private final Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider;

  private final Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider;

  private final Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider;

  /**
   * Stores the seven providers without checking them, so a null provider only fails with a
   * NullPointerException once injectMembers calls get() on it.
   */
  public SearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider,
      Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider,
      Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider,
      Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mNewsCenterHotAdapterProvider = mNewsCenterHotAdapterProvider;
    this.mNewsCenterNewAdapterProvider = mNewsCenterNewAdapterProvider;
    this.mNewsCenterSortAdapterProvider = mNewsCenterSortAdapterProvider;
    this.mDefaultHomeSearchAdapterProvider = mDefaultHomeSearchAdapterProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider,
      Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider,
      Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider,
      Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider) {
    return new SearchPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mNewsCenterHotAdapterProvider, mNewsCenterNewAdapterProvider, mNewsCenterSortAdapterProvider, mDefaultHomeSearchAdapterProvider);
  }

  /**
   * Resolves and assigns the fields one at a time, in the order of the lines below. If a
   * provider's get() throws, the fields before it are already set and the rest keep their previous
   * values. For example, a failure in the sort adapter provider leaves the error handler, app
   * manager, application, hot and new adapters assigned.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMNewsCenterHotAdapter(instance, mNewsCenterHotAdapterProvider.get());
    injectMNewsCenterNewAdapter(instance, mNewsCenterNewAdapterProvider.get());
    injectMNewsCenterSortAdapter(instance, mNewsCenterSortAdapterProvider.get());
    injectMDefaultHomeSearchAdapter(instance, mDefaultHomeSearchAdapterProvider.get());
  }

  /**
   * The static setters can be called without an injector instance, which lets a factory inject a
   * presenter it has just constructed; each one only assigns the given value, null included.
   */
  public static void injectMErrorHandler(SearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMNewsCenterHotAdapter(SearchPresenter instance,
      NewsCenterHotAdapter mNewsCenterHotAdapter) {
    instance.mNewsCenterHotAdapter = mNewsCenterHotAdapter;
  }

  public static void injectMNewsCenterNewAdapter(SearchPresenter instance,
      NewsCenterNewAdapter mNewsCenterNewAdapter) {
    instance.mNewsCenterNewAdapter = mNewsCenterNewAdapter;
  }

  public static void injectMNewsCenterSortAdapter(SearchPresenter instance,
      NewsCenterSortAdapter mNewsCenterSortAdapter) {
    instance.mNewsCenterSortAdapter = mNewsCenterSortAdapter;
  }

  /**
   * This is the last field assigned by injectMembers, so it is also the last one to receive its
   * value.
   */
  public static void injectMDefaultHomeSearchAdapter(SearchPresenter instance,
      DefaultHomeSearchAdapter mDefaultHomeSearchAdapter) {
    instance.mDefaultHomeSearchAdapter = mDefaultHomeSearchAdapter;
  }
}
