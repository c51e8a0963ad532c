/*
 * Builds a RecommendedFragmentPresenter from eleven providers. The model and the
 * RecommendFragmentView go to the constructor. The error handler, app manager, Application and six
 * adapters are then assigned to fields through the static setters of
 * RecommendedFragmentPresenter_MembersInjector. Every call to get() queries each provider once, in
 * declaration order, and returns the finished presenter. newInstance is the constructor-only path:
 * it leaves all nine injected fields unset.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchCultureAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchEducationAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ForumAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.NewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ReCommendNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.StudyAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency. Nothing is fetched until get() runs, so building this factory
 * never triggers creation of the model, view or adapters.
 */
public final class RecommendedFragmentPresenter_Factory implements Factory<RecommendedFragmentPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.RecommendFragmentView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The six adapter providers each feed exactly one adapter field of the presenter.
   */
  private final Provider<ReCommendNewsAdapter> reCommendNewsAdapterProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  private final Provider<ForumAdapter> forumAdapterProvider;

  private final Provider<StudyAdapter> studyAdapterProvider;

  private final Provider<SearchEducationAdapter> mSearchEducationAdapterProvider;

  private final Provider<SearchCultureAdapter> mSearchCultureAdapterProvider;

  /**
   * Every parameter has a distinct Provider type argument, so passing two adapter providers in
   * swapped positions fails to compile rather than miswiring fields. No null checks are made here.
   */
  public RecommendedFragmentPresenter_Factory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.RecommendFragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ReCommendNewsAdapter> reCommendNewsAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider, Provider<ForumAdapter> forumAdapterProvider,
      Provider<StudyAdapter> studyAdapterProvider,
      Provider<SearchEducationAdapter> mSearchEducationAdapterProvider,
      Provider<SearchCultureAdapter> mSearchCultureAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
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

  @Override
  public RecommendedFragmentPresenter get() {
    // Model is fetched before view because arguments are evaluated left to right. The constructor
    // completes before any of the nine fields below are set, so it must not use them.
    RecommendedFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The order of these setter calls is also the order in which the providers are queried. A
    // provider that throws stops the sequence, and the half-filled presenter is not returned.
    RecommendedFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecommendedFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RecommendedFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The adapters are assigned after the framework fields, so a setter that depended on
    // mApplication would already see it set.
    RecommendedFragmentPresenter_MembersInjector.injectReCommendNewsAdapter(instance, reCommendNewsAdapterProvider.get());
    RecommendedFragmentPresenter_MembersInjector.injectNewsAdapter(instance, newsAdapterProvider.get());
    RecommendedFragmentPresenter_MembersInjector.injectForumAdapter(instance, forumAdapterProvider.get());
    RecommendedFragmentPresenter_MembersInjector.injectStudyAdapter(instance, studyAdapterProvider.get());
    RecommendedFragmentPresenter_MembersInjector.injectMSearchEducationAdapter(instance, mSearchEducationAdapterProvider.get());
    RecommendedFragmentPresenter_MembersInjector.injectMSearchCultureAdapter(instance, mSearchCultureAdapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same eleven providers in the same order.
   */
  public static RecommendedFragmentPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.RecommendFragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ReCommendNewsAdapter> reCommendNewsAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider, Provider<ForumAdapter> forumAdapterProvider,
      Provider<StudyAdapter> studyAdapterProvider,
      Provider<SearchEducationAdapter> mSearchEducationAdapterProvider,
      Provider<SearchCultureAdapter> mSearchCultureAdapterProvider) {
    return new RecommendedFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, reCommendNewsAdapterProvider, newsAdapterProvider, forumAdapterProvider, studyAdapterProvider, mSearchEducationAdapterProvider, mSearchCultureAdapterProvider);
  }

  /**
   * Constructs without injecting fields. Callers using this directly must fill the nine fields
   * themselves, for example with the members injector.
   */
  public static RecommendedFragmentPresenter newInstance(MainContract.Model model,
      MainContract.RecommendFragmentView rootView) {
    return new RecommendedFragmentPresenter(model, rootView);
  }
}
