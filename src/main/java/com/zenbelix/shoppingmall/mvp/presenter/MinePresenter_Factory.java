/*
 * Builds fully wired MinePresenter objects for Dagger. The factory keeps one Provider for each of
 * the presenter's 19 dependencies, and get() asks every one of them for a value. The model and the
 * mine-screen view go into the constructor through newInstance. The other 17 values are then
 * written into the presenter's fields through the static setters of MinePresenter_MembersInjector.
 * Because of that order, those 17 fields are still null while MinePresenter's constructor runs,
 * and all of them are set by the time get() returns; create() only wraps the providers in a new
 * factory.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AddressManageAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BrowsingHistoryAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.DialogAddressAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineFirstCourseAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSaveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSubscribeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineTieBaAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineUnUseAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBalanceAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBillAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyGoldBondGroupAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyIntegralAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory so a component can ask it for presenters by calling get(); the
 * factory holds no presenter itself, only the providers that supply its parts.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * Only this provider and the view provider below feed the constructor; the remaining seventeen
   * feed field setters after construction.
   */
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.MineView> rootViewProvider;

  /**
   * The error handler, app manager and application providers feed the presenter's three framework
   * fields; each adapter provider after them feeds exactly one adapter field.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AddressManageAdapter> mAddressManageAdapterProvider;

  private final Provider<DialogAddressAdapter> mDialogAddressAdapterProvider;

  private final Provider<MyBalanceAdapter> mMyBalanceAdapterProvider;

  private final Provider<MyIntegralAdapter> mMyIntegralAdapterProvider;

  private final Provider<MineUnUseAdapter> mMineUnUseAdapterProvider;

  private final Provider<MyBillAdapter> mMyBillAdapterProvider;

  private final Provider<MyGoldBondGroupAdapter> mMyGoldBondGroupAdapterProvider;

  private final Provider<MineSendAdapter> mMineSendAdapterProvider;

  private final Provider<MineSubscribeAdapter> mMineSubscribeAdapterProvider;

  private final Provider<MineTieBaAdapter> mMineTieBaAdapterProvider;

  private final Provider<MineSaveAdapter> mMineSaveAdapterProvider;

  private final Provider<PayTypeAdapter> mPayTypeAdapterProvider;

  private final Provider<MineFirstCourseAdapter> mMineFirstCourseAdapterProvider;

  private final Provider<BrowsingHistoryAdapter> mBrowsingHistoryAdapterProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves nothing and
   * values are requested only in get(); a null provider is not checked here and would fail only
   * when get() calls it.
   */
  public MinePresenter_Factory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.MineView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AddressManageAdapter> mAddressManageAdapterProvider,
      Provider<DialogAddressAdapter> mDialogAddressAdapterProvider,
      Provider<MyBalanceAdapter> mMyBalanceAdapterProvider,
      Provider<MyIntegralAdapter> mMyIntegralAdapterProvider,
      Provider<MineUnUseAdapter> mMineUnUseAdapterProvider,
      Provider<MyBillAdapter> mMyBillAdapterProvider,
      Provider<MyGoldBondGroupAdapter> mMyGoldBondGroupAdapterProvider,
      Provider<MineSendAdapter> mMineSendAdapterProvider,
      Provider<MineSubscribeAdapter> mMineSubscribeAdapterProvider,
      Provider<MineTieBaAdapter> mMineTieBaAdapterProvider,
      Provider<MineSaveAdapter> mMineSaveAdapterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider,
      Provider<MineFirstCourseAdapter> mMineFirstCourseAdapterProvider,
      Provider<BrowsingHistoryAdapter> mBrowsingHistoryAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAddressManageAdapterProvider = mAddressManageAdapterProvider;
    this.mDialogAddressAdapterProvider = mDialogAddressAdapterProvider;
    this.mMyBalanceAdapterProvider = mMyBalanceAdapterProvider;
    this.mMyIntegralAdapterProvider = mMyIntegralAdapterProvider;
    this.mMineUnUseAdapterProvider = mMineUnUseAdapterProvider;
    this.mMyBillAdapterProvider = mMyBillAdapterProvider;
    this.mMyGoldBondGroupAdapterProvider = mMyGoldBondGroupAdapterProvider;
    this.mMineSendAdapterProvider = mMineSendAdapterProvider;
    this.mMineSubscribeAdapterProvider = mMineSubscribeAdapterProvider;
    this.mMineTieBaAdapterProvider = mMineTieBaAdapterProvider;
    this.mMineSaveAdapterProvider = mMineSaveAdapterProvider;
    this.mPayTypeAdapterProvider = mPayTypeAdapterProvider;
    this.mMineFirstCourseAdapterProvider = mMineFirstCourseAdapterProvider;
    this.mBrowsingHistoryAdapterProvider = mBrowsingHistoryAdapterProvider;
  }

  /**
   * Each call builds a new MinePresenter and calls every provider once, so whether two presenters
   * share the same adapter or error handler objects depends on how those providers are bound, not
   * on this method.
   */
  @Override
  public MinePresenter get() {
    // Constructor injection comes first: the model and view providers are read before any field
    // provider, and the constructor cannot use the fields set below because they are still null at
    // that point.
    MinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // From here each field is assigned one at a time, in the same order as
    // MinePresenter_MembersInjector.injectMembers; if a provider throws, get() fails and the
    // partly filled presenter is never returned.
    MinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MinePresenter_MembersInjector.injectMAddressManageAdapter(instance, mAddressManageAdapterProvider.get());
    MinePresenter_MembersInjector.injectMDialogAddressAdapter(instance, mDialogAddressAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMyBalanceAdapter(instance, mMyBalanceAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMyIntegralAdapter(instance, mMyIntegralAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMineUnUseAdapter(instance, mMineUnUseAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMyBillAdapter(instance, mMyBillAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMyGoldBondGroupAdapter(instance, mMyGoldBondGroupAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMineSendAdapter(instance, mMineSendAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMineSubscribeAdapter(instance, mMineSubscribeAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMineTieBaAdapter(instance, mMineTieBaAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMineSaveAdapter(instance, mMineSaveAdapterProvider.get());
    MinePresenter_MembersInjector.injectMPayTypeAdapter(instance, mPayTypeAdapterProvider.get());
    MinePresenter_MembersInjector.injectMMineFirstCourseAdapter(instance, mMineFirstCourseAdapterProvider.get());
    MinePresenter_MembersInjector.injectMBrowsingHistoryAdapter(instance, mBrowsingHistoryAdapterProvider.get());
    // The presenter is returned only after all 17 field setters have run, so callers of get()
    // never receive one with a field left unassigned by this path.
    return instance;
  }

  /**
   * Static way for a component to obtain the factory; it does nothing beyond calling the
   * constructor, so it can be called once and the factory reused for every presenter request.
   */
  public static MinePresenter_Factory create(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.MineView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AddressManageAdapter> mAddressManageAdapterProvider,
      Provider<DialogAddressAdapter> mDialogAddressAdapterProvider,
      Provider<MyBalanceAdapter> mMyBalanceAdapterProvider,
      Provider<MyIntegralAdapter> mMyIntegralAdapterProvider,
      Provider<MineUnUseAdapter> mMineUnUseAdapterProvider,
      Provider<MyBillAdapter> mMyBillAdapterProvider,
      Provider<MyGoldBondGroupAdapter> mMyGoldBondGroupAdapterProvider,
      Provider<MineSendAdapter> mMineSendAdapterProvider,
      Provider<MineSubscribeAdapter> mMineSubscribeAdapterProvider,
      Provider<MineTieBaAdapter> mMineTieBaAdapterProvider,
      Provider<MineSaveAdapter> mMineSaveAdapterProvider,
      Provider<PayTypeAdapter> mPayTypeAdapterProvider,
      Provider<MineFirstCourseAdapter> mMineFirstCourseAdapterProvider,
      Provider<BrowsingHistoryAdapter> mBrowsingHistoryAdapterProvider) {
    return new MinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAddressManageAdapterProvider, mDialogAddressAdapterProvider, mMyBalanceAdapterProvider, mMyIntegralAdapterProvider, mMineUnUseAdapterProvider, mMyBillAdapterProvider, mMyGoldBondGroupAdapterProvider, mMineSendAdapterProvider, mMineSubscribeAdapterProvider, mMineTieBaAdapterProvider, mMineSaveAdapterProvider, mPayTypeAdapterProvider, mMineFirstCourseAdapterProvider, mBrowsingHistoryAdapterProvider);
  }

  /**
   * Builds a presenter from the constructor arguments only; unlike get(), it leaves all 17
   * injected fields null, so a caller using it directly must run MinePresenter_MembersInjector
   * afterwards if the presenter needs those fields.
   */
  public static MinePresenter newInstance(MainContract.Model model, MainContract.MineView rootView) {
    return new MinePresenter(model, rootView);
  }
}
