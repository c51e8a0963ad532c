/*
 * Supplies a Dagger component scoped with @ActivityScope with one MVP view contract, the
 * MainContract.Model, three RxPermissions helpers, many adapters, and the empty lists that some of
 * those adapters are built on. The module is created with a single view through one of its
 * constructors, so only the provider for that view type returns a non-null value. Any binding that
 * depends on a view can therefore resolve only when the module was built with that view. Every
 * provider is @ActivityScope, so within one component each object is made once, on first request,
 * and then shared. That is how one List<BalanceItem> reaches both MyBalanceAdapter and
 * MineUnUseAdapter. The static providers need no module instance, while the instance providers
 * read the view field set at construction.
 */
package com.zenbelix.shoppingmall.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.MainModel;
import com.zenbelix.shoppingmall.mvp.model.entity.BalanceItem;
import com.zenbelix.shoppingmall.mvp.model.entity.BillItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.GoldBondBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PublishItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeItemBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.KnowledgeSupermarketAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.LiveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineLiveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.OnLineVideoAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.VideoAdapter;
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
import com.zenbelix.shoppingmall.mvp.ui.adapter.album.PickerSelectAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationDownLoadCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationOnLineClassroomAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationStudyCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ForumAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.NewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ReCommendNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.StudyAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * ================================================
 * 拿到供应商提供的对象，眼前一亮有木有?
 *
 * @Module 告诉Dagger这是个Dagger的Module
 * ================================================
 */
@dagger.Module
public class MainModule {
    /**
     * Each constructor sets exactly one of these eight fields, and nothing else in the class
     * assigns them, so the other seven stay null for the module's whole life.
     */
    private MainContract.View view;
    private MainContract.StoreView storeView;
    private MainContract.AllianceView allianceView;
    private MainContract.MineView mineView;
    private MainContract.WebDetailView webDetailView;
    private MainContract.RecommendFragmentView recommendFragmentView;
    private MainContract.SearchView searchView;
    private MainContract.AllianceHomeView allianceHomeView;


    /**
     * Each constructor stores the one view it receives, and Java picks the overload from the
     * argument's static type. The type the caller passes therefore decides which view provider
     * below returns a real object.
     */
    public MainModule(MainContract.AllianceHomeView allianceHomeView) {
        this.allianceHomeView = allianceHomeView;
    }

    public MainModule(MainContract.StoreView storeView) {
        this.storeView = storeView;
    }

    public MainModule(MainContract.AllianceView allianceView) {
        this.allianceView = allianceView;
    }

    public MainModule(MainContract.MineView mineView) {
        this.mineView = mineView;
    }

    public MainModule(MainContract.SearchView searchView) {
        this.searchView = searchView;
    }



    public MainModule(MainContract.View view) {
        this.view = view;
    }

    public MainModule(MainContract.RecommendFragmentView recommendFragmentView) {
        this.recommendFragmentView = recommendFragmentView;
    }

    public MainModule(MainContract.WebDetailView webDetailView) {
        this.webDetailView = webDetailView;
    }

    /**
     * Each scoped component gets one fresh empty list from here. StoreNewProductAdapter is
     * constructed with that same instance, and so is any other injection point of
     * List<StoreNewProductItemBean> in the component.
     */
    @ActivityScope
    @Provides
    static List<StoreNewProductItemBean> provideStoreNewProductItemBeanList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MainContract.StoreView provideStoreView() { return this.storeView; }

    @ActivityScope
    @Provides
    MainContract.AllianceView provideAllianceView() { return this.allianceView; }

    @ActivityScope
    @Provides
    MainContract.MineView provideMineView() { return this.mineView; }

    /**
     * No other provider in this module takes a WebDetailView, so this binding matters only to
     * classes that inject the view directly.
     */
    @ActivityScope
    @Provides
    MainContract.WebDetailView provideWebDetailView() {
        return this.webDetailView;
    }

    @ActivityScope
    @Provides
    MainContract.View provideView() {
        return this.view;
    }

    /**
     * Nothing else in the module depends on the RecommendFragmentView, so a null here affects only
     * direct injection of that type.
     */
    @ActivityScope
    @Provides
    MainContract.RecommendFragmentView provideRecommendFragmentView(){ return this.recommendFragmentView; }

