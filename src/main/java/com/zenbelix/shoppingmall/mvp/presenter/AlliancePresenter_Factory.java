/*
 * Builds fully wired AlliancePresenter objects from twenty-one injected Providers. The constructor
 * and the static create method only store those Providers, so nothing is built until get is
 * called. Each get call first constructs the presenter through newInstance with the model and the
 * AllianceView, then hands each of the other nineteen Providers' values to the matching
 * AlliancePresenter_MembersInjector method. Callers that need only a bare presenter can call
 * newInstance directly; it skips all member injection.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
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

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so whatever holds this object obtains presenters only through get;
 * the object itself keeps no presenter and caches nothing between calls.
 */
public final class AlliancePresenter_Factory implements Factory<AlliancePresenter> {
  /**
   * Only this Provider and rootViewProvider feed the AlliancePresenter constructor. Every other
   * field below is used after construction, for member injection.
   */
  private final Provider<MainContract.Model> modelProvider;

  /**
   * The view Provider is typed to MainContract.AllianceView, not a general view, so the bound view
   * has to implement that nested interface.
   */
  private final Provider<MainContract.AllianceView> rootViewProvider;

  /**
   * The next three Providers supply framework-level objects (error handler, AppManager,
   * Application). The rest of the fields each supply one UI adapter for the presenter.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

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
   * Stores each Provider without calling it, so building the factory never triggers construction
   * of the model, view or adapters. Parameter order is positional and must match the order create
   * passes its arguments in.
   */
  public AlliancePresenter_Factory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.AllianceView> rootViewProvider,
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
    // No null checks are made here. A null Provider only fails later, with a NullPointerException
    // when get dereferences it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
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
   * Each call asks every Provider for a value again and returns a new AlliancePresenter. Whether
   * the adapters and the other dependencies are shared between presenters depends on how those
   * Providers are scoped, not on this method.
   */
  @Override
  public AlliancePresenter get() {
    // Construction comes before every inject call. As a result, code in the AlliancePresenter
    // constructor runs before any of the nineteen injected members have been assigned by this
    // factory.
    AlliancePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The injector methods are called one after another on the same instance. If a Provider throws
    // partway through, get ends with that exception and the partly injected presenter is never
    // returned.
    AlliancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AlliancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AlliancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The adapter injections follow the same order as the constructor parameters. Reordering them
    // changes only the order in which the adapter Providers are asked for values, since each call
    // sets a single member.
    AlliancePresenter_MembersInjector.injectMAllianceMenuAdapter(instance, mAllianceMenuAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceSimilarAdapter(instance, mAllianceSimilarAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceDayAdapter(instance, mAllianceDayAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceNewThingFirstHeadAdapter(instance, mAllianceNewThingFirstHeadAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceNewThingFirstAdapter(instance, mAllianceNewThingFirstAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMPayTypeAdapter(instance, mPayTypeAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceCommentsAdapter(instance, mAllianceCommentsAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceSearchResultAdapter(instance, mAllianceSearchResultAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceSearchResultStyleAdapter(instance, mAllianceSearchResultStyleAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceStoreSearchAdapter(instance, mAllianceStoreSearchAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceStoreChoseAdapter(instance, mAllianceStoreChoseAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceStoreProductAdapter(instance, mAllianceStoreProductAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAllianceStoreActivityAdapter(instance, mAllianceStoreActivityAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMStoreNewProductAdapter(instance, mStoreNewProductAdapterProvider.get());
    AlliancePresenter_MembersInjector.injectMAlliancePaySuccessAdapter(instance, mAlliancePaySuccessAdapterProvider.get());
    // This is the last of the nineteen member injections. Only after it do all the adapter members
    // hold values from this factory.
    AlliancePresenter_MembersInjector.injectMHotGoodsAdapter(instance, mHotGoodsAdapterProvider.get());
    // The instance is returned with the model, the view, the three framework objects and all
    // sixteen adapters set.
    return instance;
  }

  /**
   * Static entry point that passes its twenty-one Providers straight to the constructor. It does
   * no validation and no wrapping, so the same ordering rule applies: every argument must sit in
   * the position the constructor expects.
   */
  public static AlliancePresenter_Factory create(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.AllianceView> rootViewProvider,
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
    // The arguments are forwarded in exactly the declared parameter order. Several of them share
    // the Provider<Adapter> shape with different adapter types, so a swap would be caught only
    // where the generic types differ.
    return new AlliancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAllianceMenuAdapterProvider, mAllianceSimilarAdapterProvider, mAllianceDayAdapterProvider, mAllianceNewThingFirstHeadAdapterProvider, mAllianceNewThingFirstAdapterProvider, mPayTypeAdapterProvider, mAllianceCommentsAdapterProvider, mAllianceSearchResultAdapterProvider, mAllianceSearchResultStyleAdapterProvider, mAllianceStoreSearchAdapterProvider, mAllianceStoreChoseAdapterProvider, mAllianceStoreProductAdapterProvider, mAllianceStoreActivityAdapterProvider, mStoreNewProductAdapterProvider, mAlliancePaySuccessAdapterProvider, mHotGoodsAdapterProvider);
  }

  /**
   * Builds a presenter from just the model and the view. Unlike get, it does not inject the error
   * handler, AppManager, Application or any adapter, so those members stay at whatever the
   * AlliancePresenter constructor leaves them.
   */
  public static AlliancePresenter newInstance(MainContract.Model model,
      MainContract.AllianceView rootView) {
    // get depends on this call for its base instance, so any change to the AlliancePresenter
    // constructor signature must be matched here and in get's first line.
    return new AlliancePresenter(model, rootView);
  }
}
