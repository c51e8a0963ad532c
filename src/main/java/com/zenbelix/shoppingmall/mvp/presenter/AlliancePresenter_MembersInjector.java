/*
 * Fills the dependency fields of an AlliancePresenter that already exists, following the dagger
 * MembersInjector contract. Nineteen javax.inject Provider references are handed in once, through
 * create or the constructor, and never change afterwards. Each call to injectMembers asks every
 * provider for a value and writes it into the matching presenter field through one public static
 * setter per field. Those setters can also be called on their own when a caller already holds a
 * value. Nothing is cached between calls, so whether two presenters share an adapter instance
 * depends only on what each Provider returns.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDayAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstHeadAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AlliancePaySuccessAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultStyleAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSimilarAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreActivityAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreChoseAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreProductAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HotGoodsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreNewProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state besides the providers, so one injector can serve many presenters. Injecting the
 * same presenter twice overwrites each field with whatever the providers return the second time.
 */
public final class AlliancePresenter_MembersInjector implements MembersInjector<AlliancePresenter> {
  /**
   * The three framework providers (error handler, app manager, application) come before the
   * sixteen adapter providers. The same order is used for the constructor parameters, the create
   * parameters and the writes in injectMembers. Only the order of the writes has any effect at run
   * time.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Adapter providers are read only inside injectMembers, never at construction. A provider whose
   * value cannot be produced yet can therefore be passed in, as long as it can produce one by the
   * time injection runs.
   */
  private final Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider;

  private final Provider<AllianceSimilarAdapter> mAllianceSimilarAdapterProvider;

  private final Provider<AllianceDayAdapter> mAllianceDayAdapterProvider;

  private final Provider<AllianceNewThingFirstHeadAdapter> mAllianceNewThingFirstHeadAdapterProvider;

  private final Provider<AllianceNewThingFirstAdapter> mAllianceNewThingFirstAdapterProvider;

  private final Provider<PayTypeAdapter> mPayTypeAdapterProvider;

  private final Provider<AllianceCommentsAdapter> mAllianceCommentsAdapterProvider;

  private final Provider<AllianceSearchResultAdapter> mAllianceSearchResultAdapterProvider;

  private final Provider<AllianceSearchResultStyleAdapter> mAllianceSearchResultStyleAdapterProvider;

  private final Provider<AllianceStoreSearchAdapter> mAllianceStoreSearchAdapterProvider;

  private final Provider<AllianceStoreChoseAdapter> mAllianceStoreChoseAdapterProvider;

  private final Provider<AllianceStoreProductAdapter> mAllianceStoreProductAdapterProvider;

  private final Provider<AllianceStoreActivityAdapter> mAllianceStoreActivityAdapterProvider;

  private final Provider<StoreNewProductAdapter> mStoreNewProductAdapterProvider;

  private final Provider<AlliancePaySuccessAdapter> mAlliancePaySuccessAdapterProvider;

  private final Provider<HotGoodsAdapter> mHotGoodsAdapterProvider;

