/*
 * Builds fully wired MainPresenter objects on request from twenty-eight providers handed in once
 * at construction. The constructor and the static create method only store those providers; no
 * value is pulled from them until get() runs. Each get() call first constructs the presenter from
 * the model and view, then fetches the remaining twenty-six values one by one and passes each to
 * the matching static method of MainPresenter_MembersInjector, in a fixed order. newInstance is
 * the bare construction step that get() reuses, and it can also be called alone when only model
 * and view are needed.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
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

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Factory<MainPresenter>, so anything that accepts a javax.inject Provider of
 * MainPresenter can use it. It keeps no cache, so each get() call returns a new presenter.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Two providers, this one and rootViewProvider, feed the MainPresenter constructor. The other
   * twenty-six are used only after construction, in get().
   */
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  /**
   * Error handler, app manager and application are the three non-adapter values injected after
   * construction. They are passed before any adapter.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Each of the twenty-three adapter providers from here down pairs with exactly one inject call
   * in get(). Adding a field here also means adding its constructor and create parameter, its
   * assignment, and its call in get().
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

  private final Provider<DownLoadAdapter> downLoadAdapterProvider;

  private final Provider<TrainingAdapter> mTrainingAdapterProvider;

  private final Provider<KnowledgeSupermarketAdapter> mKnowledgeSupermarketAdapterProvider;

  private final Provider<OnLineVideoAdapter> mOnLineVideoAdapterProvider;

  private final Provider<EducationStudyCenterAdapter> educationStudyCenterAdapterProvider;

  private final Provider<EducationOnLineClassroomAdapter> educationOnLineClassroomAdapterProvider;

  private final Provider<EducationDownLoadCenterAdapter> educationDownLoadCenterAdapterProvider;

  private final Provider<ActivityCommentsAdapter> mActivityCommentsAdapterProvider;

  private final Provider<KnowledgeSuperMarketCommentsAdapter> mKnowledgeSuperMarketCommentsAdapterProvider;

  private final Provider<CultureMenuAdapter> mCultureMenuAdapterProvider;

  private final Provider<EducationMenuAdapter> mEducationMenuAdapterProvider;

  private final Provider<OnLineLiveAdapter> mOnLineLiveAdapterProvider;

  private final Provider<EducationAllAdapter> mEducationAllAdapterProvider;

  /**
   * The field name says "OnLive" while its type is LiveAdapter. The matching inject method,
   * injectMOnLiveAdapter, follows the field name rather than the type.
   */
  private final Provider<LiveAdapter> mOnLiveAdapterProvider;

  /**
   * Only stores references and calls no provider. A null provider is therefore accepted here and
   * only fails, with a NullPointerException, when get() dereferences it.
   */
  public MainPresenter_Factory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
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
    // Each assignment copies a parameter into the same-named final field. Being final, a provider
    // cannot be swapped after construction, so every get() draws from the same set of sources.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    // Adapter providers are assigned in the same order they are declared and injected. Keeping
    // that order makes a missing or duplicated entry easy to spot when comparing the three lists.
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
   * Whether two get() calls receive the same adapter or application objects depends on how each
   * supplied provider is scoped. This factory just calls get() on them every time.
   */
  @Override
  public MainPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider. Neither member injection below has happened yet when the MainPresenter constructor
    // runs, so code in that constructor sees only model and rootView.
    MainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Post-construction injection starts here and runs strictly in source order, one provider call
    // per line. If any provider throws, the half-built instance is dropped and the exception
    // propagates out of get(), so a caller never receives a partially injected presenter.
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // First of the adapter injections. For example, a fresh get() call asks
    // mNewsCenterHotAdapterProvider once and hands that single object with instance to
    // injectMNewsCenterHotAdapter.
    MainPresenter_MembersInjector.injectMNewsCenterHotAdapter(instance, mNewsCenterHotAdapterProvider.get());
    MainPresenter_MembersInjector.injectMNewsCenterNewAdapter(instance, mNewsCenterNewAdapterProvider.get());
    MainPresenter_MembersInjector.injectMNewsCenterSortAdapter(instance, mNewsCenterSortAdapterProvider.get());
    MainPresenter_MembersInjector.injectMDefaultHomeSearchAdapter(instance, mDefaultHomeSearchAdapterProvider.get());
    MainPresenter_MembersInjector.injectMNearByTimeAdapter(instance, mNearByTimeAdapterProvider.get());
    MainPresenter_MembersInjector.injectMAllNearByTimeAdapter(instance, mAllNearByTimeAdapterProvider.get());
    MainPresenter_MembersInjector.injectMBBSSearchAdapter(instance, mBBSSearchAdapterProvider.get());
    MainPresenter_MembersInjector.injectMBBSRecommendAdapter(instance, mBBSRecommendAdapterProvider.get());
    MainPresenter_MembersInjector.injectMCultureReCommendAdapter(instance, mCultureReCommendAdapterProvider.get());
    // Unlike most neighbours, this field and its inject method carry no leading "m". The names
    // must be kept exactly as they are for the call to resolve.
    MainPresenter_MembersInjector.injectDownLoadAdapter(instance, downLoadAdapterProvider.get());
    MainPresenter_MembersInjector.injectMTrainingAdapter(instance, mTrainingAdapterProvider.get());
    MainPresenter_MembersInjector.injectMKnowledgeSupermarketAdapter(instance, mKnowledgeSupermarketAdapterProvider.get());
    MainPresenter_MembersInjector.injectMOnLineVideoAdapter(instance, mOnLineVideoAdapterProvider.get());
    // The three education center adapters below also lack the "m" prefix. Their provider fields
    // are used the same way as the others.
    MainPresenter_MembersInjector.injectEducationStudyCenterAdapter(instance, educationStudyCenterAdapterProvider.get());
    MainPresenter_MembersInjector.injectEducationOnLineClassroomAdapter(instance, educationOnLineClassroomAdapterProvider.get());
    MainPresenter_MembersInjector.injectEducationDownLoadCenterAdapter(instance, educationDownLoadCenterAdapterProvider.get());
    MainPresenter_MembersInjector.injectMActivityCommentsAdapter(instance, mActivityCommentsAdapterProvider.get());
    MainPresenter_MembersInjector.injectMKnowledgeSuperMarketCommentsAdapter(instance, mKnowledgeSuperMarketCommentsAdapterProvider.get());
    MainPresenter_MembersInjector.injectMCultureMenuAdapter(instance, mCultureMenuAdapterProvider.get());
    MainPresenter_MembersInjector.injectMEducationMenuAdapter(instance, mEducationMenuAdapterProvider.get());
    MainPresenter_MembersInjector.injectMOnLineLiveAdapter(instance, mOnLineLiveAdapterProvider.get());
    MainPresenter_MembersInjector.injectMEducationAllAdapter(instance, mEducationAllAdapterProvider.get());
    // Last of the twenty-six injections, for a total of twenty-eight provider calls per get(): two
    // for construction plus twenty-six here.
    MainPresenter_MembersInjector.injectMOnLiveAdapter(instance, mOnLiveAdapterProvider.get());
    // Only returned after every inject call above has completed, so the caller always gets an
    // instance that went through all of them.
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same twenty-eight providers in the same
   * order. It is simply forwarded to the constructor and, like it, queries none of them.
   */
  public static MainPresenter_Factory create(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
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
    // Arguments are passed positionally. Since every parameter has a distinct Provider type
    // argument, swapping two of them would stop this line from compiling rather than silently
    // miswiring a value.
    return new MainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mNewsCenterHotAdapterProvider, mNewsCenterNewAdapterProvider, mNewsCenterSortAdapterProvider, mDefaultHomeSearchAdapterProvider, mNearByTimeAdapterProvider, mAllNearByTimeAdapterProvider, mBBSSearchAdapterProvider, mBBSRecommendAdapterProvider, mCultureReCommendAdapterProvider, downLoadAdapterProvider, mTrainingAdapterProvider, mKnowledgeSupermarketAdapterProvider, mOnLineVideoAdapterProvider, educationStudyCenterAdapterProvider, educationOnLineClassroomAdapterProvider, educationDownLoadCenterAdapterProvider, mActivityCommentsAdapterProvider, mKnowledgeSuperMarketCommentsAdapterProvider, mCultureMenuAdapterProvider, mEducationMenuAdapterProvider, mOnLineLiveAdapterProvider, mEducationAllAdapterProvider, mOnLiveAdapterProvider);
  }

  /**
   * Runs only the constructor step with already-resolved model and view objects. A presenter
   * obtained this way has none of the twenty-six post-construction values set by this factory;
   * get() supplies them right after calling this method.
   */
  public static MainPresenter newInstance(MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
