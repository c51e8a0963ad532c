/*
 * Fills nine fields of an existing RecommendedFragmentPresenter: error handler, app manager,
 * Application and six adapters. Each field comes from its own provider. injectMembers fetches one
 * value per provider and passes it to a static setter that writes the field directly.
 * RecommendedFragmentPresenter_Factory.get() calls these same setters after construction, so both
 * paths produce the same field state. The constructor arguments (model and view) are not touched
 * here.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchCultureAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchEducationAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ForumAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.NewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ReCommendNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.StudyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Carries no model or view provider, since those are constructor arguments and this class only
 * handles field assignment.
 */
public final class RecommendedFragmentPresenter_MembersInjector implements MembersInjector<RecommendedFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ReCommendNewsAdapter> reCommendNewsAdapterProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  private final Provider<ForumAdapter> forumAdapterProvider;

  private final Provider<StudyAdapter> studyAdapterProvider;

  private final Provider<SearchEducationAdapter> mSearchEducationAdapterProvider;

  private final Provider<SearchCultureAdapter> mSearchCultureAdapterProvider;

  /**
   * Stores the nine providers without invoking or null-checking them. Their generic types are all
   * different, so parameter order is enforced by the compiler.
   */
  public RecommendedFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ReCommendNewsAdapter> reCommendNewsAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider, Provider<ForumAdapter> forumAdapterProvider,
      Provider<StudyAdapter> studyAdapterProvider,
      Provider<SearchEducationAdapter> mSearchEducationAdapterProvider,
      Provider<SearchCultureAdapter> mSearchCultureAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.reCommendNewsAdapterProvider = reCommendNewsAdapterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.forumAdapterProvider = forumAdapterProvider;
    this.studyAdapterProvider = studyAdapterProvider;
    this.mSearchEducationAdapterProvider = mSearchEducationAdapterProvider;
    this.mSearchCultureAdapterProvider = mSearchCultureAdapterProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers and not on this concrete
   * class.
   */
  public static MembersInjector<RecommendedFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ReCommendNewsAdapter> reCommendNewsAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider, Provider<ForumAdapter> forumAdapterProvider,
      Provider<StudyAdapter> studyAdapterProvider,
      Provider<SearchEducationAdapter> mSearchEducationAdapterProvider,
      Provider<SearchCultureAdapter> mSearchCultureAdapterProvider) {
    return new RecommendedFragmentPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, reCommendNewsAdapterProvider, newsAdapterProvider, forumAdapterProvider, studyAdapterProvider, mSearchEducationAdapterProvider, mSearchCultureAdapterProvider);
  }

  @Override
  public void injectMembers(RecommendedFragmentPresenter instance) {
    // The order here matches the factory's get(), so both paths observe providers in the same
    // sequence.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectReCommendNewsAdapter(instance, reCommendNewsAdapterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectForumAdapter(instance, forumAdapterProvider.get());
    injectStudyAdapter(instance, studyAdapterProvider.get());
    injectMSearchEducationAdapter(instance, mSearchEducationAdapterProvider.get());
    injectMSearchCultureAdapter(instance, mSearchCultureAdapterProvider.get());
  }

  /**
   * Every setter below is a plain assignment with no null check, so a null value simply clears the
   * field. The target fields must be non-private for this package to reach them.
   */
  public static void injectMErrorHandler(RecommendedFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(RecommendedFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(RecommendedFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Only this field is written. The other adapters stay as they were, which lets a single adapter
   * be replaced without re-running injectMembers.
   */
  public static void injectReCommendNewsAdapter(RecommendedFragmentPresenter instance,
      ReCommendNewsAdapter reCommendNewsAdapter) {
    instance.reCommendNewsAdapter = reCommendNewsAdapter;
  }

  public static void injectNewsAdapter(RecommendedFragmentPresenter instance,
      NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectForumAdapter(RecommendedFragmentPresenter instance,
      ForumAdapter forumAdapter) {
    instance.forumAdapter = forumAdapter;
  }

  public static void injectStudyAdapter(RecommendedFragmentPresenter instance,
      StudyAdapter studyAdapter) {
    instance.studyAdapter = studyAdapter;
  }

  public static void injectMSearchEducationAdapter(RecommendedFragmentPresenter instance,
      SearchEducationAdapter mSearchEducationAdapter) {
    instance.mSearchEducationAdapter = mSearchEducationAdapter;
  }

  public static void injectMSearchCultureAdapter(RecommendedFragmentPresenter instance,
      SearchCultureAdapter mSearchCultureAdapter) {
    instance.mSearchCultureAdapter = mSearchCultureAdapter;
  }
}