  /**
   * Stores each provider exactly as given, without calling get and without a null check. A null
   * provider is only noticed when injectMembers reaches it and throws NullPointerException. By
   * then the fields written before it already hold their new values.
   */
  public AlliancePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider,
      Provider<AllianceSimilarAdapter> mAllianceSimilarAdapterProvider,
      Provider<AllianceDayAdapter> mAllianceDayAdapterProvider,
      Provider<AllianceNewThingFirstHeadAdapter> mAllianceNewThingFirstHeadAdapterProvider,
      Provider<AllianceNewThingFirstAdapter> mAllianceNewThingFirstAdapterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider,
      Provider<AllianceCommentsAdapter> mAllianceCommentsAdapterProvider,
      Provider<AllianceSearchResultAdapter> mAllianceSearchResultAdapterProvider,
      Provider<AllianceSearchResultStyleAdapter> mAllianceSearchResultStyleAdapterProvider,
      Provider<AllianceStoreSearchAdapter> mAllianceStoreSearchAdapterProvider,
      Provider<AllianceStoreChoseAdapter> mAllianceStoreChoseAdapterProvider,
      Provider<AllianceStoreProductAdapter> mAllianceStoreProductAdapterProvider,
      Provider<AllianceStoreActivityAdapter> mAllianceStoreActivityAdapterProvider,
      Provider<StoreNewProductAdapter> mStoreNewProductAdapterProvider,
      Provider<AlliancePaySuccessAdapter> mAlliancePaySuccessAdapterProvider,
      Provider<HotGoodsAdapter> mHotGoodsAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAllianceMenuAdapterProvider = mAllianceMenuAdapterProvider;
    this.mAllianceSimilarAdapterProvider = mAllianceSimilarAdapterProvider;
    this.mAllianceDayAdapterProvider = mAllianceDayAdapterProvider;
    this.mAllianceNewThingFirstHeadAdapterProvider = mAllianceNewThingFirstHeadAdapterProvider;
    this.mAllianceNewThingFirstAdapterProvider = mAllianceNewThingFirstAdapterProvider;
    this.mPayTypeAdapterProvider = mPayTypeAdapterProvider;
    this.mAllianceCommentsAdapterProvider = mAllianceCommentsAdapterProvider;
    this.mAllianceSearchResultAdapterProvider = mAllianceSearchResultAdapterProvider;
    this.mAllianceSearchResultStyleAdapterProvider = mAllianceSearchResultStyleAdapterProvider;
    this.mAllianceStoreSearchAdapterProvider = mAllianceStoreSearchAdapterProvider;
    this.mAllianceStoreChoseAdapterProvider = mAllianceStoreChoseAdapterProvider;
    this.mAllianceStoreProductAdapterProvider = mAllianceStoreProductAdapterProvider;
    this.mAllianceStoreActivityAdapterProvider = mAllianceStoreActivityAdapterProvider;
    this.mStoreNewProductAdapterProvider = mStoreNewProductAdapterProvider;
    this.mAlliancePaySuccessAdapterProvider = mAlliancePaySuccessAdapterProvider;
    this.mHotGoodsAdapterProvider = mHotGoodsAdapterProvider;
  }

  /**
   * Static factory that returns the interface type, so callers depend only on MembersInjector. It
   * passes its arguments to the constructor in the same positions. All nineteen parameter types
   * differ, so a wrong argument order fails to compile rather than wiring one adapter into another
   * field.
   */
  public static MembersInjector<AlliancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AllianceMenuAdapter> mAllianceMenuAdapterProvider,
      Provider<AllianceSimilarAdapter> mAllianceSimilarAdapterProvider,
      Provider<AllianceDayAdapter> mAllianceDayAdapterProvider,
      Provider<AllianceNewThingFirstHeadAdapter> mAllianceNewThingFirstHeadAdapterProvider,
      Provider<AllianceNewThingFirstAdapter> mAllianceNewThingFirstAdapterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider,
      Provider<AllianceCommentsAdapter> mAllianceCommentsAdapterProvider,
      Provider<AllianceSearchResultAdapter> mAllianceSearchResultAdapterProvider,
      Provider<AllianceSearchResultStyleAdapter> mAllianceSearchResultStyleAdapterProvider,
      Provider<AllianceStoreSearchAdapter> mAllianceStoreSearchAdapterProvider,
      Provider<AllianceStoreChoseAdapter> mAllianceStoreChoseAdapterProvider,
      Provider<AllianceStoreProductAdapter> mAllianceStoreProductAdapterProvider,
      Provider<AllianceStoreActivityAdapter> mAllianceStoreActivityAdapterProvider,
      Provider<StoreNewProductAdapter> mStoreNewProductAdapterProvider,
      Provider<AlliancePaySuccessAdapter> mAlliancePaySuccessAdapterProvider,
      Provider<HotGoodsAdapter> mHotGoodsAdapterProvider) {
    return new AlliancePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAllianceMenuAdapterProvider, mAllianceSimilarAdapterProvider, mAllianceDayAdapterProvider, mAllianceNewThingFirstHeadAdapterProvider, mAllianceNewThingFirstAdapterProvider, mPayTypeAdapterProvider, mAllianceCommentsAdapterProvider, mAllianceSearchResultAdapterProvider, mAllianceSearchResultStyleAdapterProvider, mAllianceStoreSearchAdapterProvider, mAllianceStoreChoseAdapterProvider, mAllianceStoreProductAdapterProvider, mAllianceStoreActivityAdapterProvider, mStoreNewProductAdapterProvider, mAlliancePaySuccessAdapterProvider, mHotGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(AlliancePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    // Each adapter comes from a separate provider call on every injection. An unscoped provider
    // may build a fresh adapter each time, so two presenters injected by this class would then not
    // share adapter state.
    injectMAllianceMenuAdapter(instance, mAllianceMenuAdapterProvider.get());
    injectMAllianceSimilarAdapter(instance, mAllianceSimilarAdapterProvider.get());
    injectMAllianceDayAdapter(instance, mAllianceDayAdapterProvider.get());
    injectMAllianceNewThingFirstHeadAdapter(instance, mAllianceNewThingFirstHeadAdapterProvider.get());
    injectMAllianceNewThingFirstAdapter(instance, mAllianceNewThingFirstAdapterProvider.get());
    injectMPayTypeAdapter(instance, mPayTypeAdapterProvider.get());
    injectMAllianceCommentsAdapter(instance, mAllianceCommentsAdapterProvider.get());
    injectMAllianceSearchResultAdapter(instance, mAllianceSearchResultAdapterProvider.get());
    injectMAllianceSearchResultStyleAdapter(instance, mAllianceSearchResultStyleAdapterProvider.get());
    injectMAllianceStoreSearchAdapter(instance, mAllianceStoreSearchAdapterProvider.get());
    injectMAllianceStoreChoseAdapter(instance, mAllianceStoreChoseAdapterProvider.get());
    injectMAllianceStoreProductAdapter(instance, mAllianceStoreProductAdapterProvider.get());
    injectMAllianceStoreActivityAdapter(instance, mAllianceStoreActivityAdapterProvider.get());
    injectMStoreNewProductAdapter(instance, mStoreNewProductAdapterProvider.get());
    injectMAlliancePaySuccessAdapter(instance, mAlliancePaySuccessAdapterProvider.get());
    injectMHotGoodsAdapter(instance, mHotGoodsAdapterProvider.get());
  }

  /**
   * These setters write the presenter's fields directly, so those fields must not be private.
   * Unless the fields are made public, this class must stay in the same package as
   * AlliancePresenter.
   */
  public static void injectMErrorHandler(AlliancePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Like every setter in this class, it assigns the given value without checking it, so passing
   * null clears the field.
   */
  public static void injectMAppManager(AlliancePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AlliancePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The adapter setters are public and static, so a caller holding a ready adapter can set one
   * field without building the injector and its nineteen providers.
   */
  public static void injectMAllianceMenuAdapter(AlliancePresenter instance,
      AllianceMenuAdapter mAllianceMenuAdapter) {
    instance.mAllianceMenuAdapter = mAllianceMenuAdapter;
  }

  public static void injectMAllianceSimilarAdapter(AlliancePresenter instance,
      AllianceSimilarAdapter mAllianceSimilarAdapter) {
    instance.mAllianceSimilarAdapter = mAllianceSimilarAdapter;
  }

  public static void injectMAllianceDayAdapter(AlliancePresenter instance,
      AllianceDayAdapter mAllianceDayAdapter) {
    instance.mAllianceDayAdapter = mAllianceDayAdapter;
  }

  public static void injectMAllianceNewThingFirstHeadAdapter(AlliancePresenter instance,
      AllianceNewThingFirstHeadAdapter mAllianceNewThingFirstHeadAdapter) {
    instance.mAllianceNewThingFirstHeadAdapter = mAllianceNewThingFirstHeadAdapter;
  }

  public static void injectMAllianceNewThingFirstAdapter(AlliancePresenter instance,
      AllianceNewThingFirstAdapter mAllianceNewThingFirstAdapter) {
    instance.mAllianceNewThingFirstAdapter = mAllianceNewThingFirstAdapter;
  }

  /**
   * Renaming or retyping a presenter field means changing four things together: its setter, the
   * matching provider field, the constructor parameter and the create parameter. Otherwise this
   * class no longer compiles against AlliancePresenter.
   */
  public static void injectMPayTypeAdapter(AlliancePresenter instance,
      PayTypeAdapter mPayTypeAdapter) {
    instance.mPayTypeAdapter = mPayTypeAdapter;
  }

  public static void injectMAllianceCommentsAdapter(AlliancePresenter instance,
      AllianceCommentsAdapter mAllianceCommentsAdapter) {
    instance.mAllianceCommentsAdapter = mAllianceCommentsAdapter;
  }

  public static void injectMAllianceSearchResultAdapter(AlliancePresenter instance,
      AllianceSearchResultAdapter mAllianceSearchResultAdapter) {
    instance.mAllianceSearchResultAdapter = mAllianceSearchResultAdapter;
  }

  /**
   * The style adapter and the plain search result adapter are separate fields with separate
   * providers. Setting one never touches the other.
   */
  public static void injectMAllianceSearchResultStyleAdapter(AlliancePresenter instance,
      AllianceSearchResultStyleAdapter mAllianceSearchResultStyleAdapter) {
    instance.mAllianceSearchResultStyleAdapter = mAllianceSearchResultStyleAdapter;
  }

  public static void injectMAllianceStoreSearchAdapter(AlliancePresenter instance,
      AllianceStoreSearchAdapter mAllianceStoreSearchAdapter) {
    instance.mAllianceStoreSearchAdapter = mAllianceStoreSearchAdapter;
  }

  public static void injectMAllianceStoreChoseAdapter(AlliancePresenter instance,
      AllianceStoreChoseAdapter mAllianceStoreChoseAdapter) {
    instance.mAllianceStoreChoseAdapter = mAllianceStoreChoseAdapter;
  }

  /**
   * Each setter replaces any earlier value outright. An adapter set by hand before injectMembers
   * runs is overwritten by the provider's value.
   */
  public static void injectMAllianceStoreProductAdapter(AlliancePresenter instance,
      AllianceStoreProductAdapter mAllianceStoreProductAdapter) {
    instance.mAllianceStoreProductAdapter = mAllianceStoreProductAdapter;
  }

  public static void injectMAllianceStoreActivityAdapter(AlliancePresenter instance,
      AllianceStoreActivityAdapter mAllianceStoreActivityAdapter) {
    instance.mAllianceStoreActivityAdapter = mAllianceStoreActivityAdapter;
  }

  public static void injectMStoreNewProductAdapter(AlliancePresenter instance,
      StoreNewProductAdapter mStoreNewProductAdapter) {
    instance.mStoreNewProductAdapter = mStoreNewProductAdapter;
  }

  public static void injectMAlliancePaySuccessAdapter(AlliancePresenter instance,
      AlliancePaySuccessAdapter mAlliancePaySuccessAdapter) {
    instance.mAlliancePaySuccessAdapter = mAlliancePaySuccessAdapter;
  }

  /**
   * This is the last write in injectMembers. When injectMembers returns normally, all nineteen
   * fields hold values taken from the providers during that call.
   */
  public static void injectMHotGoodsAdapter(AlliancePresenter instance,
      HotGoodsAdapter mHotGoodsAdapter) {
    instance.mHotGoodsAdapter = mHotGoodsAdapter;
  }
}
