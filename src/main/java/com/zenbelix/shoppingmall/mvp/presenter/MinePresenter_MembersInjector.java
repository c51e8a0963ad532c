/*
 * Fills the injectable fields of an already constructed MinePresenter: three framework objects
 * (error handler, app manager, application) and fourteen list adapters. A component builds the
 * injector through create() with one Provider per field. injectMembers then asks each provider for
 * a value and hands it to the matching static setter, which writes the field directly.
 * MinePresenter_MembersInjector's static setters are also called by MinePresenter_Factory.get()
 * right after the constructor, so both paths fill the fields the same way and in the same order.
 * Nothing here creates the presenter or reads its fields.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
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

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector, the contract for injecting into an object that something
 * else has already constructed; it never deals with constructor arguments, which is why it has no
 * model or view provider.
 */
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  /**
   * Every provider field is final and set once in the constructor; the injector keeps no
   * per-presenter state, so one instance can inject any number of presenters.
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
   * Only stores the providers; none is called until injectMembers runs, so a provider that cannot
   * yet supply a value does no harm at construction time.
   */
  public MinePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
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
   * Returns the general MembersInjector type rather than this class, so callers depend only on
   * injectMembers; the argument list mirrors the constructor's.
   */
  public static MembersInjector<MinePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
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
    return new MinePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAddressManageAdapterProvider, mDialogAddressAdapterProvider, mMyBalanceAdapterProvider, mMyIntegralAdapterProvider, mMineUnUseAdapterProvider, mMyBillAdapterProvider, mMyGoldBondGroupAdapterProvider, mMineSendAdapterProvider, mMineSubscribeAdapterProvider, mMineTieBaAdapterProvider, mMineSaveAdapterProvider, mPayTypeAdapterProvider, mMineFirstCourseAdapterProvider, mBrowsingHistoryAdapterProvider);
  }

  /**
   * Assigns all 17 fields in declaration order, calling each provider once per call. Calling it
   * again on the same presenter overwrites every field with whatever the providers return next,
   * which may or may not be the same objects depending on the providers' bindings.
   */
  @Override
  public void injectMembers(MinePresenter instance) {
    // The framework objects are set first and the adapters after them; a provider that throws
    // stops the sequence, leaving earlier fields newly set and later ones at their previous
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAddressManageAdapter(instance, mAddressManageAdapterProvider.get());
    injectMDialogAddressAdapter(instance, mDialogAddressAdapterProvider.get());
    injectMMyBalanceAdapter(instance, mMyBalanceAdapterProvider.get());
    injectMMyIntegralAdapter(instance, mMyIntegralAdapterProvider.get());
    injectMMineUnUseAdapter(instance, mMineUnUseAdapterProvider.get());
    injectMMyBillAdapter(instance, mMyBillAdapterProvider.get());
    injectMMyGoldBondGroupAdapter(instance, mMyGoldBondGroupAdapterProvider.get());
    injectMMineSendAdapter(instance, mMineSendAdapterProvider.get());
    injectMMineSubscribeAdapter(instance, mMineSubscribeAdapterProvider.get());
    injectMMineTieBaAdapter(instance, mMineTieBaAdapterProvider.get());
    injectMMineSaveAdapter(instance, mMineSaveAdapterProvider.get());
    injectMPayTypeAdapter(instance, mPayTypeAdapterProvider.get());
    injectMMineFirstCourseAdapter(instance, mMineFirstCourseAdapterProvider.get());
    // Last assignment; once it runs, every one of the 17 fields has been written during this call.
    injectMBrowsingHistoryAdapter(instance, mBrowsingHistoryAdapterProvider.get());
  }

  /**
   * Static so MinePresenter_Factory can call it without an injector instance; it writes the field
   * directly, which works because this class sits in the presenter's package and the field is not
   * private.
   */
  public static void injectMErrorHandler(MinePresenter instance, RxErrorHandler mErrorHandler) {
    // A null argument is stored as is; nothing here checks it.
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct-write pattern as the error handler setter; the value replaces whatever reference
   * the presenter held before.
   */
  public static void injectMAppManager(MinePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The Application is written like any other field; the injector treats it no differently from
   * the adapters.
   */
  public static void injectMApplication(MinePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The fourteen adapter setters all share this shape: one parameter typed to a single adapter
   * class, one field write, no return value. Since every adapter type is distinct, passing a value
   * to the wrong setter fails to compile.
   */
  public static void injectMAddressManageAdapter(MinePresenter instance,
      AddressManageAdapter mAddressManageAdapter) {
    instance.mAddressManageAdapter = mAddressManageAdapter;
  }

  public static void injectMDialogAddressAdapter(MinePresenter instance,
      DialogAddressAdapter mDialogAddressAdapter) {
    instance.mDialogAddressAdapter = mDialogAddressAdapter;
  }

  public static void injectMMyBalanceAdapter(MinePresenter instance,
      MyBalanceAdapter mMyBalanceAdapter) {
    instance.mMyBalanceAdapter = mMyBalanceAdapter;
  }

  public static void injectMMyIntegralAdapter(MinePresenter instance,
      MyIntegralAdapter mMyIntegralAdapter) {
    instance.mMyIntegralAdapter = mMyIntegralAdapter;
  }

  public static void injectMMineUnUseAdapter(MinePresenter instance,
      MineUnUseAdapter mMineUnUseAdapter) {
    instance.mMineUnUseAdapter = mMineUnUseAdapter;
  }

  public static void injectMMyBillAdapter(MinePresenter instance, MyBillAdapter mMyBillAdapter) {
    instance.mMyBillAdapter = mMyBillAdapter;
  }

  public static void injectMMyGoldBondGroupAdapter(MinePresenter instance,
      MyGoldBondGroupAdapter mMyGoldBondGroupAdapter) {
    instance.mMyGoldBondGroupAdapter = mMyGoldBondGroupAdapter;
  }

  public static void injectMMineSendAdapter(MinePresenter instance,
      MineSendAdapter mMineSendAdapter) {
    instance.mMineSendAdapter = mMineSendAdapter;
  }

  public static void injectMMineSubscribeAdapter(MinePresenter instance,
      MineSubscribeAdapter mMineSubscribeAdapter) {
    instance.mMineSubscribeAdapter = mMineSubscribeAdapter;
  }

  public static void injectMMineTieBaAdapter(MinePresenter instance,
      MineTieBaAdapter mMineTieBaAdapter) {
    instance.mMineTieBaAdapter = mMineTieBaAdapter;
  }

  public static void injectMMineSaveAdapter(MinePresenter instance,
      MineSaveAdapter mMineSaveAdapter) {
    instance.mMineSaveAdapter = mMineSaveAdapter;
  }

  public static void injectMPayTypeAdapter(MinePresenter instance,
      PayTypeAdapter mPayTypeAdapter) {
    instance.mPayTypeAdapter = mPayTypeAdapter;
  }

  public static void injectMMineFirstCourseAdapter(MinePresenter instance,
      MineFirstCourseAdapter mMineFirstCourseAdapter) {
    instance.mMineFirstCourseAdapter = mMineFirstCourseAdapter;
  }

  public static void injectMBrowsingHistoryAdapter(MinePresenter instance,
      BrowsingHistoryAdapter mBrowsingHistoryAdapter) {
    instance.mBrowsingHistoryAdapter = mBrowsingHistoryAdapter;
  }
}