    @ActivityScope
    @Provides
    MainContract.SearchView provideSearchView(){ return this.searchView; }

    @ActivityScope
    @Provides
    @Named("View")
    static RxPermissions provideRxPermissions(MainContract.View view) {
        // The cast throws ClassCastException if the view's activity is not a FragmentActivity,
        // because the RxPermissions object is built from a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
    @ActivityScope
    @Provides
    @Named("mineView")
    static RxPermissions provideMineRxPermissions(MainContract.MineView view) {
        // Works like the "View" variant but takes its activity from the MineView, so it resolves
        // only when the module was built with a MineView.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    /**
     * Argument-free adapters such as this one are built with their no-arg constructor and depend
     * on none of the module's view fields. They resolve whichever constructor built the module,
     * and because they are scoped, every injection point in one component gets the same instance.
     */
    @ActivityScope
    @Provides
    ReCommendNewsAdapter provideReCommendNewsAdapter() {
        return new ReCommendNewsAdapter();
    }

    @ActivityScope
    @Provides
    NewsAdapter provideNewsAdapter() {
        return new NewsAdapter();
    }

    @ActivityScope
    @Provides
    ForumAdapter provideForumAdapter() {
        return new ForumAdapter();
    }

    @ActivityScope
    @Provides
    StudyAdapter provideStudyAdapter() {
        return new StudyAdapter();
    }

    @ActivityScope
    @Provides
    PickerSelectAdapter providePickerSelectAdapter(MainContract.View view) {
        // Unlike most adapters here, this one is handed the host activity, taken from the injected
        // MainContract.View. It therefore shares that view's rule and fails under any other
        // constructor.
        return new PickerSelectAdapter(view.getActivity());
    }

    @ActivityScope
    @Provides
    WebViewCommentsNewsAdapter provideWebViewCommentsNewsAdapter() {
        return new WebViewCommentsNewsAdapter();
    }

    @ActivityScope
    @Provides
    WebViewNewsRecommendAdapter provideWebViewNewsRecommendAdapter() {
        return new WebViewNewsRecommendAdapter();
    }

    @ActivityScope
    @Provides
    BBSWebviewRecommendAdapter provideBBSWebviewRecommendAdapter() {
        return new BBSWebviewRecommendAdapter();
    }

    @ActivityScope
    @Provides
    WebViewCommentsEduAdapter provideWebViewCommentsEduAdapter() {
        return new WebViewCommentsEduAdapter();
    }

    @ActivityScope
    @Provides
    StudyWebviewRecommendAdapter provideStudyWebviewRecommendAdapter() {
        return new StudyWebviewRecommendAdapter();
    }

    /**
     * The three news-center adapters are separate bindings, so a screen that injects all three
     * gets three distinct objects, each still cached for the component's lifetime.
     */
    @ActivityScope
    @Provides
    NewsCenterHotAdapter provideNewsCenterHotAdapter() {
        return new NewsCenterHotAdapter();
    }

    @ActivityScope
    @Provides
    NewsCenterNewAdapter provideNewsCenterNewAdapter() {
        return new NewsCenterNewAdapter();
    }

    @ActivityScope
    @Provides
    NewsCenterSortAdapter provideNewsCenterSortAdapter() {
        return new NewsCenterSortAdapter();
    }

    @ActivityScope
    @Provides
    DefaultHomeSearchAdapter provideDefaultHomeSearchAdapter() {
        return new DefaultHomeSearchAdapter();
    }

    @ActivityScope
    @Provides
    NearByTimeAdapter provideNearByTimeAdapter() {
        return new NearByTimeAdapter();
    }

    @ActivityScope
    @Provides
    AllNearByTimeAdapter provideAllNearByTimeAdapter() {
        return new AllNearByTimeAdapter();
    }

    @ActivityScope
    @Provides
    BBSSearchAdapter provideBBSSearchAdapter() {
        return new BBSSearchAdapter();
    }

    @ActivityScope
    @Provides
    BBSRecommendAdapter provideBBSRecommendAdapter() {
        return new BBSRecommendAdapter();
    }

    @ActivityScope
    @Provides
    CultureReCommendAdapter provideCultureReCommendAdapter() {
        return new CultureReCommendAdapter();
    }

    @ActivityScope
    @Provides
    DownLoadAdapter provideDownLoadAdapter() {
        return new DownLoadAdapter();
    }

    @ActivityScope
    @Provides
    TrainingAdapter provideTrainingAdapter() {
        return new TrainingAdapter();
    }

    @ActivityScope
    @Provides
    KnowledgeSupermarketAdapter provideKnowledgeSupermarketAdapter() {
        return new KnowledgeSupermarketAdapter();
    }

    @ActivityScope
    @Provides
    OnLineVideoAdapter provideOnLineVideoAdapter() {
        return new OnLineVideoAdapter();
    }

    @ActivityScope
    @Provides
    OnLineLiveAdapter provideOnLineLiveAdapter() {
        return new OnLineLiveAdapter();
    }

    /**
     * The education home adapters need no arguments either; their scope, not their data, is what
     * ties them to a component.
     */
    @ActivityScope
    @Provides
    EducationStudyCenterAdapter provideEducationStudyCenterAdapter() {
        return new EducationStudyCenterAdapter();
    }

    @ActivityScope
    @Provides
    EducationOnLineClassroomAdapter provideEducationOnLineClassroomAdapter() {
        return new EducationOnLineClassroomAdapter();
    }

    @ActivityScope
    @Provides
    EducationDownLoadCenterAdapter provideEducationDownLoadCenterAdapter() {
        return new EducationDownLoadCenterAdapter();
    }

    @ActivityScope
    @Provides
    ActivityCommentsAdapter provideActivityCommentsAdapter() {
        return new ActivityCommentsAdapter();
    }

    @ActivityScope
    @Provides
    KnowledgeSuperMarketCommentsAdapter provideKnowledgeSuperMarketCommentsAdapter() {
        return new KnowledgeSuperMarketCommentsAdapter();
    }

    @ActivityScope
    @Provides
    CultureMenuAdapter provideCultureMenuAdapter() {
        return new CultureMenuAdapter();
    }

    @ActivityScope
    @Provides
    EducationMenuAdapter provideEducationMenuAdapter() {
        return new EducationMenuAdapter();
    }

    /**
     * Supplies the empty GoldBondBean list that MyGoldBondGroupAdapter is constructed with.
     * Scoping keeps it the same instance anywhere else List<GoldBondBean> is injected in that
     * component.
     */
    @ActivityScope
    @Provides
    static List<GoldBondBean> provideUserList() {
        return new ArrayList<>();
    }

    /**
     * A single BalanceItem list per component. It is passed to both MyBalanceAdapter and
     * MineUnUseAdapter when both are requested in the same component, because a scoped binding is
     * created only once.
     */
    @ActivityScope
    @Provides
    static List<BalanceItem> provideBalanceList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MyIntegralAdapter provideMyIntegralAdapter() {
        return new MyIntegralAdapter();
    }

    @ActivityScope
    @Provides
    MyGoldBondGroupAdapter provideMyGoldBondGroupAdapter(List<GoldBondBean> list) {
        return new MyGoldBondGroupAdapter(list);
    }

    /**
     * Empty list for MyBillAdapter; it is the only provider of List<BillItemBean> here, so the
     * adapter and any other injection point in the component share it.
     */
    @ActivityScope
    @Provides
    static List<BillItemBean> provideBillList() {
        return new ArrayList<>();
    }

    /**
     * Empty list that MineSendAdapter is constructed with.
     */
    @ActivityScope
    @Provides
    static List<PublishItemBean> providePublishList() {
        return new ArrayList<>();
    }

    /**
     * Empty list that MineSubscribeAdapter is constructed with.
     */
    @ActivityScope
    @Provides
    static List<SubscribeItemBean> provideSubscribeList() {
        return new ArrayList<>();
    }


    /**
     * Empty list that MineSaveAdapter is constructed with.
     */
    @ActivityScope
    @Provides
    static List<MineSaveItemBean> provideMineSaveBeanList() {
        return new ArrayList<>();
    }
    /**
     * One MineTieBaItemBean list per component, passed to both MineTieBaAdapter and
     * BrowsingHistoryAdapter.
     */
    @ActivityScope
    @Provides
    static List<MineTieBaItemBean> provideMineTieBaBeanList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    AddressManageAdapter provideAddressManageAdapter (){
        return new AddressManageAdapter();
    }

    @ActivityScope
    @Provides
    DialogAddressAdapter provideDialogAddressAdapter (){
        return new DialogAddressAdapter();
    }

    @ActivityScope
    @Provides
    MyBalanceAdapter provideMyBalanceAdapter(List<BalanceItem> list) {
        return new MyBalanceAdapter(list);
    }

    @ActivityScope
    @Provides
    MineSendAdapter provideMineSendAdapter(List<PublishItemBean> list) {
        return new MineSendAdapter(list);
    }

    @ActivityScope
    @Provides
    MyBillAdapter provideMyBillAdapter (List<BillItemBean> list) {

        return new MyBillAdapter(list);
    }


    @ActivityScope
    @Provides
    PayTypeAdapter providePayTypeAdapter (){
        return new PayTypeAdapter();
    }

    @ActivityScope
    @Provides
    MineSubscribeAdapter provideMineSubscribeAdapter(List<SubscribeItemBean> list) {
        return new MineSubscribeAdapter(list);
    }

    @ActivityScope
    @Provides
    MineUnUseAdapter provideMineUnUseAdapter(List<BalanceItem> list) {

        return new MineUnUseAdapter(list);
    }

    @ActivityScope
    @Provides
    MineSaveAdapter provideMineSaveAdapter(List<MineSaveItemBean> list){
        return new MineSaveAdapter(list);
    };

    @ActivityScope
    @Provides
    MineTieBaAdapter provideMineTieBaAdapter(List<MineTieBaItemBean> list){
        return new MineTieBaAdapter(list);
    };


    /**
     * The alliance adapters that follow are all no-arg and scoped, so none of them depends on
     * which view the module was built with.
     */
    @ActivityScope
    @Provides
    AllianceMenuAdapter provideAllianceMenuAdapter() {
        return new AllianceMenuAdapter();
    }

    @ActivityScope
    @Provides
    AllianceHomeAdapter provideAllianceHomeAdapter() {
        return new AllianceHomeAdapter();
    }

    @ActivityScope
    @Provides
    AllianceSimilarAdapter provideAllianceSimilarAdapter() {
        return new AllianceSimilarAdapter();
    }

    @ActivityScope
    @Provides
    OrderAdapter provideOrderAdapter() {
        return new OrderAdapter();
    }

    @ActivityScope
    @Provides
    @Named("StoreView")
    static RxPermissions provideStoreViewRxPermissions(MainContract.StoreView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    /**
     * Returns the AllianceHomeView stored by its constructor. Under any other constructor the
     * value is null and Dagger rejects it; no other provider here consumes it.
     */
    @ActivityScope
    @Provides
    MainContract.AllianceHomeView provideAllianceHomeView() { return this.allianceHomeView; }

    @ActivityScope
    @Provides
    AllianceHeadMenuAdapter provideAllianceHeadMenuAdapter() {
        return new AllianceHeadMenuAdapter();
    }

    @ActivityScope
    @Provides
    AllianceDayAdapter provideAllianceDayAdapter() { return new AllianceDayAdapter(); }

    @ActivityScope
    @Provides
    AllianceNewThingFirstAdapter provideAllianceNewThingFirstAdapter() { return new AllianceNewThingFirstAdapter(); }

    @ActivityScope
    @Provides
    AllianceNewThingFirstHeadAdapter provideAllianceNewThingFirstHeadAdapter() { return new AllianceNewThingFirstHeadAdapter(); }

    @ActivityScope
    @Provides
    EducationAllAdapter provideEducationAllAdapter() { return new EducationAllAdapter(); }

    @ActivityScope
    @Provides
    HistoryAdapter provideHistoryAdapter() { return new HistoryAdapter(); }

    @ActivityScope
    @Provides
    MineFirstCourseAdapter provideMineFirstCourseAdapter() { return new MineFirstCourseAdapter(); }

    @ActivityScope
    @Provides
    VideoAdapter provideVideoAdapter() { return new VideoAdapter(); }

    @ActivityScope
    @Provides
    EducationCommentsAdapter provideEducationCommentsAdapter() { return new EducationCommentsAdapter(); }

    @ActivityScope
    @Provides
    AllianceCommentsAdapter provideAllianceCommentsAdapter() { return new AllianceCommentsAdapter(); }

    @ActivityScope
    @Provides
    AllianceDetailRecommendAdapter provideAllianceDetailRecommendAdapter() { return new AllianceDetailRecommendAdapter(); }

    @ActivityScope
    @Provides
    AllianceSearchResultAdapter provideAllianceSearchResultAdapter() { return new AllianceSearchResultAdapter(); }

    @ActivityScope
    @Provides
    AllianceSearchResultStyleAdapter provideAllianceSearchResultStyleAdapter() { return new AllianceSearchResultStyleAdapter(); }

    @ActivityScope
    @Provides
    StoreHistoryAdapter provideStoreHistoryAdapter() {
        return new StoreHistoryAdapter();
    }

    @ActivityScope
    @Provides
    StoreNewProductAdapter provideStoreNewProductAdapter(List<StoreNewProductItemBean> list ) {
        // The parameter is the scoped list from provideStoreNewProductItemBeanList, the one
        // List<StoreNewProductItemBean> binding in this module.
        return new StoreNewProductAdapter(list);
    }

    @ActivityScope
    @Provides
    AllianceStoreActivityAdapter provideAllianceStoreActivityAdapter() { return new AllianceStoreActivityAdapter(); }

    @ActivityScope
    @Provides
    AllianceHeadStoreActivityAdapter provideAllianceHeadStoreActivityAdapter() { return new AllianceHeadStoreActivityAdapter(); }

    @ActivityScope
    @Provides
    AllianceStoreProductAdapter provideAllianceStoreProductAdapter() { return new AllianceStoreProductAdapter(); }

    @ActivityScope
    @Provides
    AllianceStoreChoseAdapter provideAllianceStoreChoseAdapter() { return new AllianceStoreChoseAdapter(); }

    @ActivityScope
    @Provides
    AllianceStoreSearchAdapter provideAllianceStoreSearchAdapter() { return new AllianceStoreSearchAdapter(); }

    @ActivityScope
    @Provides
    AllianceStoreTypeAdapter provideAllianceStoreTypeAdapter() { return new AllianceStoreTypeAdapter(); }

    /**
     * Uses the MineTieBaItemBean list, not a history-specific type. When both adapters are
     * injected in one component, it receives the same instance as MineTieBaAdapter.
     */
    @ActivityScope
    @Provides
    BrowsingHistoryAdapter  provideBrowsingHistoryAdapter(List<MineTieBaItemBean> list) {
        return new BrowsingHistoryAdapter(list);
    }

    /**
     * Logistics, search and payment adapters from here down follow the same no-arg, scoped pattern
     * as the alliance ones.
     */
    @ActivityScope
    @Provides
    LogisticsAdapter  provideLogisticsAdapter() { return new LogisticsAdapter(); }

    @ActivityScope
    @Provides
    SearchEducationAdapter  provideSearchEducationAdapter() { return new SearchEducationAdapter(); }

    @ActivityScope
    @Provides
    SearchCultureAdapter provideSearchCultureAdapter() { return new SearchCultureAdapter(); }

    @ActivityScope
    @Provides
    AlliancePaySuccessAdapter provideAlliancePaySuccessAdapter() { return new AlliancePaySuccessAdapter(); }

    @ActivityScope
    @Provides
    LiveAdapter provideLiveAdapter() { return new LiveAdapter(); }

    @ActivityScope
    @Provides
    MembersAdapter provideMembersAdapter() { return new MembersAdapter(); }

    @ActivityScope
    @Provides
    ChatListAdapter provideChatListAdapter() { return new ChatListAdapter(); }

    @ActivityScope
    @Provides
    HotGoodsAdapter provideHotGoodsAdapter() { return new HotGoodsAdapter(); }

    /**
     * Binds the contract's Model interface to MainModel. No provider here creates MainModel, so
     * Dagger must build it from an injectable constructor or another module. Being scoped, the
     * same instance goes to every consumer of MainContract.Model in the component.
     */
    @ActivityScope
    @Provides
    MainContract.Model provideModel(MainModel model) {
        return model;
    }
}
