/*
 * Fills the injectable fields of an already constructed MainPresenter: an RxErrorHandler, an
 * AppManager, the Application and twenty-three list adapters. Each dependency arrives as a
 * javax.inject.Provider kept in a final field, so nothing is obtained until injection time.
 * injectMembers calls get() on every provider in one fixed sequence and passes each result to a
 * static setter that writes exactly one presenter field. Apart from those providers the injector
 * keeps no state, so one injector can fill any number of presenters, and each call asks every
 * provider again.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.KnowledgeSupermarketAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.LiveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineLiveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineVideoAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ActivityCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllNearByTimeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureReCommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.EducationMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.KnowledgeSuperMarketCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NearByTimeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterHotAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterNewAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterSortAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationDownLoadCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationOnLineClassroomAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationStudyCenterAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger's MembersInjector for MainPresenter: the presenter's fields are written directly by
 * assignment, so every field touched here must be accessible from this package, and renaming or
 * making one private breaks the matching setter below.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Provider for the presenter's error handler; like every provider field it is assigned once in
   * the constructor and only read afterwards, and it is the first one asked in injectMembers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Provider for the AppManager, asked second in injectMembers.
   */
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Provider for the Android Application object, asked third and written to mApplication.
   */
  private final Provider<Application> mApplicationProvider;

  /**
   * First of the twenty-three adapter providers; the order of the adapter fields mirrors the order
   * of the constructor parameters and of the calls in injectMembers.
   */
  private final Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider;

  private final Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider;

  private final Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider;

  private final Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider;

  private final Provider<NearByTimeAdapter> mNearByTimeAdapterProvider;

  private final Provider<AllNearByTimeAdapter> mAllNearByTimeAdapterProvider;

  private final Provider<BBSSearchAdapter> mBBSSearchAdapterProvider;

  private final Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider;

  private final Provider<CultureReCommendAdapter> mCultureReCommendAdapterProvider;

  /**
   * Unlike most neighbours this name has no m prefix, because it mirrors the presenter field
   * downLoadAdapter that injectDownLoadAdapter writes.
   */
  private final Provider<DownLoadAdapter> downLoadAdapterProvider;

  private final Provider<TrainingAdapter> mTrainingAdapterProvider;

  private final Provider<KnowledgeSupermarketAdapter> mKnowledgeSupermarketAdapterProvider;

  private final Provider<OnLineVideoAdapter> mOnLineVideoAdapterProvider;

  /**
   * Also without the m prefix, matching the presenter field educationStudyCenterAdapter; the two
   * providers that follow use the same style.
   */
  private final Provider<EducationStudyCenterAdapter> educationStudyCenterAdapterProvider;

  private final Provider<EducationOnLineClassroomAdapter> educationOnLineClassroomAdapterProvider;

  private final Provider<EducationDownLoadCenterAdapter> educationDownLoadCenterAdapterProvider;

  private final Provider<ActivityCommentsAdapter> mActivityCommentsAdapterProvider;

  private final Provider<KnowledgeSuperMarketCommentsAdapter> mKnowledgeSuperMarketCommentsAdapterProvider;

  private final Provider<CultureMenuAdapter> mCultureMenuAdapterProvider;

  private final Provider<EducationMenuAdapter> mEducationMenuAdapterProvider;

  /**
   * Supplies OnLineLiveAdapter, a different type from the LiveAdapter held by
   * mOnLiveAdapterProvider further down, so the two similar names do not share a value.
   */
  private final Provider<OnLineLiveAdapter> mOnLineLiveAdapterProvider;

  private final Provider<EducationAllAdapter> mEducationAllAdapterProvider;

  /**
   * Despite its name this provider yields a LiveAdapter, and its result is stored in the presenter
   * field mOnLiveAdapter.
   */
  private final Provider<LiveAdapter> mOnLiveAdapterProvider;

  /**
   * Only stores the twenty-six providers and calls none of them, so building the injector cannot
   * fail because a dependency is unavailable; that would surface only in injectMembers. No
   * argument is checked here, so a null provider is kept as given and fails later when get() is
   * called on it.
   */
  public MainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider,
      Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider,
      Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider,
      Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider,
      Provider<NearByTimeAdapter> mNearByTimeAdapterProvider,
      Provider<AllNearByTimeAdapter> mAllNearByTimeAdapterProvider,
      Provider<BBSSearchAdapter> mBBSSearchAdapterProvider,
      Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider,
      Provider<CultureReCommendAdapter> mCultureReCommendAdapterProvider,
      Provider<DownLoadAdapter> downLoadAdapterProvider,
      Provider<TrainingAdapter> mTrainingAdapterProvider,
      Provider<KnowledgeSupermarketAdapter> mKnowledgeSupermarketAdapterProvider,
      Provider<OnLineVideoAdapter> mOnLineVideoAdapterProvider,
      Provider<EducationStudyCenterAdapter> educationStudyCenterAdapterProvider,
      Provider<EducationOnLineClassroomAdapter> educationOnLineClassroomAdapterProvider,
      Provider<EducationDownLoadCenterAdapter> educationDownLoadCenterAdapterProvider,
      Provider<ActivityCommentsAdapter> mActivityCommentsAdapterProvider,
      Provider<KnowledgeSuperMarketCommentsAdapter> mKnowledgeSuperMarketCommentsAdapterProvider,
      Provider<CultureMenuAdapter> mCultureMenuAdapterProvider,
      Provider<EducationMenuAdapter> mEducationMenuAdapterProvider,
      Provider<OnLineLiveAdapter> mOnLineLiveAdapterProvider,
      Provider<EducationAllAdapter> mEducationAllAdapterProvider,
      Provider<LiveAdapter> mOnLiveAdapterProvider) {
    // Assignment order here does not matter, since nothing is read until injectMembers runs.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mNewsCenterHotAdapterProvider = mNewsCenterHotAdapterProvider;
    this.mNewsCenterNewAdapterProvider = mNewsCenterNewAdapterProvider;
    this.mNewsCenterSortAdapterProvider = mNewsCenterSortAdapterProvider;
    this.mDefaultHomeSearchAdapterProvider = mDefaultHomeSearchAdapterProvider;
    this.mNearByTimeAdapterProvider = mNearByTimeAdapterProvider;
    this.mAllNearByTimeAdapterProvider = mAllNearByTimeAdapterProvider;
    this.mBBSSearchAdapterProvider = mBBSSearchAdapterProvider;
    this.mBBSRecommendAdapterProvider = mBBSRecommendAdapterProvider;
    this.mCultureReCommendAdapterProvider = mCultureReCommendAdapterProvider;
    this.downLoadAdapterProvider = downLoadAdapterProvider;
    this.mTrainingAdapterProvider = mTrainingAdapterProvider;
    this.mKnowledgeSupermarketAdapterProvider = mKnowledgeSupermarketAdapterProvider;
    this.mOnLineVideoAdapterProvider = mOnLineVideoAdapterProvider;
    this.educationStudyCenterAdapterProvider = educationStudyCenterAdapterProvider;
    this.educationOnLineClassroomAdapterProvider = educationOnLineClassroomAdapterProvider;
    this.educationDownLoadCenterAdapterProvider = educationDownLoadCenterAdapterProvider;
    this.mActivityCommentsAdapterProvider = mActivityCommentsAdapterProvider;
    this.mKnowledgeSuperMarketCommentsAdapterProvider = mKnowledgeSuperMarketCommentsAdapterProvider;
    this.mCultureMenuAdapterProvider = mCultureMenuAdapterProvider;
    this.mEducationMenuAdapterProvider = mEducationMenuAdapterProvider;
    this.mOnLineLiveAdapterProvider = mOnLineLiveAdapterProvider;
    this.mEducationAllAdapterProvider = mEducationAllAdapterProvider;
    this.mOnLiveAdapterProvider = mOnLiveAdapterProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor, returning the MembersInjector
   * interface type so callers depend on that interface rather than on this class.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsCenterHotAdapter> mNewsCenterHotAdapterProvider,
      Provider<NewsCenterNewAdapter> mNewsCenterNewAdapterProvider,
      Provider<NewsCenterSortAdapter> mNewsCenterSortAdapterProvider,
      Provider<DefaultHomeSearchAdapter> mDefaultHomeSearchAdapterProvider,
      Provider<NearByTimeAdapter> mNearByTimeAdapterProvider,
      Provider<AllNearByTimeAdapter> mAllNearByTimeAdapterProvider,
      Provider<BBSSearchAdapter> mBBSSearchAdapterProvider,
      Provider<BBSRecommendAdapter> mBBSRecommendAdapterProvider,
      Provider<CultureReCommendAdapter> mCultureReCommendAdapterProvider,
      Provider<DownLoadAdapter> downLoadAdapterProvider,
      Provider<TrainingAdapter> mTrainingAdapterProvider,
      Provider<KnowledgeSupermarketAdapter> mKnowledgeSupermarketAdapterProvider,
      Provider<OnLineVideoAdapter> mOnLineVideoAdapterProvider,
      Provider<EducationStudyCenterAdapter> educationStudyCenterAdapterProvider,
      Provider<EducationOnLineClassroomAdapter> educationOnLineClassroomAdapterProvider,
      Provider<EducationDownLoadCenterAdapter> educationDownLoadCenterAdapterProvider,
      Provider<ActivityCommentsAdapter> mActivityCommentsAdapterProvider,
      Provider<KnowledgeSuperMarketCommentsAdapter> mKnowledgeSuperMarketCommentsAdapterProvider,
      Provider<CultureMenuAdapter> mCultureMenuAdapterProvider,
      Provider<EducationMenuAdapter> mEducationMenuAdapterProvider,
      Provider<OnLineLiveAdapter> mOnLineLiveAdapterProvider,
      Provider<EducationAllAdapter> mEducationAllAdapterProvider,
      Provider<LiveAdapter> mOnLiveAdapterProvider) {
    // Arguments are passed by position, but every parameter has a distinct Provider type, so
    // putting two of them in the wrong order fails to compile instead of wiring the wrong adapter.
    return new MainPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mNewsCenterHotAdapterProvider, mNewsCenterNewAdapterProvider, mNewsCenterSortAdapterProvider, mDefaultHomeSearchAdapterProvider, mNearByTimeAdapterProvider, mAllNearByTimeAdapterProvider, mBBSSearchAdapterProvider, mBBSRecommendAdapterProvider, mCultureReCommendAdapterProvider, downLoadAdapterProvider, mTrainingAdapterProvider, mKnowledgeSupermarketAdapterProvider, mOnLineVideoAdapterProvider, educationStudyCenterAdapterProvider, educationOnLineClassroomAdapterProvider, educationDownLoadCenterAdapterProvider, mActivityCommentsAdapterProvider, mKnowledgeSuperMarketCommentsAdapterProvider, mCultureMenuAdapterProvider, mEducationMenuAdapterProvider, mOnLineLiveAdapterProvider, mEducationAllAdapterProvider, mOnLiveAdapterProvider);
  }

  /**
   * Implements MembersInjector: a single call writes all twenty-six fields of the given presenter.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    // Each line first evaluates the provider's get() and then assigns, so the argument is resolved
    // before the field write; whether get() returns a fresh object or a shared one depends on how
    // that type is bound, not on this class. If any get() throws, the fields set on earlier lines
    // keep their new values and the later ones stay as they were. Passing a null instance throws a
    // NullPointerException on this first write, after the error handler has already been obtained.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    // Adapters are injected after the three framework objects; the adapter calls are independent
    // of each other, so their relative order only matters if a provider's get() has side effects.
    injectMNewsCenterHotAdapter(instance, mNewsCenterHotAdapterProvider.get());
    injectMNewsCenterNewAdapter(instance, mNewsCenterNewAdapterProvider.get());
    injectMNewsCenterSortAdapter(instance, mNewsCenterSortAdapterProvider.get());
    injectMDefaultHomeSearchAdapter(instance, mDefaultHomeSearchAdapterProvider.get());
    injectMNearByTimeAdapter(instance, mNearByTimeAdapterProvider.get());
    injectMAllNearByTimeAdapter(instance, mAllNearByTimeAdapterProvider.get());
    injectMBBSSearchAdapter(instance, mBBSSearchAdapterProvider.get());
    injectMBBSRecommendAdapter(instance, mBBSRecommendAdapterProvider.get());
    injectMCultureReCommendAdapter(instance, mCultureReCommendAdapterProvider.get());
    // Writes the presenter's downLoadAdapter field, the first one here without an m prefix.
    injectDownLoadAdapter(instance, downLoadAdapterProvider.get());
    injectMTrainingAdapter(instance, mTrainingAdapterProvider.get());
    injectMKnowledgeSupermarketAdapter(instance, mKnowledgeSupermarketAdapterProvider.get());
    injectMOnLineVideoAdapter(instance, mOnLineVideoAdapterProvider.get());
    // Together with the next two lines these fill the three education adapters whose field names
    // carry no m prefix.
    injectEducationStudyCenterAdapter(instance, educationStudyCenterAdapterProvider.get());
    injectEducationOnLineClassroomAdapter(instance, educationOnLineClassroomAdapterProvider.get());
    injectEducationDownLoadCenterAdapter(instance, educationDownLoadCenterAdapterProvider.get());
    injectMActivityCommentsAdapter(instance, mActivityCommentsAdapterProvider.get());
    injectMKnowledgeSuperMarketCommentsAdapter(instance, mKnowledgeSuperMarketCommentsAdapterProvider.get());
    injectMCultureMenuAdapter(instance, mCultureMenuAdapterProvider.get());
    injectMEducationMenuAdapter(instance, mEducationMenuAdapterProvider.get());
    // Fills mOnLineLiveAdapter with an OnLineLiveAdapter; the LiveAdapter for mOnLiveAdapter comes
    // two lines later from a separate provider.
    injectMOnLineLiveAdapter(instance, mOnLineLiveAdapterProvider.get());
    injectMEducationAllAdapter(instance, mEducationAllAdapterProvider.get());
    // Last write; once this returns, every injectable field of the presenter has been replaced
    // with a value from its provider.
    injectMOnLiveAdapter(instance, mOnLiveAdapterProvider.get());
  }

  /**
   * Each static setter below is a plain field assignment with no check: a null argument is stored
   * as null and any earlier value in that field is overwritten. Because they are public and
   * static, another injector can reuse a single setter without building this whole class.
   */
  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the AppManager exactly as received.
   */
  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the Application exactly as received; the parameter type is android.app.Application, not
   * a general Context.
   */
  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * First adapter setter; the remaining adapter setters follow the same pattern and the same order
   * as the calls in injectMembers.
   */
  public static void injectMNewsCenterHotAdapter(MainPresenter instance,
      NewsCenterHotAdapter mNewsCenterHotAdapter) {
    instance.mNewsCenterHotAdapter = mNewsCenterHotAdapter;
  }

  public static void injectMNewsCenterNewAdapter(MainPresenter instance,
      NewsCenterNewAdapter mNewsCenterNewAdapter) {
    instance.mNewsCenterNewAdapter = mNewsCenterNewAdapter;
  }

  public static void injectMNewsCenterSortAdapter(MainPresenter instance,
      NewsCenterSortAdapter mNewsCenterSortAdapter) {
    instance.mNewsCenterSortAdapter = mNewsCenterSortAdapter;
  }

  public static void injectMDefaultHomeSearchAdapter(MainPresenter instance,
      DefaultHomeSearchAdapter mDefaultHomeSearchAdapter) {
    instance.mDefaultHomeSearchAdapter = mDefaultHomeSearchAdapter;
  }

  public static void injectMNearByTimeAdapter(MainPresenter instance,
      NearByTimeAdapter mNearByTimeAdapter) {
    instance.mNearByTimeAdapter = mNearByTimeAdapter;
  }

  public static void injectMAllNearByTimeAdapter(MainPresenter instance,
      AllNearByTimeAdapter mAllNearByTimeAdapter) {
    instance.mAllNearByTimeAdapter = mAllNearByTimeAdapter;
  }

  public static void injectMBBSSearchAdapter(MainPresenter instance,
      BBSSearchAdapter mBBSSearchAdapter) {
    instance.mBBSSearchAdapter = mBBSSearchAdapter;
  }

  public static void injectMBBSRecommendAdapter(MainPresenter instance,
      BBSRecommendAdapter mBBSRecommendAdapter) {
    instance.mBBSRecommendAdapter = mBBSRecommendAdapter;
  }

  public static void injectMCultureReCommendAdapter(MainPresenter instance,
      CultureReCommendAdapter mCultureReCommendAdapter) {
    instance.mCultureReCommendAdapter = mCultureReCommendAdapter;
  }

  /**
   * Method and field names follow the presenter field downLoadAdapter, so this one lacks the M
   * that the other setter names carry.
   */
  public static void injectDownLoadAdapter(MainPresenter instance,
      DownLoadAdapter downLoadAdapter) {
    instance.downLoadAdapter = downLoadAdapter;
  }

  public static void injectMTrainingAdapter(MainPresenter instance,
      TrainingAdapter mTrainingAdapter) {
    instance.mTrainingAdapter = mTrainingAdapter;
  }

  public static void injectMKnowledgeSupermarketAdapter(MainPresenter instance,
      KnowledgeSupermarketAdapter mKnowledgeSupermarketAdapter) {
    instance.mKnowledgeSupermarketAdapter = mKnowledgeSupermarketAdapter;
  }

  public static void injectMOnLineVideoAdapter(MainPresenter instance,
      OnLineVideoAdapter mOnLineVideoAdapter) {
    instance.mOnLineVideoAdapter = mOnLineVideoAdapter;
  }

  /**
   * Writes educationStudyCenterAdapter; this and the next two setters share the unprefixed naming
   * of their presenter fields.
   */
  public static void injectEducationStudyCenterAdapter(MainPresenter instance,
      EducationStudyCenterAdapter educationStudyCenterAdapter) {
    instance.educationStudyCenterAdapter = educationStudyCenterAdapter;
  }

  public static void injectEducationOnLineClassroomAdapter(MainPresenter instance,
      EducationOnLineClassroomAdapter educationOnLineClassroomAdapter) {
    instance.educationOnLineClassroomAdapter = educationOnLineClassroomAdapter;
  }

  public static void injectEducationDownLoadCenterAdapter(MainPresenter instance,
      EducationDownLoadCenterAdapter educationDownLoadCenterAdapter) {
    instance.educationDownLoadCenterAdapter = educationDownLoadCenterAdapter;
  }

  public static void injectMActivityCommentsAdapter(MainPresenter instance,
      ActivityCommentsAdapter mActivityCommentsAdapter) {
    instance.mActivityCommentsAdapter = mActivityCommentsAdapter;
  }

  public static void injectMKnowledgeSuperMarketCommentsAdapter(MainPresenter instance,
      KnowledgeSuperMarketCommentsAdapter mKnowledgeSuperMarketCommentsAdapter) {
    instance.mKnowledgeSuperMarketCommentsAdapter = mKnowledgeSuperMarketCommentsAdapter;
  }

  public static void injectMCultureMenuAdapter(MainPresenter instance,
      CultureMenuAdapter mCultureMenuAdapter) {
    instance.mCultureMenuAdapter = mCultureMenuAdapter;
  }

  public static void injectMEducationMenuAdapter(MainPresenter instance,
      EducationMenuAdapter mEducationMenuAdapter) {
    instance.mEducationMenuAdapter = mEducationMenuAdapter;
  }

  /**
   * Takes an OnLineLiveAdapter; compare injectMOnLiveAdapter below, which takes a LiveAdapter.
   */
  public static void injectMOnLineLiveAdapter(MainPresenter instance,
      OnLineLiveAdapter mOnLineLiveAdapter) {
    instance.mOnLineLiveAdapter = mOnLineLiveAdapter;
  }

  /**
   * Stores the EducationAllAdapter into mEducationAllAdapter; it is the second-to-last field
   * written in injectMembers.
   */
  public static void injectMEducationAllAdapter(MainPresenter instance,
      EducationAllAdapter mEducationAllAdapter) {
    instance.mEducationAllAdapter = mEducationAllAdapter;
  }

  /**
   * Stores a LiveAdapter into the field mOnLiveAdapter, the final assignment made by
   * injectMembers.
   */
  public static void injectMOnLiveAdapter(MainPresenter instance, LiveAdapter mOnLiveAdapter) {
    instance.mOnLiveAdapter = mOnLiveAdapter;
  }
}
