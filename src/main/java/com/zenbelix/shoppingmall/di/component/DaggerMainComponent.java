/*
 * Wires the graph behind MainComponent for the main, mine, alliance, news, education and order
 * screens. Builder collects a MainModule and an AppComponent. The constructor fills every Provider
 * field through initialize and then initialize2. Each inject method pulls a presenter plus the
 * screen's adapters from those fields. All module bindings sit behind DoubleCheck, so one
 * component instance creates each model, presenter, adapter and list once and hands that object to
 * every screen and presenter that asks for it. Eight presenters are built, each paired with its
 * own view binding from MainModule.
 */
package com.zenbelix.shoppingmall.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideActivityCommentsAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAddressManageAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllNearByTimeAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceCommentsAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceDayAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceDetailRecommendAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceHeadMenuAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceHeadStoreActivityAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceHomeAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceHomeViewFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceMenuAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceNewThingFirstAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceNewThingFirstHeadAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAlliancePaySuccessAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceSearchResultAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceSearchResultStyleAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceSimilarAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceStoreActivityAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceStoreChoseAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceStoreProductAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceStoreSearchAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceStoreTypeAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideAllianceViewFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideBBSRecommendAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideBBSSearchAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideBBSWebviewRecommendAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideBalanceListFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideBillListFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideBrowsingHistoryAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideChatListAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideCultureMenuAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideCultureReCommendAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideDefaultHomeSearchAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideDialogAddressAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideDownLoadAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideEducationAllAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideEducationCommentsAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideEducationDownLoadCenterAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideEducationMenuAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideEducationOnLineClassroomAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideEducationStudyCenterAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideForumAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideHistoryAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideHotGoodsAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideKnowledgeSuperMarketCommentsAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideKnowledgeSupermarketAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideLiveAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideLogisticsAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMembersAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineFirstCourseAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineRxPermissionsFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineSaveAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineSaveBeanListFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineSendAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineSubscribeAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineTieBaAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineTieBaBeanListFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineUnUseAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMineViewFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideModelFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMyBalanceAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMyBillAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMyGoldBondGroupAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideMyIntegralAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideNearByTimeAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideNewsAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideNewsCenterHotAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideNewsCenterNewAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideNewsCenterSortAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideOnLineLiveAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideOnLineVideoAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideOrderAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvidePayTypeAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvidePublishListFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideReCommendNewsAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideRecommendFragmentViewFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideSearchCultureAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideSearchEducationAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideSearchViewFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideStoreHistoryAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideStoreNewProductAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideStoreNewProductItemBeanListFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideStoreViewFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideStudyAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideStudyWebviewRecommendAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideSubscribeListFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideTrainingAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideUserListFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideVideoAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideViewFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideWebDetailViewFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideWebViewCommentsEduAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideWebViewCommentsNewsAdapterFactory;
import com.zenbelix.shoppingmall.di.module.MainModule_ProvideWebViewNewsRecommendAdapterFactory;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.MainModel;
import com.zenbelix.shoppingmall.mvp.model.MainModel_Factory;
import com.zenbelix.shoppingmall.mvp.model.entity.BalanceItem;
import com.zenbelix.shoppingmall.mvp.model.entity.BillItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.GoldBondBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PublishItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeItemBean;
import com.zenbelix.shoppingmall.mvp.presenter.AllianceHomePresenter;
import com.zenbelix.shoppingmall.mvp.presenter.AllianceHomePresenter_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.SearchPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.SearchPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter_Factory;
import com.zenbelix.shoppingmall.mvp.ui.activity.AccountSettingActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AddressChangeActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AddressEditActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AddressManageActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AddressManageActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceBuyCarActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCheckStandActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCheckStandActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCheckStandPayTypeActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCommentsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCommentsActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDayActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceFillOrderActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceNewThingActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceNewThingActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AlliancePaySuccessActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AlliancePaySuccessActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSearchActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSearchActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSearchResultActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSearchResultActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceShopSearchActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceShopSearchActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceShopSearchResultActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceShopSearchResultActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSimilarActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSimilarActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceStoreDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceStoreSelectActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.BBSSendActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.BBSSendActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.BanksActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.BinDingBankActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.BinDingBankActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.ChangePwdNextActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.CultureSearchResultActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.CultureSearchResultActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.DialogAddressActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.DialogAddressActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationDownLoadCenterDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationSendActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.EmailChangeActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.EmailSettingActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeNearbyTimeACActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeNearbyTimeACActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeSearchActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeSearchActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.HotGoodsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.KnowledgeSuperMarketDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.KnowledgeSuperMarketDetailActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineBrowseActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineBrowseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineCourseActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineCourseActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineMessageActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineOrderActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineSaveActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineSaveActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineSendActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineTieBaActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineTieBaActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MoneyTopUpActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MoneyTopUpActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MoneyWithDrawalActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MoneyWithDrawalActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyBalanceActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyBalanceActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyFavorableCurrencyActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyFavorableCurrencyActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyGoldBondActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyGoldBondActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyIntegralActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyIntegralActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyMembersActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyUnMembersActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyWalletActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyWalletActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeDetailActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeSignActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OnLineLiveActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OpenMembersActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OpenMembersActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderCommentsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderSeelogisticsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderSeelogisticsActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderSeelogisticsMoreActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderSeelogisticsMoreActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderWaitPayActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.PaySuccessActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.RealNameActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.RealNameActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.RecommendCodeActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.VerificationActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.VideoDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.VideoDetailActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivityBBS;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivityBBS_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceActivityFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceActivityFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceDayFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceDayFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceNewFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceNewFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceSelectFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceSelectFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceStoreFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceStoreFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.DialogClassRoom;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationCommentsFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationCommentsFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationCourseDetailFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationCourseDetailFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationKnowledgeSupermarketActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationOnLineClassroomActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationStudyCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.KnowledgeSupermarketAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.LiveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineLiveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineVideoAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.VideoAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadAllFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadAllFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadSoftWareFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadSoftWareFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadUtilFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadUtilFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.EducationAllFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.EducationAllFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.EntrepreneurshipTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.EntrepreneurshipTrainingFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.FinancialTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.FinancialTrainingFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.KnowledgeSupermarketAllFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.KnowledgeSupermarketAllFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.ManagementTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.ManagementTrainingFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLineLiveFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLineLiveFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLineVideoFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLineVideoFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLiveFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLiveFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.TradingTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.TradingTrainingFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.DiscussFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.DiscussFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.IntroduceFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MembersFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MembersFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MineSendFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MineSendFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MineSubscribeFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MineSubscribeFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.hotgoods.HotGoodsFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.hotgoods.HotGoodsFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.activity.order.OrderFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.order.OrderFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ActivityCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AddressManageAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllNearByTimeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDayAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDetailRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadStoreActivityAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHomeAdapter;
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
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSWebviewRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BrowsingHistoryAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatListAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureReCommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.DialogAddressAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.EducationMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HistoryAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HotGoodsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.KnowledgeSuperMarketCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.LogisticsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MembersAdapter;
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
import com.zenbelix.shoppingmall.mvp.ui.adapter.NearByTimeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterHotAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterNewAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterSortAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.OrderAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchCultureAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchEducationAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreHistoryAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreNewProductAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StudyWebviewRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewNewsRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.CultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.CultureFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationDownLoadCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationOnLineClassroomAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationStudyCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ForumAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.NewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ReCommendNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.StudyAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatCultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatCultureFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatHorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatHorizontalAllianceFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatRecommendFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatRecommendFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.HomeTabListFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.HomeTabListFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.RecommendFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.RecommendFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.SearchCultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.SearchCultureFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.SearchEducationFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.SearchEducationFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterNewFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterNewFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterRecommendFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterRecommendFragment_MembersInjector;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterSortFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterSortFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class DaggerMainComponent implements MainComponent {
  // This provider and the ones for Gson, Application, RxErrorHandler and AppManager are plain
  // bridges, not cached; every get() calls AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // MainModel is created once per component. Presenters reach it only through
  // provideModelProvider, as MainContract.Model.
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideModelProvider;

  // Each presenter takes a different MainContract view interface: MineView here, then
  // AllianceView, View, RecommendFragmentView, WebDetailView, SearchView, AllianceHomeView and
  // StoreView below.
  private Provider<MainContract.MineView> provideMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddressManageAdapter> provideAddressManageAdapterProvider;

  private Provider<DialogAddressAdapter> provideDialogAddressAdapterProvider;

  private Provider<PayTypeAdapter> providePayTypeAdapterProvider;

  private Provider<MyIntegralAdapter> provideMyIntegralAdapterProvider;

  // Holds a List of GoldBondBean and feeds only MyGoldBondGroupAdapter.
  private Provider<List<GoldBondBean>> provideUserListProvider;

  private Provider<MyGoldBondGroupAdapter> provideMyGoldBondGroupAdapterProvider;

  private Provider<List<BillItemBean>> provideBillListProvider;

  private Provider<MyBillAdapter> provideMyBillAdapterProvider;

  // One cached BalanceItem list, passed to both MyBalanceAdapter and MineUnUseAdapter.
  private Provider<List<BalanceItem>> provideBalanceListProvider;

  private Provider<MyBalanceAdapter> provideMyBalanceAdapterProvider;

  private Provider<MineFirstCourseAdapter> provideMineFirstCourseAdapterProvider;

  private Provider<List<PublishItemBean>> providePublishListProvider;

  private Provider<MineSendAdapter> provideMineSendAdapterProvider;

  private Provider<List<SubscribeItemBean>> provideSubscribeListProvider;

  private Provider<MineSubscribeAdapter> provideMineSubscribeAdapterProvider;

  private Provider<List<MineSaveItemBean>> provideMineSaveBeanListProvider;

  private Provider<MineSaveAdapter> provideMineSaveAdapterProvider;

  private Provider<MineUnUseAdapter> provideMineUnUseAdapterProvider;

  // One cached MineTieBaItemBean list, passed to both MineTieBaAdapter and BrowsingHistoryAdapter.
  private Provider<List<MineTieBaItemBean>> provideMineTieBaBeanListProvider;

  private Provider<MineTieBaAdapter> provideMineTieBaAdapterProvider;

  private Provider<BrowsingHistoryAdapter> provideBrowsingHistoryAdapterProvider;

  // One MinePresenter per component. It is built from nineteen providers, including every adapter
  // that the mine, wallet and address screens are also injected with.
  private Provider<MinePresenter> minePresenterProvider;

  private Provider<MainContract.AllianceView> provideAllianceViewProvider;

  private Provider<AllianceMenuAdapter> provideAllianceMenuAdapterProvider;

  private Provider<AlliancePaySuccessAdapter> provideAlliancePaySuccessAdapterProvider;

  private Provider<AllianceDayAdapter> provideAllianceDayAdapterProvider;

  private Provider<HotGoodsAdapter> provideHotGoodsAdapterProvider;

  private Provider<AllianceNewThingFirstAdapter> provideAllianceNewThingFirstAdapterProvider;

  private Provider<AllianceNewThingFirstHeadAdapter> provideAllianceNewThingFirstHeadAdapterProvider;

  private Provider<AllianceSimilarAdapter> provideAllianceSimilarAdapterProvider;

  private Provider<AllianceCommentsAdapter> provideAllianceCommentsAdapterProvider;

  private Provider<AllianceSearchResultAdapter> provideAllianceSearchResultAdapterProvider;

  private Provider<AllianceSearchResultStyleAdapter> provideAllianceSearchResultStyleAdapterProvider;

  private Provider<AllianceStoreSearchAdapter> provideAllianceStoreSearchAdapterProvider;

  private Provider<AllianceStoreActivityAdapter> provideAllianceStoreActivityAdapterProvider;

  private Provider<List<StoreNewProductItemBean>> provideStoreNewProductItemBeanListProvider;

  private Provider<StoreNewProductAdapter> provideStoreNewProductAdapterProvider;

  private Provider<AllianceStoreChoseAdapter> provideAllianceStoreChoseAdapterProvider;

  private Provider<AllianceStoreProductAdapter> provideAllianceStoreProductAdapterProvider;

  // AlliancePresenter's cached instance. The alliance screens share it, as do MineMessageActivity
  // and the top-up and withdrawal screens.
  private Provider<AlliancePresenter> alliancePresenterProvider;

  private Provider<AllianceHeadStoreActivityAdapter> provideAllianceHeadStoreActivityAdapterProvider;

  private Provider<AllianceDetailRecommendAdapter> provideAllianceDetailRecommendAdapterProvider;

  private Provider<HistoryAdapter> provideHistoryAdapterProvider;

  private Provider<AllianceStoreTypeAdapter> provideAllianceStoreTypeAdapterProvider;

  private Provider<StoreHistoryAdapter> provideStoreHistoryAdapterProvider;

  // RxPermissions built from the MineView binding, not from MainContract.View.
  private Provider<RxPermissions> provideMineRxPermissionsProvider;

  private Provider<MainContract.View> provideViewProvider;

  private Provider<NewsCenterHotAdapter> provideNewsCenterHotAdapterProvider;

  private Provider<NewsCenterNewAdapter> provideNewsCenterNewAdapterProvider;

  private Provider<NewsCenterSortAdapter> provideNewsCenterSortAdapterProvider;

  private Provider<DefaultHomeSearchAdapter> provideDefaultHomeSearchAdapterProvider;

  private Provider<NearByTimeAdapter> provideNearByTimeAdapterProvider;

  private Provider<CultureMenuAdapter> provideCultureMenuAdapterProvider;

  private Provider<CultureReCommendAdapter> provideCultureReCommendAdapterProvider;

  private Provider<EducationMenuAdapter> provideEducationMenuAdapterProvider;

  private Provider<AllNearByTimeAdapter> provideAllNearByTimeAdapterProvider;

  private Provider<BBSSearchAdapter> provideBBSSearchAdapterProvider;

  private Provider<BBSRecommendAdapter> provideBBSRecommendAdapterProvider;

  private Provider<KnowledgeSupermarketAdapter> provideKnowledgeSupermarketAdapterProvider;

  private Provider<TrainingAdapter> provideTrainingAdapterProvider;

  private Provider<ActivityCommentsAdapter> provideActivityCommentsAdapterProvider;

  private Provider<KnowledgeSuperMarketCommentsAdapter> provideKnowledgeSuperMarketCommentsAdapterProvider;

  private Provider<EducationStudyCenterAdapter> provideEducationStudyCenterAdapterProvider;

  private Provider<EducationOnLineClassroomAdapter> provideEducationOnLineClassroomAdapterProvider;

  private Provider<EducationDownLoadCenterAdapter> provideEducationDownLoadCenterAdapterProvider;

  private Provider<DownLoadAdapter> provideDownLoadAdapterProvider;

  private Provider<OnLineVideoAdapter> provideOnLineVideoAdapterProvider;

  private Provider<OnLineLiveAdapter> provideOnLineLiveAdapterProvider;

  private Provider<EducationAllAdapter> provideEducationAllAdapterProvider;

  private Provider<LiveAdapter> provideLiveAdapterProvider;

  // MainPresenter takes the most adapters; many of them are also injected directly into news,
  // culture and education screens.
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<MainContract.RecommendFragmentView> provideRecommendFragmentViewProvider;

  private Provider<NewsAdapter> provideNewsAdapterProvider;

  private Provider<ForumAdapter> provideForumAdapterProvider;

  private Provider<StudyAdapter> provideStudyAdapterProvider;

  private Provider<ReCommendNewsAdapter> provideReCommendNewsAdapterProvider;

  private Provider<SearchEducationAdapter> provideSearchEducationAdapterProvider;

  private Provider<SearchCultureAdapter> provideSearchCultureAdapterProvider;

  // Serves the home, recommend, introduce, discuss, members and search-tab fragments.
  private Provider<RecommendedFragmentPresenter> recommendedFragmentPresenterProvider;

  private Provider<ChatListAdapter> provideChatListAdapterProvider;

  private Provider<MainContract.WebDetailView> provideWebDetailViewProvider;

  private Provider<WebViewCommentsNewsAdapter> provideWebViewCommentsNewsAdapterProvider;

  private Provider<WebViewCommentsEduAdapter> provideWebViewCommentsEduAdapterProvider;

  private Provider<EducationCommentsAdapter> provideEducationCommentsAdapterProvider;

  // WebDetailPresenter covers the web detail, video and live screens and the education comment and
  // course fragments.
  private Provider<WebDetailPresenter> webDetailPresenterProvider;

  private Provider<VideoAdapter> provideVideoAdapterProvider;

  private Provider<MainContract.SearchView> provideSearchViewProvider;

  // SearchPresenter shares four news and search adapters with MainPresenter, because both are
  // built from the same cached providers.
  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<MainContract.AllianceHomeView> provideAllianceHomeViewProvider;

  private Provider<AllianceHomeAdapter> provideAllianceHomeAdapterProvider;

  private Provider<AllianceHeadMenuAdapter> provideAllianceHeadMenuAdapterProvider;

  // AllianceHomePresenter serves HorizontalAllianceFragment only.
  private Provider<AllianceHomePresenter> allianceHomePresenterProvider;

  private Provider<MembersAdapter> provideMembersAdapterProvider;

  private Provider<MainContract.StoreView> provideStoreViewProvider;

  private Provider<OrderAdapter> provideOrderAdapterProvider;

  // Assigned in initialize2 and paired with StoreView and OrderAdapter; the order and logistics
  // screens receive it.
  private Provider<OrderPresenter> orderPresenterProvider;

  private Provider<LogisticsAdapter> provideLogisticsAdapterProvider;

  // This adapter and the two after it are given to no presenter, only directly to one web detail
  // activity each.
  private Provider<WebViewNewsRecommendAdapter> provideWebViewNewsRecommendAdapterProvider;

  private Provider<BBSWebviewRecommendAdapter> provideBBSWebviewRecommendAdapterProvider;

  private Provider<StudyWebviewRecommendAdapter> provideStudyWebviewRecommendAdapterProvider;

  // Private, so it is reached only through Builder.build after both inputs have been checked.
  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {

    // initialize must run first. initialize2 passes provideModelProvider, rxErrorHandlerProvider,
    // appManagerProvider and applicationProvider to OrderPresenter_Factory, and those fields are
    // read at that moment.
    initialize(mainModuleParam, appComponentParam);
    initialize2(mainModuleParam, appComponentParam);
  }

  // Typical use chains mainModule(...), appComponent(...) and build(); both setters are required.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    // The bridges are created first because MainModel_Factory, a few lines down, is handed three
    // of them.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck makes the first get() build MainModel from the repository manager, Gson and
    // application, and then return that object on every later call, with locking for concurrent
    // first use.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Exposes the model as MainContract.Model through the module. All eight presenters receive
    // this provider, so they share one model.
    this.provideModelProvider = DoubleCheck.provider(MainModule_ProvideModelFactory.create(mainModuleParam, mainModelProvider));
    // View bindings take only the module and are cached like everything else, so each presenter
    // sees a single view object per component.
    this.provideMineViewProvider = DoubleCheck.provider(MainModule_ProvideMineViewFactory.create(mainModuleParam));
    // RxErrorHandler and AppManager bridges must exist before the first presenter below, which
    // receives them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The next four adapters depend only on the module. Each is later both handed to a presenter
    // and injected into a screen, as the same object.
    this.provideAddressManageAdapterProvider = DoubleCheck.provider(MainModule_ProvideAddressManageAdapterFactory.create(mainModuleParam));
    this.provideDialogAddressAdapterProvider = DoubleCheck.provider(MainModule_ProvideDialogAddressAdapterFactory.create(mainModuleParam));
    // PayTypeAdapter is passed to both MinePresenter and AlliancePresenter and injected into the
    // checkout, top-up, withdrawal and membership screens, always as one cached instance.
    this.providePayTypeAdapterProvider = DoubleCheck.provider(MainModule_ProvidePayTypeAdapterFactory.create(mainModuleParam));
    this.provideMyIntegralAdapterProvider = DoubleCheck.provider(MainModule_ProvideMyIntegralAdapterFactory.create(mainModuleParam));
    // List providers take no inputs. Each is cached, so the adapter built from it and any other
    // user of the provider hold the same list object.
    this.provideUserListProvider = DoubleCheck.provider(MainModule_ProvideUserListFactory.create());
    // The adapter factory receives the list provider, so building the adapter also creates, or
    // reuses, the cached GoldBondBean list.
    this.provideMyGoldBondGroupAdapterProvider = DoubleCheck.provider(MainModule_ProvideMyGoldBondGroupAdapterFactory.create(mainModuleParam, provideUserListProvider));
    this.provideBillListProvider = DoubleCheck.provider(MainModule_ProvideBillListFactory.create());
    // The same list-then-adapter pattern repeats on the following lines for bills, balance,
    // publish, subscribe, save and tie-ba items.
    this.provideMyBillAdapterProvider = DoubleCheck.provider(MainModule_ProvideMyBillAdapterFactory.create(mainModuleParam, provideBillListProvider));
    this.provideBalanceListProvider = DoubleCheck.provider(MainModule_ProvideBalanceListFactory.create());
    this.provideMyBalanceAdapterProvider = DoubleCheck.provider(MainModule_ProvideMyBalanceAdapterFactory.create(mainModuleParam, provideBalanceListProvider));
    this.provideMineFirstCourseAdapterProvider = DoubleCheck.provider(MainModule_ProvideMineFirstCourseAdapterFactory.create(mainModuleParam));
    this.providePublishListProvider = DoubleCheck.provider(MainModule_ProvidePublishListFactory.create());
    this.provideMineSendAdapterProvider = DoubleCheck.provider(MainModule_ProvideMineSendAdapterFactory.create(mainModuleParam, providePublishListProvider));
    this.provideSubscribeListProvider = DoubleCheck.provider(MainModule_ProvideSubscribeListFactory.create());
    this.provideMineSubscribeAdapterProvider = DoubleCheck.provider(MainModule_ProvideMineSubscribeAdapterFactory.create(mainModuleParam, provideSubscribeListProvider));
    this.provideMineSaveBeanListProvider = DoubleCheck.provider(MainModule_ProvideMineSaveBeanListFactory.create());
    this.provideMineSaveAdapterProvider = DoubleCheck.provider(MainModule_ProvideMineSaveAdapterFactory.create(mainModuleParam, provideMineSaveBeanListProvider));
    // MineUnUseAdapter is built from provideBalanceListProvider, the same provider as
    // MyBalanceAdapter, so both adapters receive one BalanceItem list.
    this.provideMineUnUseAdapterProvider = DoubleCheck.provider(MainModule_ProvideMineUnUseAdapterFactory.create(mainModuleParam, provideBalanceListProvider));
    this.provideMineTieBaBeanListProvider = DoubleCheck.provider(MainModule_ProvideMineTieBaBeanListFactory.create());
    this.provideMineTieBaAdapterProvider = DoubleCheck.provider(MainModule_ProvideMineTieBaAdapterFactory.create(mainModuleParam, provideMineTieBaBeanListProvider));
    // BrowsingHistoryAdapter takes provideMineTieBaBeanListProvider, the same list provider that
    // MineTieBaAdapter uses.
    this.provideBrowsingHistoryAdapterProvider = DoubleCheck.provider(MainModule_ProvideBrowsingHistoryAdapterFactory.create(mainModuleParam, provideMineTieBaBeanListProvider));
    // All nineteen inputs are providers, so nothing is created here. The presenter and the
    // adapters it needs are built on the first get(), which comes from the first injection of a
    // screen that uses MinePresenter.
    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(provideModelProvider, provideMineViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideAddressManageAdapterProvider, provideDialogAddressAdapterProvider, provideMyBalanceAdapterProvider, provideMyIntegralAdapterProvider, provideMineUnUseAdapterProvider, provideMyBillAdapterProvider, provideMyGoldBondGroupAdapterProvider, provideMineSendAdapterProvider, provideMineSubscribeAdapterProvider, provideMineTieBaAdapterProvider, provideMineSaveAdapterProvider, providePayTypeAdapterProvider, provideMineFirstCourseAdapterProvider, provideBrowsingHistoryAdapterProvider));
    // The alliance group is wired from here: its view binding first, then the adapters
    // AlliancePresenter takes.
    this.provideAllianceViewProvider = DoubleCheck.provider(MainModule_ProvideAllianceViewFactory.create(mainModuleParam));
    this.provideAllianceMenuAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceMenuAdapterFactory.create(mainModuleParam));
    this.provideAlliancePaySuccessAdapterProvider = DoubleCheck.provider(MainModule_ProvideAlliancePaySuccessAdapterFactory.create(mainModuleParam));
    this.provideAllianceDayAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceDayAdapterFactory.create(mainModuleParam));
    this.provideHotGoodsAdapterProvider = DoubleCheck.provider(MainModule_ProvideHotGoodsAdapterFactory.create(mainModuleParam));
    this.provideAllianceNewThingFirstAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceNewThingFirstAdapterFactory.create(mainModuleParam));
    this.provideAllianceNewThingFirstHeadAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceNewThingFirstHeadAdapterFactory.create(mainModuleParam));
    this.provideAllianceSimilarAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceSimilarAdapterFactory.create(mainModuleParam));
    this.provideAllianceCommentsAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceCommentsAdapterFactory.create(mainModuleParam));
    this.provideAllianceSearchResultAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceSearchResultAdapterFactory.create(mainModuleParam));
    this.provideAllianceSearchResultStyleAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceSearchResultStyleAdapterFactory.create(mainModuleParam));
    this.provideAllianceStoreSearchAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceStoreSearchAdapterFactory.create(mainModuleParam));
    this.provideAllianceStoreActivityAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceStoreActivityAdapterFactory.create(mainModuleParam));
    // Another cached list; StoreNewProductAdapter is built from it on the next line.
    this.provideStoreNewProductItemBeanListProvider = DoubleCheck.provider(MainModule_ProvideStoreNewProductItemBeanListFactory.create());
    this.provideStoreNewProductAdapterProvider = DoubleCheck.provider(MainModule_ProvideStoreNewProductAdapterFactory.create(mainModuleParam, provideStoreNewProductItemBeanListProvider));
    this.provideAllianceStoreChoseAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceStoreChoseAdapterFactory.create(mainModuleParam));
    this.provideAllianceStoreProductAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceStoreProductAdapterFactory.create(mainModuleParam));
    // AlliancePresenter receives the five common inputs plus sixteen adapters, including the
    // PayTypeAdapter it shares with MinePresenter. Every provider it is given is already assigned
    // above.
    this.alliancePresenterProvider = DoubleCheck.provider(AlliancePresenter_Factory.create(provideModelProvider, provideAllianceViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideAllianceMenuAdapterProvider, provideAllianceSimilarAdapterProvider, provideAllianceDayAdapterProvider, provideAllianceNewThingFirstHeadAdapterProvider, provideAllianceNewThingFirstAdapterProvider, providePayTypeAdapterProvider, provideAllianceCommentsAdapterProvider, provideAllianceSearchResultAdapterProvider, provideAllianceSearchResultStyleAdapterProvider, provideAllianceStoreSearchAdapterProvider, provideAllianceStoreChoseAdapterProvider, provideAllianceStoreProductAdapterProvider, provideAllianceStoreActivityAdapterProvider, provideStoreNewProductAdapterProvider, provideAlliancePaySuccessAdapterProvider, provideHotGoodsAdapterProvider));
    // The next five adapters go to no presenter; each is injected directly into one alliance
    // screen.
    this.provideAllianceHeadStoreActivityAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceHeadStoreActivityAdapterFactory.create(mainModuleParam));
    this.provideAllianceDetailRecommendAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceDetailRecommendAdapterFactory.create(mainModuleParam));
    this.provideHistoryAdapterProvider = DoubleCheck.provider(MainModule_ProvideHistoryAdapterFactory.create(mainModuleParam));
    this.provideAllianceStoreTypeAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceStoreTypeAdapterFactory.create(mainModuleParam));
    this.provideStoreHistoryAdapterProvider = DoubleCheck.provider(MainModule_ProvideStoreHistoryAdapterFactory.create(mainModuleParam));
    // Derived from the MineView binding, so its cached instance goes to BBSSendActivity,
    // BinDingBankActivity and RealNameActivity alike.
    this.provideMineRxPermissionsProvider = DoubleCheck.provider(MainModule_ProvideMineRxPermissionsFactory.create(provideMineViewProvider));
    // The MainContract.View binding for MainPresenter. The three news-center adapters and the
    // default search adapter after it are also shared with SearchPresenter.
    this.provideViewProvider = DoubleCheck.provider(MainModule_ProvideViewFactory.create(mainModuleParam));
    this.provideNewsCenterHotAdapterProvider = DoubleCheck.provider(MainModule_ProvideNewsCenterHotAdapterFactory.create(mainModuleParam));
    this.provideNewsCenterNewAdapterProvider = DoubleCheck.provider(MainModule_ProvideNewsCenterNewAdapterFactory.create(mainModuleParam));
    this.provideNewsCenterSortAdapterProvider = DoubleCheck.provider(MainModule_ProvideNewsCenterSortAdapterFactory.create(mainModuleParam));
    // DefaultHomeSearchAdapter is also injected into HomeSearchActivity; that screen and both
    // presenters hold the same object.
    this.provideDefaultHomeSearchAdapterProvider = DoubleCheck.provider(MainModule_ProvideDefaultHomeSearchAdapterFactory.create(mainModuleParam));
    this.provideNearByTimeAdapterProvider = DoubleCheck.provider(MainModule_ProvideNearByTimeAdapterFactory.create(mainModuleParam));
    this.provideCultureMenuAdapterProvider = DoubleCheck.provider(MainModule_ProvideCultureMenuAdapterFactory.create(mainModuleParam));
    this.provideCultureReCommendAdapterProvider = DoubleCheck.provider(MainModule_ProvideCultureReCommendAdapterFactory.create(mainModuleParam));
    this.provideEducationMenuAdapterProvider = DoubleCheck.provider(MainModule_ProvideEducationMenuAdapterFactory.create(mainModuleParam));
    this.provideAllNearByTimeAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllNearByTimeAdapterFactory.create(mainModuleParam));
    this.provideBBSSearchAdapterProvider = DoubleCheck.provider(MainModule_ProvideBBSSearchAdapterFactory.create(mainModuleParam));
    // BBSRecommendAdapter is injected into the three chat fragments, so all three and
    // MainPresenter refer to one adapter per component.
    this.provideBBSRecommendAdapterProvider = DoubleCheck.provider(MainModule_ProvideBBSRecommendAdapterFactory.create(mainModuleParam));
    this.provideKnowledgeSupermarketAdapterProvider = DoubleCheck.provider(MainModule_ProvideKnowledgeSupermarketAdapterFactory.create(mainModuleParam));
    this.provideTrainingAdapterProvider = DoubleCheck.provider(MainModule_ProvideTrainingAdapterFactory.create(mainModuleParam));
    this.provideActivityCommentsAdapterProvider = DoubleCheck.provider(MainModule_ProvideActivityCommentsAdapterFactory.create(mainModuleParam));
    this.provideKnowledgeSuperMarketCommentsAdapterProvider = DoubleCheck.provider(MainModule_ProvideKnowledgeSuperMarketCommentsAdapterFactory.create(mainModuleParam));
    this.provideEducationStudyCenterAdapterProvider = DoubleCheck.provider(MainModule_ProvideEducationStudyCenterAdapterFactory.create(mainModuleParam));
    this.provideEducationOnLineClassroomAdapterProvider = DoubleCheck.provider(MainModule_ProvideEducationOnLineClassroomAdapterFactory.create(mainModuleParam));
    this.provideEducationDownLoadCenterAdapterProvider = DoubleCheck.provider(MainModule_ProvideEducationDownLoadCenterAdapterFactory.create(mainModuleParam));
    // DownLoadAdapter feeds MainPresenter and the three download fragments as a single instance.
    this.provideDownLoadAdapterProvider = DoubleCheck.provider(MainModule_ProvideDownLoadAdapterFactory.create(mainModuleParam));
    this.provideOnLineVideoAdapterProvider = DoubleCheck.provider(MainModule_ProvideOnLineVideoAdapterFactory.create(mainModuleParam));
    this.provideOnLineLiveAdapterProvider = DoubleCheck.provider(MainModule_ProvideOnLineLiveAdapterFactory.create(mainModuleParam));
    // EducationAllAdapter is the instance injected into EducationAllFragment, OnLineLiveFragment
    // and OnLineVideoFragment.
    this.provideEducationAllAdapterProvider = DoubleCheck.provider(MainModule_ProvideEducationAllAdapterFactory.create(mainModuleParam));
    this.provideLiveAdapterProvider = DoubleCheck.provider(MainModule_ProvideLiveAdapterFactory.create(mainModuleParam));
    // MainPresenter takes twenty-three adapters after the five common inputs. It comes last in its
    // group because each of those providers must already be assigned when the factory is created.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideNewsCenterHotAdapterProvider, provideNewsCenterNewAdapterProvider, provideNewsCenterSortAdapterProvider, provideDefaultHomeSearchAdapterProvider, provideNearByTimeAdapterProvider, provideAllNearByTimeAdapterProvider, provideBBSSearchAdapterProvider, provideBBSRecommendAdapterProvider, provideCultureReCommendAdapterProvider, provideDownLoadAdapterProvider, provideTrainingAdapterProvider, provideKnowledgeSupermarketAdapterProvider, provideOnLineVideoAdapterProvider, provideEducationStudyCenterAdapterProvider, provideEducationOnLineClassroomAdapterProvider, provideEducationDownLoadCenterAdapterProvider, provideActivityCommentsAdapterProvider, provideKnowledgeSuperMarketCommentsAdapterProvider, provideCultureMenuAdapterProvider, provideEducationMenuAdapterProvider, provideOnLineLiveAdapterProvider, provideEducationAllAdapterProvider, provideLiveAdapterProvider));
    // The recommend-fragment group starts here: its view binding and six adapters feed
    // RecommendedFragmentPresenter.
    this.provideRecommendFragmentViewProvider = DoubleCheck.provider(MainModule_ProvideRecommendFragmentViewFactory.create(mainModuleParam));
    this.provideNewsAdapterProvider = DoubleCheck.provider(MainModule_ProvideNewsAdapterFactory.create(mainModuleParam));
    this.provideForumAdapterProvider = DoubleCheck.provider(MainModule_ProvideForumAdapterFactory.create(mainModuleParam));
    this.provideStudyAdapterProvider = DoubleCheck.provider(MainModule_ProvideStudyAdapterFactory.create(mainModuleParam));
    this.provideReCommendNewsAdapterProvider = DoubleCheck.provider(MainModule_ProvideReCommendNewsAdapterFactory.create(mainModuleParam));
    this.provideSearchEducationAdapterProvider = DoubleCheck.provider(MainModule_ProvideSearchEducationAdapterFactory.create(mainModuleParam));
    this.provideSearchCultureAdapterProvider = DoubleCheck.provider(MainModule_ProvideSearchCultureAdapterFactory.create(mainModuleParam));
    // The six adapters are ReCommendNews, News, Forum, Study, SearchEducation and SearchCulture;
    // each is also injected into one home or search fragment.
    this.recommendedFragmentPresenterProvider = DoubleCheck.provider(RecommendedFragmentPresenter_Factory.create(provideModelProvider, provideRecommendFragmentViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideReCommendNewsAdapterProvider, provideNewsAdapterProvider, provideForumAdapterProvider, provideStudyAdapterProvider, provideSearchEducationAdapterProvider, provideSearchCultureAdapterProvider));
    // ChatListAdapter goes to no presenter; DiscussFragment receives it directly.
    this.provideChatListAdapterProvider = DoubleCheck.provider(MainModule_ProvideChatListAdapterFactory.create(mainModuleParam));
    this.provideWebDetailViewProvider = DoubleCheck.provider(MainModule_ProvideWebDetailViewFactory.create(mainModuleParam));
    this.provideWebViewCommentsNewsAdapterProvider = DoubleCheck.provider(MainModule_ProvideWebViewCommentsNewsAdapterFactory.create(mainModuleParam));
    this.provideWebViewCommentsEduAdapterProvider = DoubleCheck.provider(MainModule_ProvideWebViewCommentsEduAdapterFactory.create(mainModuleParam));
    this.provideEducationCommentsAdapterProvider = DoubleCheck.provider(MainModule_ProvideEducationCommentsAdapterFactory.create(mainModuleParam));
    // WebDetailPresenter gets the news and education web comment adapters plus
    // EducationCommentsAdapter. The detail screens and the education comments fragment are
    // injected with those same objects.
    this.webDetailPresenterProvider = DoubleCheck.provider(WebDetailPresenter_Factory.create(provideModelProvider, provideWebDetailViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideWebViewCommentsNewsAdapterProvider, provideWebViewCommentsEduAdapterProvider, provideEducationCommentsAdapterProvider));
    // VideoAdapter reaches only EducationCourseDetailFragment.
    this.provideVideoAdapterProvider = DoubleCheck.provider(MainModule_ProvideVideoAdapterFactory.create(mainModuleParam));
    this.provideSearchViewProvider = DoubleCheck.provider(MainModule_ProvideSearchViewFactory.create(mainModuleParam));
    // SearchPresenter reuses four providers already created for MainPresenter, so both presenters
    // and HomeSearchActivity share those adapters.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(provideModelProvider, provideSearchViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideNewsCenterHotAdapterProvider, provideNewsCenterNewAdapterProvider, provideNewsCenterSortAdapterProvider, provideDefaultHomeSearchAdapterProvider));
    this.provideAllianceHomeViewProvider = DoubleCheck.provider(MainModule_ProvideAllianceHomeViewFactory.create(mainModuleParam));
    this.provideAllianceHomeAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceHomeAdapterFactory.create(mainModuleParam));
    this.provideAllianceHeadMenuAdapterProvider = DoubleCheck.provider(MainModule_ProvideAllianceHeadMenuAdapterFactory.create(mainModuleParam));
    // AllianceHomePresenter shares AllianceMenuAdapter with AlliancePresenter.
    // HorizontalAllianceFragment also gets all three of its adapters injected directly.
    this.allianceHomePresenterProvider = DoubleCheck.provider(AllianceHomePresenter_Factory.create(provideModelProvider, provideAllianceHomeViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideAllianceMenuAdapterProvider, provideAllianceHomeAdapterProvider, provideAllianceHeadMenuAdapterProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    // MembersAdapter goes to no presenter; it is injected only into MembersFragment.
    this.provideMembersAdapterProvider = DoubleCheck.provider(MainModule_ProvideMembersAdapterFactory.create(mainModuleParam));
    this.provideStoreViewProvider = DoubleCheck.provider(MainModule_ProvideStoreViewFactory.create(mainModuleParam));
    this.provideOrderAdapterProvider = DoubleCheck.provider(MainModule_ProvideOrderAdapterFactory.create(mainModuleParam));
    // OrderPresenter pairs StoreView with OrderAdapter; OrderFragment receives that same adapter.
    this.orderPresenterProvider = DoubleCheck.provider(OrderPresenter_Factory.create(provideModelProvider, provideStoreViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideOrderAdapterProvider));
    // LogisticsAdapter is injected into both logistics screens and into no presenter.
    this.provideLogisticsAdapterProvider = DoubleCheck.provider(MainModule_ProvideLogisticsAdapterFactory.create(mainModuleParam));
    this.provideWebViewNewsRecommendAdapterProvider = DoubleCheck.provider(MainModule_ProvideWebViewNewsRecommendAdapterFactory.create(mainModuleParam));
    this.provideBBSWebviewRecommendAdapterProvider = DoubleCheck.provider(MainModule_ProvideBBSWebviewRecommendAdapterFactory.create(mainModuleParam));
    this.provideStudyWebviewRecommendAdapterProvider = DoubleCheck.provider(MainModule_ProvideStudyWebviewRecommendAdapterFactory.create(mainModuleParam));
  }

  // Each public inject method delegates to a private helper whose name adds an inject prefix. The
  // helper sets the fields and returns the instance, which the public method does not use.
  @Override
  public void inject(AccountSettingActivity accountSettingActivity) {
    injectAccountSettingActivity(accountSettingActivity);
  }

  @Override
  public void inject(AddressChangeActivity addressChangeActivity) {
    injectAddressChangeActivity(addressChangeActivity);
  }

  @Override
  public void inject(AddressEditActivity addressEditActivity) {
    injectAddressEditActivity(addressEditActivity);
  }

  @Override
  public void inject(AddressManageActivity addressManageActivity) {
    injectAddressManageActivity(addressManageActivity);
  }

  @Override
  public void inject(AllianceActivityFragment allianceActivityFragment) {
    injectAllianceActivityFragment(allianceActivityFragment);
  }

  @Override
  public void inject(AllianceBuyCarActivity allianceBuyCarActivity) {
    injectAllianceBuyCarActivity(allianceBuyCarActivity);
  }

  @Override
  public void inject(AllianceCheckStandActivity allianceCheckStandActivity) {
    injectAllianceCheckStandActivity(allianceCheckStandActivity);
  }

  @Override
  public void inject(AllianceCheckStandPayTypeActivity allianceCheckStandPayTypeActivity) {
    injectAllianceCheckStandPayTypeActivity(allianceCheckStandPayTypeActivity);
  }

  @Override
  public void inject(AllianceCommentsActivity allianceCommentsActivity) {
    injectAllianceCommentsActivity(allianceCommentsActivity);
  }

  @Override
  public void inject(AllianceDayActivity allianceDayActivity) {
    injectAllianceDayActivity(allianceDayActivity);
  }

  @Override
  public void inject(AllianceDayFragment allianceDayFragment) {
    injectAllianceDayFragment(allianceDayFragment);
  }

  @Override
  public void inject(AllianceDetailActivity allianceDetailActivity) {
    injectAllianceDetailActivity(allianceDetailActivity);
  }

  @Override
  public void inject(AllianceFillOrderActivity allianceFillOrderActivity) {
    injectAllianceFillOrderActivity(allianceFillOrderActivity);
  }

  @Override
  public void inject(AllianceNewFragment allianceNewFragment) {
    injectAllianceNewFragment(allianceNewFragment);
  }

  @Override
  public void inject(AllianceNewThingActivity allianceNewThingActivity) {
    injectAllianceNewThingActivity(allianceNewThingActivity);
  }

  @Override
  public void inject(AlliancePaySuccessActivity alliancePaySuccessActivity) {
    injectAlliancePaySuccessActivity(alliancePaySuccessActivity);
  }

  @Override
  public void inject(AllianceSearchActivity allianceSearchActivity) {
    injectAllianceSearchActivity(allianceSearchActivity);
  }

  @Override
  public void inject(AllianceSearchResultActivity allianceSearchResultActivity) {
    injectAllianceSearchResultActivity(allianceSearchResultActivity);
  }

  @Override
  public void inject(AllianceSelectFragment allianceSelectFragment) {
    injectAllianceSelectFragment(allianceSelectFragment);
  }

  @Override
  public void inject(AllianceShopSearchActivity allianceShopSearchActivity) {
    injectAllianceShopSearchActivity(allianceShopSearchActivity);
  }

  @Override
  public void inject(AllianceShopSearchResultActivity allianceShopSearchResultActivity) {
    injectAllianceShopSearchResultActivity(allianceShopSearchResultActivity);
  }

  @Override
  public void inject(AllianceSimilarActivity allianceSimilarActivity) {
    injectAllianceSimilarActivity(allianceSimilarActivity);
  }

  @Override
  public void inject(AllianceStoreDetailActivity allianceStoreDetailActivity) {
    injectAllianceStoreDetailActivity(allianceStoreDetailActivity);
  }

  @Override
  public void inject(AllianceStoreFragment allianceStoreFragment) {
    injectAllianceStoreFragment(allianceStoreFragment);
  }

  @Override
  public void inject(AllianceStoreSelectActivity allianceStoreSelectActivity) {
    injectAllianceStoreSelectActivity(allianceStoreSelectActivity);
  }

  @Override
  public void inject(BBSSendActivity bBSSendActivity) {
    injectBBSSendActivity(bBSSendActivity);
  }

  @Override
  public void inject(BanksActivity banksActivity) {
    injectBanksActivity(banksActivity);
  }

  @Override
  public void inject(BinDingBankActivity binDingBankActivity) {
    injectBinDingBankActivity(binDingBankActivity);
  }

  @Override
  public void inject(ChangePwdNextActivity changePwdNextActivity) {
    injectChangePwdNextActivity(changePwdNextActivity);
  }

  @Override
  public void inject(ChatCultureFragment chatCultureFragment) {
    injectChatCultureFragment(chatCultureFragment);
  }

  @Override
  public void inject(ChatHorizontalAllianceFragment chatHorizontalAllianceFragment) {
    injectChatHorizontalAllianceFragment(chatHorizontalAllianceFragment);
  }

  @Override
  public void inject(ChatRecommendFragment chatRecommendFragment) {
    injectChatRecommendFragment(chatRecommendFragment);
  }

  @Override
  public void inject(CultureFragment cultureFragment) {
    injectCultureFragment(cultureFragment);
  }

  @Override
  public void inject(CultureSearchResultActivity cultureSearchResultActivity) {
    injectCultureSearchResultActivity(cultureSearchResultActivity);
  }

  @Override
  public void inject(DialogAddressActivity dialogAddressActivity) {
    injectDialogAddressActivity(dialogAddressActivity);
  }

  @Override
  public void inject(DialogClassRoom dialogClassRoom) {
    injectDialogClassRoom(dialogClassRoom);
  }

  @Override
  public void inject(DiscussFragment discussFragment) {
    injectDiscussFragment(discussFragment);
  }

  @Override
  public void inject(DownLoadAllFragment downLoadAllFragment) {
    injectDownLoadAllFragment(downLoadAllFragment);
  }

  @Override
  public void inject(DownLoadSoftWareFragment downLoadSoftWareFragment) {
    injectDownLoadSoftWareFragment(downLoadSoftWareFragment);
  }

  @Override
  public void inject(DownLoadUtilFragment downLoadUtilFragment) {
    injectDownLoadUtilFragment(downLoadUtilFragment);
  }

  @Override
  public void inject(EducationAllFragment educationAllFragment) {
    injectEducationAllFragment(educationAllFragment);
  }

  @Override
  public void inject(EducationCommentsFragment educationCommentsFragment) {
    injectEducationCommentsFragment(educationCommentsFragment);
  }

  @Override
  public void inject(EducationCourseDetailFragment educationCourseDetailFragment) {
    injectEducationCourseDetailFragment(educationCourseDetailFragment);
  }

  @Override
  public void inject(EducationDownLoadCenterDetailActivity educationDownLoadCenterDetailActivity) {
    injectEducationDownLoadCenterDetailActivity(educationDownLoadCenterDetailActivity);
  }

  @Override
  public void inject(EducationKnowledgeSupermarketActivity educationKnowledgeSupermarketActivity) {
    injectEducationKnowledgeSupermarketActivity(educationKnowledgeSupermarketActivity);
  }

  @Override
  public void inject(EducationOnLineClassroomActivity educationOnLineClassroomActivity) {
    injectEducationOnLineClassroomActivity(educationOnLineClassroomActivity);
  }

  @Override
  public void inject(EducationSendActivity educationSendActivity) {
    injectEducationSendActivity(educationSendActivity);
  }

  @Override
  public void inject(EducationStudyCenterActivity educationStudyCenterActivity) {
    injectEducationStudyCenterActivity(educationStudyCenterActivity);
  }

  @Override
  public void inject(EducationVideoActivity educationVideoActivity) {
    injectEducationVideoActivity(educationVideoActivity);
  }

  @Override
  public void inject(EmailChangeActivity emailChangeActivity) {
    injectEmailChangeActivity(emailChangeActivity);
  }

  @Override
  public void inject(EmailSettingActivity emailSettingActivity) {
    injectEmailSettingActivity(emailSettingActivity);
  }

  @Override
  public void inject(EntrepreneurshipTrainingFragment entrepreneurshipTrainingFragment) {
    injectEntrepreneurshipTrainingFragment(entrepreneurshipTrainingFragment);
  }

  @Override
  public void inject(FinancialTrainingFragment financialTrainingFragment) {
    injectFinancialTrainingFragment(financialTrainingFragment);
  }

  @Override
  public void inject(HomeEducationFragment homeEducationFragment) {
    injectHomeEducationFragment(homeEducationFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(HomeNearbyTimeACActivity homeNearbyTimeACActivity) {
    injectHomeNearbyTimeACActivity(homeNearbyTimeACActivity);
  }

  @Override
  public void inject(HomeSearchActivity homeSearchActivity) {
    injectHomeSearchActivity(homeSearchActivity);
  }

  @Override
  public void inject(HorizontalAllianceFragment horizontalAllianceFragment) {
    injectHorizontalAllianceFragment(horizontalAllianceFragment);
  }

  @Override
  public void inject(HotGoodsActivity hotGoodsActivity) {
    injectHotGoodsActivity(hotGoodsActivity);
  }

  @Override
  public void inject(HotGoodsFragment hotGoodsFragment) {
    injectHotGoodsFragment(hotGoodsFragment);
  }

  @Override
  public void inject(IntroduceFragment introduceFragment) {
    injectIntroduceFragment(introduceFragment);
  }

  @Override
  public void inject(KnowledgeSuperMarketDetailActivity knowledgeSuperMarketDetailActivity) {
    injectKnowledgeSuperMarketDetailActivity(knowledgeSuperMarketDetailActivity);
  }

  @Override
  public void inject(KnowledgeSupermarketAllFragment knowledgeSupermarketAllFragment) {
    injectKnowledgeSupermarketAllFragment(knowledgeSupermarketAllFragment);
  }

  @Override
  public void inject(ManagementTrainingFragment managementTrainingFragment) {
    injectManagementTrainingFragment(managementTrainingFragment);
  }

  @Override
  public void inject(MembersFragment membersFragment) {
    injectMembersFragment(membersFragment);
  }

  @Override
  public void inject(MineBrowseActivity mineBrowseActivity) {
    injectMineBrowseActivity(mineBrowseActivity);
  }

  @Override
  public void inject(MineCourseActivity mineCourseActivity) {
    injectMineCourseActivity(mineCourseActivity);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(MineMessageActivity mineMessageActivity) {
    injectMineMessageActivity(mineMessageActivity);
  }

  @Override
  public void inject(MineOrderActivity mineOrderActivity) {
    injectMineOrderActivity(mineOrderActivity);
  }

  @Override
  public void inject(MineSaveActivity mineSaveActivity) {
    injectMineSaveActivity(mineSaveActivity);
  }

  @Override
  public void inject(MineSendActivity mineSendActivity) {
    injectMineSendActivity(mineSendActivity);
  }

  @Override
  public void inject(MineSendFragment mineSendFragment) {
    injectMineSendFragment(mineSendFragment);
  }

  @Override
  public void inject(MineSubscribeFragment mineSubscribeFragment) {
    injectMineSubscribeFragment(mineSubscribeFragment);
  }

  @Override
  public void inject(MineTieBaActivity mineTieBaActivity) {
    injectMineTieBaActivity(mineTieBaActivity);
  }

  @Override
  public void inject(MoneyTopUpActivity moneyTopUpActivity) {
    injectMoneyTopUpActivity(moneyTopUpActivity);
  }

  @Override
  public void inject(MoneyWithDrawalActivity moneyWithDrawalActivity) {
    injectMoneyWithDrawalActivity(moneyWithDrawalActivity);
  }

  @Override
  public void inject(MyBalanceActivity myBalanceActivity) {
    injectMyBalanceActivity(myBalanceActivity);
  }

  @Override
  public void inject(MyFavorableCurrencyActivity myFavorableCurrencyActivity) {
    injectMyFavorableCurrencyActivity(myFavorableCurrencyActivity);
  }

  @Override
  public void inject(MyGoldBondActivity myGoldBondActivity) {
    injectMyGoldBondActivity(myGoldBondActivity);
  }

  @Override
  public void inject(MyIntegralActivity myIntegralActivity) {
    injectMyIntegralActivity(myIntegralActivity);
  }

  @Override
  public void inject(MyMembersActivity myMembersActivity) {
    injectMyMembersActivity(myMembersActivity);
  }

  @Override
  public void inject(MyUnMembersActivity myUnMembersActivity) {
    injectMyUnMembersActivity(myUnMembersActivity);
  }

  @Override
  public void inject(MyWalletActivity myWalletActivity) {
    injectMyWalletActivity(myWalletActivity);
  }

  @Override
  public void inject(NearByTimeDetailActivity nearByTimeDetailActivity) {
    injectNearByTimeDetailActivity(nearByTimeDetailActivity);
  }

  @Override
  public void inject(NearByTimeSignActivity nearByTimeSignActivity) {
    injectNearByTimeSignActivity(nearByTimeSignActivity);
  }

  @Override
  public void inject(NewsCenterNewFragment newsCenterNewFragment) {
    injectNewsCenterNewFragment(newsCenterNewFragment);
  }

  @Override
  public void inject(NewsCenterRecommendFragment newsCenterRecommendFragment) {
    injectNewsCenterRecommendFragment(newsCenterRecommendFragment);
  }

  @Override
  public void inject(NewsCenterSortFragment newsCenterSortFragment) {
    injectNewsCenterSortFragment(newsCenterSortFragment);
  }

  @Override
  public void inject(OnLineLiveActivity onLineLiveActivity) {
    injectOnLineLiveActivity(onLineLiveActivity);
  }

  @Override
  public void inject(OnLineLiveFragment onLineLiveFragment) {
    injectOnLineLiveFragment(onLineLiveFragment);
  }

  @Override
  public void inject(OnLineVideoFragment onLineVideoFragment) {
    injectOnLineVideoFragment(onLineVideoFragment);
  }

  @Override
  public void inject(OnLiveFragment onLiveFragment) {
    injectOnLiveFragment(onLiveFragment);
  }

  @Override
  public void inject(OpenMembersActivity openMembersActivity) {
    injectOpenMembersActivity(openMembersActivity);
  }

  @Override
  public void inject(OrderCommentsActivity orderCommentsActivity) {
    injectOrderCommentsActivity(orderCommentsActivity);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    injectOrderFragment(orderFragment);
  }

  @Override
  public void inject(OrderSeelogisticsActivity orderSeelogisticsActivity) {
    injectOrderSeelogisticsActivity(orderSeelogisticsActivity);
  }

  @Override
  public void inject(OrderSeelogisticsMoreActivity orderSeelogisticsMoreActivity) {
    injectOrderSeelogisticsMoreActivity(orderSeelogisticsMoreActivity);
  }

  @Override
  public void inject(OrderWaitPayActivity orderWaitPayActivity) {
    injectOrderWaitPayActivity(orderWaitPayActivity);
  }

  @Override
  public void inject(PaySuccessActivity paySuccessActivity) {
    injectPaySuccessActivity(paySuccessActivity);
  }

  @Override
  public void inject(RealNameActivity realNameActivity) {
    injectRealNameActivity(realNameActivity);
  }

  @Override
  public void inject(RecommendCodeActivity recommendCodeActivity) {
    injectRecommendCodeActivity(recommendCodeActivity);
  }

  @Override
  public void inject(HomeTabListFragment homeTabListFragment) {
    injectHomeTabListFragment(homeTabListFragment);
  }

  @Override
  public void inject(RecommendFragment recommendFragment) {
    injectRecommendFragment(recommendFragment);
  }

  @Override
  public void inject(SearchCultureFragment searchCultureFragment) {
    injectSearchCultureFragment(searchCultureFragment);
  }

  @Override
  public void inject(SearchEducationFragment searchEducationFragment) {
    injectSearchEducationFragment(searchEducationFragment);
  }

  @Override
  public void inject(TradingTrainingFragment tradingTrainingFragment) {
    injectTradingTrainingFragment(tradingTrainingFragment);
  }

  @Override
  public void inject(VerificationActivity verificationActivity) {
    injectVerificationActivity(verificationActivity);
  }

  @Override
  public void inject(VideoDetailActivity videoDetailActivity) {
    injectVideoDetailActivity(videoDetailActivity);
  }

  @Override
  public void inject(WebDetailNewActivity webDetailNewActivity) {
    injectWebDetailNewActivity(webDetailNewActivity);
  }

  @Override
  public void inject(WebDetailNewActivityBBS webDetailNewActivityBBS) {
    injectWebDetailNewActivityBBS(webDetailNewActivityBBS);
  }

  @Override
  public void inject(WebLearnDetailNewActivity webLearnDetailNewActivity) {
    injectWebLearnDetailNewActivity(webLearnDetailNewActivity);
  }

  // Receives only MinePresenter. The first screen injected with that presenter causes it and its
  // nineteen inputs to be built; later screens get the cached object.
  private AccountSettingActivity injectAccountSettingActivity(AccountSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // Presenter only: the same MinePresenter instance as the other address screens injected by this
  // component.
  private AddressChangeActivity injectAddressChangeActivity(AddressChangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // Like AddressChangeActivity, no adapter field is filled here, only the shared MinePresenter.
  private AddressEditActivity injectAddressEditActivity(AddressEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // The presenter is fetched first; on a first call, building it also creates
  // AddressManageAdapter. The adapter get() that follows returns that same object, so the screen
  // and the presenter work on one adapter.
  private AddressManageActivity injectAddressManageActivity(AddressManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    AddressManageActivity_MembersInjector.injectMAddressManageAdapter(instance, provideAddressManageAdapterProvider.get());
    return instance;
  }

  // Fragments go through BaseFragment_MembersInjector rather than the activity injector.
  // AlliancePresenter also holds the store-activity adapter, while the head store-activity adapter
  // is given to this fragment alone.
  private AllianceActivityFragment injectAllianceActivityFragment(
      AllianceActivityFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceActivityFragment_MembersInjector.injectMAllianceStoreActivityAdapter(instance, provideAllianceStoreActivityAdapterProvider.get());
    AllianceActivityFragment_MembersInjector.injectMAllianceHeadStoreActivityAdapter(instance, provideAllianceHeadStoreActivityAdapterProvider.get());
    return instance;
  }

  // AlliancePresenter only; this screen gets no adapter from the component.
  private AllianceBuyCarActivity injectAllianceBuyCarActivity(AllianceBuyCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    return instance;
  }

  // PayTypeAdapter here is the same cached object held by MinePresenter, AlliancePresenter and the
  // other payment screens.
  private AllianceCheckStandActivity injectAllianceCheckStandActivity(
      AllianceCheckStandActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceCheckStandActivity_MembersInjector.injectMPayTypeAdapter(instance, providePayTypeAdapterProvider.get());
    return instance;
  }

  private AllianceCheckStandPayTypeActivity injectAllianceCheckStandPayTypeActivity(
      AllianceCheckStandPayTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceCheckStandActivity_MembersInjector.injectMPayTypeAdapter(instance, providePayTypeAdapterProvider.get());
    return instance;
  }

  // AllianceCommentsAdapter is also one of AlliancePresenter's inputs, so the activity and the
  // presenter refer to one adapter.
  private AllianceCommentsActivity injectAllianceCommentsActivity(
      AllianceCommentsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceCommentsActivity_MembersInjector.injectMAllianceCommentsAdapter(instance, provideAllianceCommentsAdapterProvider.get());
    return instance;
  }

  // Presenter only: the shared AlliancePresenter.
  private AllianceDayActivity injectAllianceDayActivity(AllianceDayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    return instance;
  }

  // AllianceDayAdapter comes from the same provider AlliancePresenter was built with, so the
  // fragment and the presenter share it.
  private AllianceDayFragment injectAllianceDayFragment(AllianceDayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceDayFragment_MembersInjector.injectMAllianceDayAdapter(instance, provideAllianceDayAdapterProvider.get());
    return instance;
  }

  // AllianceDetailRecommendAdapter is given to no presenter; in this component, this activity is
  // its only consumer.
  private AllianceDetailActivity injectAllianceDetailActivity(AllianceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceDetailActivity_MembersInjector.injectMAllianceDetailRecommendAdapter(instance, provideAllianceDetailRecommendAdapterProvider.get());
    return instance;
  }

  // Presenter only; the fill-order screen gets no adapter here.
  private AllianceFillOrderActivity injectAllianceFillOrderActivity(
      AllianceFillOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    return instance;
  }

  // StoreNewProductAdapter is built from the cached StoreNewProductItemBean list and is the same
  // instance AlliancePresenter holds.
  private AllianceNewFragment injectAllianceNewFragment(AllianceNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceNewFragment_MembersInjector.injectMStoreNewProductAdapter(instance, provideStoreNewProductAdapterProvider.get());
    return instance;
  }

  // Two adapters, the first-item list and its header, both of which are also inputs of
  // AlliancePresenter.
  private AllianceNewThingActivity injectAllianceNewThingActivity(
      AllianceNewThingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceNewThingActivity_MembersInjector.injectMAllianceNewThingFirstAdapter(instance, provideAllianceNewThingFirstAdapterProvider.get());
    AllianceNewThingActivity_MembersInjector.injectMAllianceNewThingFirstHeadAdapter(instance, provideAllianceNewThingFirstHeadAdapterProvider.get());
    return instance;
  }

  // AlliancePaySuccessAdapter is shared with AlliancePresenter.
  private AlliancePaySuccessActivity injectAlliancePaySuccessActivity(
      AlliancePaySuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AlliancePaySuccessActivity_MembersInjector.injectMAlliancePaySuccessAdapter(instance, provideAlliancePaySuccessAdapterProvider.get());
    return instance;
  }

  // HistoryAdapter reaches this activity only, not any presenter.
  private AllianceSearchActivity injectAllianceSearchActivity(AllianceSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceSearchActivity_MembersInjector.injectMHistoryAdapter(instance, provideHistoryAdapterProvider.get());
    return instance;
  }

  // Two result adapters, the plain list and the styled one, each shared with AlliancePresenter.
  private AllianceSearchResultActivity injectAllianceSearchResultActivity(
      AllianceSearchResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceSearchResultActivity_MembersInjector.injectMAllianceSearchResultAdapter(instance, provideAllianceSearchResultAdapterProvider.get());
    AllianceSearchResultActivity_MembersInjector.injectMAllianceSearchResultStyleAdapter(instance, provideAllianceSearchResultStyleAdapterProvider.get());
    return instance;
  }

  // AllianceStoreTypeAdapter belongs to this fragment alone, while AllianceStoreChoseAdapter is
  // shared with AlliancePresenter.
  private AllianceSelectFragment injectAllianceSelectFragment(AllianceSelectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceSelectFragment_MembersInjector.injectMAllianceStoreTypeAdapter(instance, provideAllianceStoreTypeAdapterProvider.get());
    AllianceSelectFragment_MembersInjector.injectMAllianceStoreChoseAdapter(instance, provideAllianceStoreChoseAdapterProvider.get());
    return instance;
  }

  // The field set by injectMHistoryAdapter receives StoreHistoryAdapter here, not the
  // HistoryAdapter given to AllianceSearchActivity.
  private AllianceShopSearchActivity injectAllianceShopSearchActivity(
      AllianceShopSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceShopSearchActivity_MembersInjector.injectMHistoryAdapter(instance, provideStoreHistoryAdapterProvider.get());
    return instance;
  }

  // AllianceStoreSearchAdapter, shared with AlliancePresenter.
  private AllianceShopSearchResultActivity injectAllianceShopSearchResultActivity(
      AllianceShopSearchResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceShopSearchResultActivity_MembersInjector.injectMAllianceStoreSearchAdapter(instance, provideAllianceStoreSearchAdapterProvider.get());
    return instance;
  }

  // AllianceSimilarAdapter, shared with AlliancePresenter.
  private AllianceSimilarActivity injectAllianceSimilarActivity(AllianceSimilarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceSimilarActivity_MembersInjector.injectMAllianceSimilarAdapter(instance, provideAllianceSimilarAdapterProvider.get());
    return instance;
  }

  // Presenter only: the shared AlliancePresenter.
  private AllianceStoreDetailActivity injectAllianceStoreDetailActivity(
      AllianceStoreDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    return instance;
  }

  // AllianceStoreProductAdapter, shared with AlliancePresenter.
  private AllianceStoreFragment injectAllianceStoreFragment(AllianceStoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    AllianceStoreFragment_MembersInjector.injectMAllianceStoreProductAdapter(instance, provideAllianceStoreProductAdapterProvider.get());
    return instance;
  }

  // Presenter only: the shared AlliancePresenter.
  private AllianceStoreSelectActivity injectAllianceStoreSelectActivity(
      AllianceStoreSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    return instance;
  }

  // Besides MinePresenter, it gets the cached RxPermissions built from the MineView binding;
  // BinDingBankActivity and RealNameActivity receive the very same object.
  private BBSSendActivity injectBBSSendActivity(BBSSendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    BBSSendActivity_MembersInjector.injectMRxPermissions(instance, provideMineRxPermissionsProvider.get());
    return instance;
  }

  // MinePresenter only.
  private BanksActivity injectBanksActivity(BanksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // Same MinePresenter and the same RxPermissions instance as BBSSendActivity.
  private BinDingBankActivity injectBinDingBankActivity(BinDingBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    BinDingBankActivity_MembersInjector.injectMRxPermissions(instance, provideMineRxPermissionsProvider.get());
    return instance;
  }

  // MinePresenter only.
  private ChangePwdNextActivity injectChangePwdNextActivity(ChangePwdNextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // Each of the three chat fragments gets MainPresenter and the one cached BBSRecommendAdapter, so
  // all three and the presenter refer to a single adapter object.
  private ChatCultureFragment injectChatCultureFragment(ChatCultureFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    ChatCultureFragment_MembersInjector.injectMBBSRecommendAdapter(instance, provideBBSRecommendAdapterProvider.get());
    return instance;
  }

  // Same pair as ChatCultureFragment: MainPresenter and the shared BBSRecommendAdapter.
  private ChatHorizontalAllianceFragment injectChatHorizontalAllianceFragment(
      ChatHorizontalAllianceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    ChatHorizontalAllianceFragment_MembersInjector.injectMBBSRecommendAdapter(instance, provideBBSRecommendAdapterProvider.get());
    return instance;
  }

  // Same pair again: MainPresenter and the shared BBSRecommendAdapter.
  private ChatRecommendFragment injectChatRecommendFragment(ChatRecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    ChatRecommendFragment_MembersInjector.injectMBBSRecommendAdapter(instance, provideBBSRecommendAdapterProvider.get());
    return instance;
  }

  // Three adapters, all also inputs of MainPresenter: NearByTime, CultureMenu and
  // CultureReCommend.
  private CultureFragment injectCultureFragment(CultureFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    CultureFragment_MembersInjector.injectMNearByTimeAdapter(instance, provideNearByTimeAdapterProvider.get());
    CultureFragment_MembersInjector.injectMCultureMenuAdapter(instance, provideCultureMenuAdapterProvider.get());
    CultureFragment_MembersInjector.injectMCultureReCommendAdapter(instance, provideCultureReCommendAdapterProvider.get());
    return instance;
  }

  // BBSSearchAdapter, shared with MainPresenter.
  private CultureSearchResultActivity injectCultureSearchResultActivity(
      CultureSearchResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    CultureSearchResultActivity_MembersInjector.injectMBBSSearchAdapter(instance, provideBBSSearchAdapterProvider.get());
    return instance;
  }

  // DialogAddressAdapter, shared with MinePresenter.
  private DialogAddressActivity injectDialogAddressActivity(DialogAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    DialogAddressActivity_MembersInjector.injectMDialogAddressAdapter(instance, provideDialogAddressAdapterProvider.get());
    return instance;
  }

  // DialogClassRoom goes through the activity injector and gets MainPresenter only.
  private DialogClassRoom injectDialogClassRoom(DialogClassRoom instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  // RecommendedFragmentPresenter plus ChatListAdapter, which no presenter takes.
  private DiscussFragment injectDiscussFragment(DiscussFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendedFragmentPresenterProvider.get());
    DiscussFragment_MembersInjector.injectMChatListAdapter(instance, provideChatListAdapterProvider.get());
    return instance;
  }

  // The three download fragments all receive the one DownLoadAdapter that MainPresenter also
  // holds.
  private DownLoadAllFragment injectDownLoadAllFragment(DownLoadAllFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    DownLoadAllFragment_MembersInjector.injectDownLoadAdapter(instance, provideDownLoadAdapterProvider.get());
    return instance;
  }

  // Same MainPresenter and DownLoadAdapter as DownLoadAllFragment.
  private DownLoadSoftWareFragment injectDownLoadSoftWareFragment(
      DownLoadSoftWareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    DownLoadSoftWareFragment_MembersInjector.injectDownLoadAdapter(instance, provideDownLoadAdapterProvider.get());
    return instance;
  }

  // Same MainPresenter and DownLoadAdapter as the other two download fragments.
  private DownLoadUtilFragment injectDownLoadUtilFragment(DownLoadUtilFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    DownLoadUtilFragment_MembersInjector.injectDownLoadAdapter(instance, provideDownLoadAdapterProvider.get());
    return instance;
  }

  // The field set by injectMOnLineLiveAdapter gets EducationAllAdapter here; OnLineLiveFragment
  // and OnLineVideoFragment are given the same cached object.
  private EducationAllFragment injectEducationAllFragment(EducationAllFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    EducationAllFragment_MembersInjector.injectMOnLineLiveAdapter(instance, provideEducationAllAdapterProvider.get());
    return instance;
  }

  // WebDetailPresenter and EducationCommentsAdapter, the adapter being one of the presenter's own
  // inputs.
  private EducationCommentsFragment injectEducationCommentsFragment(
      EducationCommentsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, webDetailPresenterProvider.get());
    EducationCommentsFragment_MembersInjector.injectMEducationCommentsAdapter(instance, provideEducationCommentsAdapterProvider.get());
    return instance;
  }

  // WebDetailPresenter plus VideoAdapter, which no presenter holds.
  private EducationCourseDetailFragment injectEducationCourseDetailFragment(
      EducationCourseDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, webDetailPresenterProvider.get());
    EducationCourseDetailFragment_MembersInjector.injectMVideoAdapter(instance, provideVideoAdapterProvider.get());
    return instance;
  }

  // MainPresenter only.
  private EducationDownLoadCenterDetailActivity injectEducationDownLoadCenterDetailActivity(
      EducationDownLoadCenterDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  // MainPresenter only; the fragments inside receive their adapters through their own inject
  // methods.
  private EducationKnowledgeSupermarketActivity injectEducationKnowledgeSupermarketActivity(
      EducationKnowledgeSupermarketActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  // MainPresenter only.
  private EducationOnLineClassroomActivity injectEducationOnLineClassroomActivity(
      EducationOnLineClassroomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  // Receives MinePresenter rather than MainPresenter.
  private EducationSendActivity injectEducationSendActivity(EducationSendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // MainPresenter only.
  private EducationStudyCenterActivity injectEducationStudyCenterActivity(
      EducationStudyCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  // WebDetailPresenter only.
  private EducationVideoActivity injectEducationVideoActivity(EducationVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, webDetailPresenterProvider.get());
    return instance;
  }

  // MinePresenter only.
  private EmailChangeActivity injectEmailChangeActivity(EmailChangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // MinePresenter only.
  private EmailSettingActivity injectEmailSettingActivity(EmailSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // TrainingAdapter is one cached object shared by the four training fragments and MainPresenter.
  private EntrepreneurshipTrainingFragment injectEntrepreneurshipTrainingFragment(
      EntrepreneurshipTrainingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    EntrepreneurshipTrainingFragment_MembersInjector.injectTrainingAdapter(instance, provideTrainingAdapterProvider.get());
    return instance;
  }

  // Same MainPresenter and TrainingAdapter as the other training fragments.
  private FinancialTrainingFragment injectFinancialTrainingFragment(
      FinancialTrainingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    FinancialTrainingFragment_MembersInjector.injectTrainingAdapter(instance, provideTrainingAdapterProvider.get());
    return instance;
  }

  // Four adapters, all inputs of MainPresenter: study centre, online classroom, download centre
  // and education menu.
  private HomeEducationFragment injectHomeEducationFragment(HomeEducationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    HomeEducationFragment_MembersInjector.injectEducationStudyCenterAdapter(instance, provideEducationStudyCenterAdapterProvider.get());
    HomeEducationFragment_MembersInjector.injectEducationOnLineClassroomAdapter(instance, provideEducationOnLineClassroomAdapterProvider.get());
    HomeEducationFragment_MembersInjector.injectEducationDownLoadCenterAdapter(instance, provideEducationDownLoadCenterAdapterProvider.get());
    HomeEducationFragment_MembersInjector.injectMEducationMenuAdapter(instance, provideEducationMenuAdapterProvider.get());
    return instance;
  }

  // RecommendedFragmentPresenter only.
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendedFragmentPresenterProvider.get());
    return instance;
  }

  // AllNearByTimeAdapter, shared with MainPresenter.
  private HomeNearbyTimeACActivity injectHomeNearbyTimeACActivity(
      HomeNearbyTimeACActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    HomeNearbyTimeACActivity_MembersInjector.injectMAllNearByTimeAdapter(instance, provideAllNearByTimeAdapterProvider.get());
    return instance;
  }

  // Gets SearchPresenter; its DefaultHomeSearchAdapter is the same one MainPresenter holds.
  private HomeSearchActivity injectHomeSearchActivity(HomeSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    HomeSearchActivity_MembersInjector.injectMDefaultHomeSearchAdapter(instance, provideDefaultHomeSearchAdapterProvider.get());
    return instance;
  }

  // AllianceHomePresenter plus three adapters. AllianceMenuAdapter is also held by
  // AlliancePresenter, so it is shared across both presenters.
  private HorizontalAllianceFragment injectHorizontalAllianceFragment(
      HorizontalAllianceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, allianceHomePresenterProvider.get());
    HorizontalAllianceFragment_MembersInjector.injectMAllianceHomeAdapter(instance, provideAllianceHomeAdapterProvider.get());
    HorizontalAllianceFragment_MembersInjector.injectMAllianceHeadMenuAdapter(instance, provideAllianceHeadMenuAdapterProvider.get());
    HorizontalAllianceFragment_MembersInjector.injectMAllianceMenuAdapter(instance, provideAllianceMenuAdapterProvider.get());
    return instance;
  }

  // AlliancePresenter only.
  private HotGoodsActivity injectHotGoodsActivity(HotGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    return instance;
  }

  // The field set by injectMAllianceDayAdapter receives HotGoodsAdapter here, the one
  // AlliancePresenter holds.
  private HotGoodsFragment injectHotGoodsFragment(HotGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    HotGoodsFragment_MembersInjector.injectMAllianceDayAdapter(instance, provideHotGoodsAdapterProvider.get());
    return instance;
  }

  // RecommendedFragmentPresenter only.
  private IntroduceFragment injectIntroduceFragment(IntroduceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendedFragmentPresenterProvider.get());
    return instance;
  }

  // The knowledge-supermarket comments adapter, shared with MainPresenter.
  private KnowledgeSuperMarketDetailActivity injectKnowledgeSuperMarketDetailActivity(
      KnowledgeSuperMarketDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    KnowledgeSuperMarketDetailActivity_MembersInjector.injectMKnowledgeSuperMarketCommentsAdapter(instance, provideKnowledgeSuperMarketCommentsAdapterProvider.get());
    return instance;
  }

  // KnowledgeSupermarketAdapter, shared with MainPresenter.
  private KnowledgeSupermarketAllFragment injectKnowledgeSupermarketAllFragment(
      KnowledgeSupermarketAllFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    KnowledgeSupermarketAllFragment_MembersInjector.injectMKnowledgeSupermarketAdapter(instance, provideKnowledgeSupermarketAdapterProvider.get());
    return instance;
  }

  // Same MainPresenter and TrainingAdapter as the other training fragments.
  private ManagementTrainingFragment injectManagementTrainingFragment(
      ManagementTrainingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    ManagementTrainingFragment_MembersInjector.injectTrainingAdapter(instance, provideTrainingAdapterProvider.get());
    return instance;
  }

  // MembersAdapter arrives through injectReCommendNewsAdapter; it is not given to any presenter.
  private MembersFragment injectMembersFragment(MembersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendedFragmentPresenterProvider.get());
    MembersFragment_MembersInjector.injectReCommendNewsAdapter(instance, provideMembersAdapterProvider.get());
    return instance;
  }

  // BrowsingHistoryAdapter, built on the tie-ba list provider and shared with MinePresenter.
  private MineBrowseActivity injectMineBrowseActivity(MineBrowseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineBrowseActivity_MembersInjector.injectMBrowsingHistoryAdapter(instance, provideBrowsingHistoryAdapterProvider.get());
    return instance;
  }

  // MineFirstCourseAdapter, shared with MinePresenter.
  private MineCourseActivity injectMineCourseActivity(MineCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineCourseActivity_MembersInjector.injectMMineFirstCourseAdapter(instance, provideMineFirstCourseAdapterProvider.get());
    return instance;
  }

  // MinePresenter only.
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // Receives AlliancePresenter, not MinePresenter.
  private MineMessageActivity injectMineMessageActivity(MineMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    return instance;
  }

  // OrderPresenter only.
  private MineOrderActivity injectMineOrderActivity(MineOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  // MineSaveAdapter, shared with MinePresenter.
  private MineSaveActivity injectMineSaveActivity(MineSaveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineSaveActivity_MembersInjector.injectMMineSaveAdapter(instance, provideMineSaveAdapterProvider.get());
    return instance;
  }

  // MinePresenter only; MineSendFragment is the one that gets the send adapter.
  private MineSendActivity injectMineSendActivity(MineSendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // MineSendAdapter, shared with MinePresenter.
  private MineSendFragment injectMineSendFragment(MineSendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineSendFragment_MembersInjector.injectMMineSendAdapter(instance, provideMineSendAdapterProvider.get());
    return instance;
  }

  // MineSubscribeAdapter, shared with MinePresenter.
  private MineSubscribeFragment injectMineSubscribeFragment(MineSubscribeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineSubscribeFragment_MembersInjector.injectMMineSubscribeAdapter(instance, provideMineSubscribeAdapterProvider.get());
    return instance;
  }

  // MineTieBaAdapter, shared with MinePresenter; its list also feeds BrowsingHistoryAdapter.
  private MineTieBaActivity injectMineTieBaActivity(MineTieBaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MineTieBaActivity_MembersInjector.injectMMineTieBaAdapter(instance, provideMineTieBaAdapterProvider.get());
    return instance;
  }

  // AlliancePresenter plus the shared PayTypeAdapter.
  private MoneyTopUpActivity injectMoneyTopUpActivity(MoneyTopUpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    MoneyTopUpActivity_MembersInjector.injectMPayTypeAdapter(instance, providePayTypeAdapterProvider.get());
    return instance;
  }

  // Same AlliancePresenter and PayTypeAdapter as the top-up screen.
  private MoneyWithDrawalActivity injectMoneyWithDrawalActivity(MoneyWithDrawalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alliancePresenterProvider.get());
    MoneyWithDrawalActivity_MembersInjector.injectMPayTypeAdapter(instance, providePayTypeAdapterProvider.get());
    return instance;
  }

  // MyBalanceAdapter, shared with MinePresenter; its list also feeds MineUnUseAdapter.
  private MyBalanceActivity injectMyBalanceActivity(MyBalanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MyBalanceActivity_MembersInjector.injectMMyBalanceAdapter(instance, provideMyBalanceAdapterProvider.get());
    return instance;
  }

  // MineUnUseAdapter, shared with MinePresenter.
  private MyFavorableCurrencyActivity injectMyFavorableCurrencyActivity(
      MyFavorableCurrencyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MyFavorableCurrencyActivity_MembersInjector.injectMMineUnUseAdapter(instance, provideMineUnUseAdapterProvider.get());
    return instance;
  }

  // MyGoldBondGroupAdapter, shared with MinePresenter.
  private MyGoldBondActivity injectMyGoldBondActivity(MyGoldBondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MyGoldBondActivity_MembersInjector.injectMMyGoldBondGroupAdapter(instance, provideMyGoldBondGroupAdapterProvider.get());
    return instance;
  }

  // MyIntegralAdapter, shared with MinePresenter.
  private MyIntegralActivity injectMyIntegralActivity(MyIntegralActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MyIntegralActivity_MembersInjector.injectMMyIntegralAdapter(instance, provideMyIntegralAdapterProvider.get());
    return instance;
  }

  // MinePresenter only.
  private MyMembersActivity injectMyMembersActivity(MyMembersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // Receives MainPresenter, unlike MyMembersActivity.
  private MyUnMembersActivity injectMyUnMembersActivity(MyUnMembersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  // MyBillAdapter, shared with MinePresenter.
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    MyWalletActivity_MembersInjector.injectMMyBillAdapter(instance, provideMyBillAdapterProvider.get());
    return instance;
  }

  // ActivityCommentsAdapter, shared with MainPresenter.
  private NearByTimeDetailActivity injectNearByTimeDetailActivity(
      NearByTimeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    NearByTimeDetailActivity_MembersInjector.injectMActivityCommentsAdapter(instance, provideActivityCommentsAdapterProvider.get());
    return instance;
  }

  // MainPresenter only.
  private NearByTimeSignActivity injectNearByTimeSignActivity(NearByTimeSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  // NewsCenterNewAdapter, shared with MainPresenter and SearchPresenter.
  private NewsCenterNewFragment injectNewsCenterNewFragment(NewsCenterNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    NewsCenterNewFragment_MembersInjector.injectMNewsCenterNewAdapter(instance, provideNewsCenterNewAdapterProvider.get());
    return instance;
  }

  // NewsCenterHotAdapter, shared with MainPresenter and SearchPresenter.
  private NewsCenterRecommendFragment injectNewsCenterRecommendFragment(
      NewsCenterRecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    NewsCenterRecommendFragment_MembersInjector.injectMNewsCenterHotAdapter(instance, provideNewsCenterHotAdapterProvider.get());
    return instance;
  }

  // NewsCenterSortAdapter, shared with MainPresenter and SearchPresenter.
  private NewsCenterSortFragment injectNewsCenterSortFragment(NewsCenterSortFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    NewsCenterSortFragment_MembersInjector.injectMNewsCenterSortAdapter(instance, provideNewsCenterSortAdapterProvider.get());
    return instance;
  }

  // WebDetailPresenter only.
  private OnLineLiveActivity injectOnLineLiveActivity(OnLineLiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, webDetailPresenterProvider.get());
    return instance;
  }

  // EducationAllAdapter through injectMOnLineLiveAdapter.
  private OnLineLiveFragment injectOnLineLiveFragment(OnLineLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    OnLineLiveFragment_MembersInjector.injectMOnLineLiveAdapter(instance, provideEducationAllAdapterProvider.get());
    return instance;
  }

  // EducationAllAdapter through injectMOnLineVideoAdapter.
  private OnLineVideoFragment injectOnLineVideoFragment(OnLineVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    OnLineVideoFragment_MembersInjector.injectMOnLineVideoAdapter(instance, provideEducationAllAdapterProvider.get());
    return instance;
  }

  // LiveAdapter through injectMOnLineVideoAdapter; MainPresenter holds the same object.
  private OnLiveFragment injectOnLiveFragment(OnLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    OnLiveFragment_MembersInjector.injectMOnLineVideoAdapter(instance, provideLiveAdapterProvider.get());
    return instance;
  }

  // MinePresenter plus the shared PayTypeAdapter.
  private OpenMembersActivity injectOpenMembersActivity(OpenMembersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    OpenMembersActivity_MembersInjector.injectMPayTypeAdapter(instance, providePayTypeAdapterProvider.get());
    return instance;
  }

  // MinePresenter only.
  private OrderCommentsActivity injectOrderCommentsActivity(OrderCommentsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // OrderAdapter, shared with OrderPresenter.
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    OrderFragment_MembersInjector.injectMOrderAdapter(instance, provideOrderAdapterProvider.get());
    return instance;
  }

  // LogisticsAdapter, the same object OrderSeelogisticsMoreActivity gets.
  private OrderSeelogisticsActivity injectOrderSeelogisticsActivity(
      OrderSeelogisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    OrderSeelogisticsActivity_MembersInjector.injectMLogisticsAdapter(instance, provideLogisticsAdapterProvider.get());
    return instance;
  }

  // Same OrderPresenter and LogisticsAdapter as OrderSeelogisticsActivity.
  private OrderSeelogisticsMoreActivity injectOrderSeelogisticsMoreActivity(
      OrderSeelogisticsMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    OrderSeelogisticsMoreActivity_MembersInjector.injectMLogisticsAdapter(instance, provideLogisticsAdapterProvider.get());
    return instance;
  }

  // OrderPresenter only.
  private OrderWaitPayActivity injectOrderWaitPayActivity(OrderWaitPayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  // MinePresenter only.
  private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // MinePresenter plus the shared RxPermissions.
  private RealNameActivity injectRealNameActivity(RealNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    RealNameActivity_MembersInjector.injectMRxPermissions(instance, provideMineRxPermissionsProvider.get());
    return instance;
  }

  // MinePresenter only.
  private RecommendCodeActivity injectRecommendCodeActivity(RecommendCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // Three adapters, News, Study and Forum, all shared with RecommendedFragmentPresenter.
  private HomeTabListFragment injectHomeTabListFragment(HomeTabListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendedFragmentPresenterProvider.get());
    HomeTabListFragment_MembersInjector.injectNewsAdapter(instance, provideNewsAdapterProvider.get());
    HomeTabListFragment_MembersInjector.injectStudyAdapter(instance, provideStudyAdapterProvider.get());
    HomeTabListFragment_MembersInjector.injectForumAdapter(instance, provideForumAdapterProvider.get());
    return instance;
  }

  // ReCommendNewsAdapter, shared with RecommendedFragmentPresenter.
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendedFragmentPresenterProvider.get());
    RecommendFragment_MembersInjector.injectReCommendNewsAdapter(instance, provideReCommendNewsAdapterProvider.get());
    return instance;
  }

  // SearchCultureAdapter through injectReCommendNewsAdapter, shared with
  // RecommendedFragmentPresenter.
  private SearchCultureFragment injectSearchCultureFragment(SearchCultureFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendedFragmentPresenterProvider.get());
    SearchCultureFragment_MembersInjector.injectReCommendNewsAdapter(instance, provideSearchCultureAdapterProvider.get());
    return instance;
  }

  // SearchEducationAdapter through injectReCommendNewsAdapter, shared with
  // RecommendedFragmentPresenter.
  private SearchEducationFragment injectSearchEducationFragment(SearchEducationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendedFragmentPresenterProvider.get());
    SearchEducationFragment_MembersInjector.injectReCommendNewsAdapter(instance, provideSearchEducationAdapterProvider.get());
    return instance;
  }

  // Same MainPresenter and TrainingAdapter as the other training fragments.
  private TradingTrainingFragment injectTradingTrainingFragment(TradingTrainingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    TradingTrainingFragment_MembersInjector.injectTrainingAdapter(instance, provideTrainingAdapterProvider.get());
    return instance;
  }

  // MinePresenter only.
  private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    return instance;
  }

  // WebViewCommentsEduAdapter, shared with WebDetailPresenter and WebLearnDetailNewActivity.
  private VideoDetailActivity injectVideoDetailActivity(VideoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, webDetailPresenterProvider.get());
    VideoDetailActivity_MembersInjector.injectMWebViewCommentsEduAdapter(instance, provideWebViewCommentsEduAdapterProvider.get());
    return instance;
  }

  // The news comments adapter is shared with WebDetailPresenter and the BBS detail screen; the
  // news recommend adapter belongs to this screen alone.
  private WebDetailNewActivity injectWebDetailNewActivity(WebDetailNewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, webDetailPresenterProvider.get());
    WebDetailNewActivity_MembersInjector.injectMWebViewCommentsNewsAdapter(instance, provideWebViewCommentsNewsAdapterProvider.get());
    WebDetailNewActivity_MembersInjector.injectMWebViewNewsRecommendAdapter(instance, provideWebViewNewsRecommendAdapterProvider.get());
    return instance;
  }

  // BBSWebviewRecommendAdapter arrives through injectMWebViewNewsRecommendAdapter; the comments
  // adapter is the same one WebDetailNewActivity gets.
  private WebDetailNewActivityBBS injectWebDetailNewActivityBBS(WebDetailNewActivityBBS instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, webDetailPresenterProvider.get());
    WebDetailNewActivityBBS_MembersInjector.injectMWebViewCommentsNewsAdapter(instance, provideWebViewCommentsNewsAdapterProvider.get());
    WebDetailNewActivityBBS_MembersInjector.injectMWebViewNewsRecommendAdapter(instance, provideBBSWebviewRecommendAdapterProvider.get());
    return instance;
  }

  // The education comments adapter is shared with WebDetailPresenter; StudyWebviewRecommendAdapter
  // belongs to this screen alone.
  private WebLearnDetailNewActivity injectWebLearnDetailNewActivity(
      WebLearnDetailNewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, webDetailPresenterProvider.get());
    WebLearnDetailNewActivity_MembersInjector.injectMWebViewCommentsEduAdapter(instance, provideWebViewCommentsEduAdapterProvider.get());
    WebLearnDetailNewActivity_MembersInjector.injectMStudyWebviewRecommendAdapter(instance, provideStudyWebviewRecommendAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // A null module throws NullPointerException here, at the setter.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; each build() creates a new
     * component with its own set of cached objects.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }

  // Adapts one AppComponent accessor into a Provider. It is not cached, so each get() asks
  // AppComponent again.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws NullPointerException with this message instead of reaching
      // an injected field.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The classes from here on repeat the same null-checked pattern for Gson, Application,
  // RxErrorHandler and AppManager.
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
