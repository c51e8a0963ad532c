/*
 * Implements MainContract.Model as a thin network layer: every request method asks the inherited
 * repository manager for the ApiService Retrofit interface and returns that service's Observable
 * as it is, with no mapping, caching or subscribing. Presenters get the Observable and pick the
 * threads and error handling, and with Retrofit's RxJava adapter no request is sent until they
 * subscribe. Most methods pass their arguments on in the same order. A few insert fixed string
 * literals or send a literal in place of a caller argument, and several return a raw JsonObject
 * instead of a BaseResponse. The only state is the injected Gson and Application, which onDestroy
 * clears, so the order is injection, then calls, then destroy.
 */
package com.zenbelix.shoppingmall.mvp.model;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.api.service.ApiService;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeBank;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafePhoneBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeRealNameBean;
import com.zenbelix.shoppingmall.mvp.model.entity.ActivityRecommendBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AddressBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AddressData;
import com.zenbelix.shoppingmall.mvp.model.entity.AllCulturaIndexActivityBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllLiveInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceBannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceContentBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDayBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceHomeSalesNewGoodsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceRecommendTypeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceSearchResultBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceSimilarProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BBSSearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBeanNew;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.BottomMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.CommentsEducationBean;
import com.zenbelix.shoppingmall.mvp.model.entity.CommentsNewsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.CultureMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DefaultSearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DownLoadBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DownLoadListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationIndexBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.FirstProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.ForumBean;
import com.zenbelix.shoppingmall.mvp.model.entity.HotGoodsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.HotMenusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSuperMarketCommentsListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSuperMarketDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSupermarketListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LearnBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LearnInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LevelMoneyBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LiveBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MemberBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineBrowseBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineCourseBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineOrderBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineOrderCommentBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NearByTimeActivityDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NearbyTimeActivityDetailCommentBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewThingFirstBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterHotBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterNewBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterSortBean;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OnLineClassBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OnLineClassRoomBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OpenMembersBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderAppBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBelonguidBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderPayTypeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PayItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PayOrderBean;
import com.zenbelix.shoppingmall.mvp.model.entity.ProductCommentsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PublishBean;
import com.zenbelix.shoppingmall.mvp.model.entity.RecommendCodeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.RecommendCulturallndexBBSBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchCultureBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchEducationBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SeelogisticsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SignBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SpecialSMenusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreActivityProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreAllProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreChoicenessBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreIdBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoDataBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreSearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreTypeProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.model.entity.UcAccountSetUpBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VersionInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoAllBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoCommentsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBalanceItem;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBillBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBonusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletHuibiBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletJinQuanBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WithDrawalBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.car.bean.ShoppingCarDataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

/**
 * Dagger's scope annotation gives one MainModel per activity-scoped component, so presenters built
 * from that component share this instance. No method here stores per-request data on it.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    /**
     * Dagger sets this field after the constructor returns, so it is still null inside the
     * constructor. onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    /**
     * Filled by Dagger member injection after construction, like mGson. It is nulled in onDestroy,
     * so code that reads it must run before teardown.
     */
    @Inject
    Application mApplication;

    /**
     * Dagger builds the model through this constructor. The repository manager goes to BaseModel,
     * which supplies the inherited mRepositoryManager that every request method below uses to get
     * ApiService.
     */
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the BaseModel teardown first, then drops the Gson and Application references so this
     * scoped object stops holding them. After this call both fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Androidx calls this only if the object is registered as an observer on a Lifecycle, and then
     * on each pause event. It only writes a debug message through Timber.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * The caller-built map is passed on to ApiService as it is; this method does not check its
     * keys or values. The untyped BaseResponse carries only the response envelope, with no typed
     * payload.
     */
    @Override
    public Observable<BaseResponse> postValidationUserName(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).postValidationUserName(map);
    }

    /**
     * Forwards the single string argument; the menu comes back as a list inside BaseResponse,
     * which may be empty.
     */
    @Override
    public Observable<BaseResponse<List<MenuBean>>> indexMenu(String str) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexMenu(str);
    }

    /**
     * Same shape as indexMenu: one string in, and a list of TabLayoutBean out for the top
     * navigation tabs.
     */
    @Override
    public Observable<BaseResponse<List<TabLayoutBean>>> indexTopNav(String str) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexTopNav(str);
    }

    /**
     * Takes no arguments; the payload is a plain String inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<String>> getWebServer() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWebServer();
    }

    /**
     * page and orderBy are passed on without range checks, so zero or negative values reach
     * ApiService as given.
     */
    @Override
    public Observable<BaseResponse<List<NewsBean>>> indexNews(String str, int page, int orderBy) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexNews(str, page, orderBy);
    }

    /**
     * Forwards appCode and id in that order and returns one NewsDetailBean rather than a list.
     */
    @Override
    public Observable<BaseResponse<NewsDetailBean>> newsInfo(String appCode, String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newsInfo(appCode, id);
    }

    /**
     * page and rows are forwarded as given; this is a paged list request with the page size chosen
     * by the caller.
     */
    @Override
    public Observable<BaseResponse<List<ForumBean>>> forumList(String appCode, int page, int rows) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).forumList(appCode, page, rows);
    }

    /**
     * Same paging pattern as forumList, returning LearnBean entries.
     */
    @Override
    public Observable<BaseResponse<List<LearnBean>>> learnList(String appCode, int page, int rows) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).learnList(appCode, page, rows);
    }

    /**
     * Inserts the fixed string "1" as the second argument before the caller's search values.
     */
    @Override
    public Observable<BaseResponse<SearchEducationBean>> indexSearchEducationPC(String appCode, String searchTitle, int pageOn, int pageRow) {
        // Example: indexSearchEducationPC("a", "x", 2, 10) calls ApiService with ("a", "1", "x",
        // 2, 10).
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexSearchEducationPC(appCode, "1", searchTitle, pageOn, pageRow);
    }

    /**
     * Mirrors indexSearchEducationPC, but the fixed second argument here is "0".
     */
    @Override
    public Observable<BaseResponse<SearchCultureBean>> indexSearchCulturePC(String appCode, String searchTitle, int pageOn, int pageRow) {
        // Example: indexSearchCulturePC("a", "x", 1, 20) sends ("a", "0", "x", 1, 20) to
        // ApiService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexSearchCulturePC(appCode, "0", searchTitle, pageOn, pageRow);
    }

    /**
     * Forwards appCode and id and returns a single LearnInfoBean.
     */
    @Override
    public Observable<BaseResponse<LearnInfoBean>> learnInfo(String appCode, String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).learnInfo(appCode, id);
    }

    /**
     * Paged comment list for one content id; pageOn and pageRow go through as given.
     */
    @Override
    public Observable<BaseResponse<List<CommentsNewsBean>>> culturalCommentList(String appCode, String
            id, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).culturalCommentList(appCode, id, pageOn, pageRow);
    }

    /**
     * Like culturalCommentList, but the item is named contentGuid and the entries are
     * CommentsEducationBean.
     */
    @Override
    public Observable<BaseResponse<List<CommentsEducationBean>>> educationCommentList(String appCode, String contentGuid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).educationCommentList(appCode, contentGuid, pageOn, pageRow);
    }

    /**
     * Takes no arguments; returns the banner list inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<BannerBean>>> indexBanner() {

        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexBanner();
    }

    /**
     * All four strings are forwarded in declaration order: bannerType, userid, guid, then
     * bannerTitle. The result is one BannerBeanNew object, not a list.
     */
    @Override
    public Observable<BaseResponse<BannerBeanNew>> bannerinfor(String bannerType, String userid, String guid, String bannerTitle) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bannerinfor(bannerType, userid, guid, bannerTitle);
    }

    /**
     * The caller assembles the map; it is passed on unchanged and the result is a list of
     * NewsCenterNewBean.
     */
    @Override
    public Observable<BaseResponse<List<NewsCenterNewBean>>> appNewsNew(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).appNewsNew(map);
    }

    /**
     * Same map pass-through as appNewsNew, with NewsCenterSortBean entries.
     */
    @Override
    public Observable<BaseResponse<List<NewsCenterSortBean>>> appNewsRankingList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).appNewsRankingList(map);
    }

    /**
     * Map pass-through again, returning NewsCenterHotBean entries.
     */
    @Override
    public Observable<BaseResponse<List<NewsCenterHotBean>>> appNewsHot(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).appNewsHot(map);
    }

    /**
     * This no-argument overload returns DefaultSearchBean entries, a different type from the
     * one-argument overload below.
     */
    @Override
    public Observable<BaseResponse<List<DefaultSearchBean>>> indexSearch() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexSearch();
    }

    /**
     * The overload with appCode returns SearchBean entries, so callers pick the overload by the
     * element type they need.
     */
    @Override
    public Observable<BaseResponse<List<SearchBean>>> indexSearch(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexSearch(appCode);
    }

    /**
     * Untyped BaseResponse: callers can read only the status envelope for this check on appCode
     * and contentGuid.
     */
    @Override
    public Observable<BaseResponse> culturalDetailIsCheck(String appCode, String contentGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).culturalDetailIsCheck(appCode, contentGuid);
    }

    /**
     * Returns a VersionInfoBean for the given appCode; no comparison with the installed version
     * happens here.
     */
    @Override
    public Observable<BaseResponse<VersionInfoBean>> getAppInfo(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAppInfo(appCode);
    }

    /**
     * Passes appCode, contentGuid and userGuid in that order.
     */
    @Override
    public Observable<BaseResponse<DetailBean>> culturalDetail(String appCode, String contentGuid, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).culturalDetail(appCode, contentGuid, userGuid);
    }

    /**
     * Forwards appCode and contentGuid; only the response status is available.
     */
    @Override
    public Observable<BaseResponse> culturalZan(String appCode, String contentGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).culturalZan(appCode, contentGuid);
    }

    /**
     * usercollec is forwarded as a single string after appCode.
     */
    @Override
    public Observable<BaseResponse> addCollection(String appCode, String usercollec) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCollection(appCode, usercollec);
    }

    /**
     * Four strings are passed in order, ending with lebType; the comment text in commentBody is
     * not trimmed or checked here.
     */
    @Override
    public Observable<BaseResponse> culturalComment(String appCode, String contentGuid, String commentBody, String
            lebType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).culturalComment(appCode, contentGuid, commentBody, lebType);
    }

    /**
     * Unlike most methods here, this one takes no appCode: only userGuid and courseGuid are sent.
     */
    @Override
    public Observable<BaseResponse<StudyCenterDetailBean>> studyCenterDetail(String userGuid, String courseGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).studyCenterDetail(userGuid, courseGuid);
    }

    /**
     * usersubscribe follows appCode, the same shape as addCollection.
     */
    @Override
    public Observable<BaseResponse> addSubscribe(String appCode, String usersubscribe) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addSubscribe(appCode, usersubscribe);
    }

    /**
     * Forwards appCode, comment and typeId in that order.
     */
    @Override
    public Observable<BaseResponse> setUpComment(String appCode, String comment, String typeId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setUpComment(appCode, comment, typeId);
    }

    /**
     * Same argument pair as culturalDetailIsCheck, but it calls a different ApiService method.
     */
    @Override
    public Observable<BaseResponse> isCheckDetail(String appCode, String contentGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).isCheckDetail(appCode, contentGuid);
    }

    /**
     * Map pass-through whose payload is a single String.
     */
    @Override
    public Observable<BaseResponse<String>> thirdLoginPower(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).thirdLoginPower(map);
    }

    /**
     * Map pass-through returning a BangDingStatusBean instead of a string.
     */
    @Override
    public Observable<BaseResponse<BangDingStatusBean>> thirdLoginStatus(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).thirdLoginStatus(map);
    }

    /**
     * Takes no arguments and returns a list of recommendations.
     */
    @Override
    public Observable<BaseResponse<List<ActivityRecommendBean>>> activityRecommend() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).activityRecommend();
    }

    /**
     * keyword and paging are forwarded; the result type matches activitySearch, so both can feed
     * the same list code.
     */
    @Override
    public Observable<BaseResponse<AllCulturaIndexActivityBean>> culturalIndexActivity(String appCode, String keyword, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).culturalIndexActivity(appCode, keyword, pageOn, pageRow);
    }

    /**
     * Adds userGuid as the fifth argument; the capitalised Keyword parameter goes through in
     * second place.
     */
    @Override
    public Observable<BaseResponse<AllCulturaIndexActivityBean>> activitySearch(String appCode, String Keyword, int pageOn, int pageRow, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).activitySearch(appCode, Keyword, pageOn, pageRow, userGuid);
    }

    /**
     * Same argument order as activitySearch, returning a BBSSearchBean.
     */
    @Override
    public Observable<BaseResponse<BBSSearchBean>> bbsSearch(String appCode, String keyword, int pageOn, int pageRow, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bbsSearch(appCode, keyword, pageOn, pageRow, userGuid);
    }

    /**
     * Forwards appCode, ActivityId and userGuid and returns one detail object.
     */
    @Override
    public Observable<BaseResponse<NearByTimeActivityDetailBean>> ActivityCulturalDetail(String appCode, String ActivityId, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ActivityCulturalDetail(appCode, ActivityId, userGuid);
    }

    /**
     * Map pass-through; the payload is a String.
     */
    @Override
    public Observable<BaseResponse<String>> activityReg(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).activityReg(map);
    }

    /**
     * userGuid comes before the paging pair here, unlike activitySearch, which puts it last.
     */
    @Override
    public Observable<BaseResponse<RecommendCulturallndexBBSBean>> culturalIndexBBSList(String appCode, String userGuid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).culturalIndexBBSList(appCode, userGuid, pageOn, pageRow);
    }

    /**
     * id comes first, before appCode, and paging uses pageSize rather than pageRow.
     */
    @Override
    public Observable<BaseResponse<DownLoadListBean>> downloadCenter(String id, String appCode, String userGuid, int pageOn, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).downloadCenter(id, appCode, userGuid, pageOn, pageSize);

    }

    /**
     * Six arguments are passed in order: appCode, keyword, type, userGuid, pageOn, pageRow.
     */
    @Override
    public Observable<BaseResponse<StudyCenterBean>> studyCenter(String appCode, String keyword, String type, String userGuid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).studyCenter(appCode, keyword, type, userGuid, pageOn, pageRow);
    }

    /**
     * module and property are forwarded after appCode; the value comes back as a String.
     */
    @Override
    public Observable<BaseResponse<String>> getSetMessage(String appCode, String module, String property) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSetMessage(appCode, module, property);
    }

    /**
     * No appCode is sent; id, keyword, pid and the paging pair go through in order.
     */
    @Override
    public Observable<BaseResponse<KnowledgeSupermarketListBean>> knowledgeCenter(String id, String keyword, String pid, int pageOn, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).knowledgeCenter(id, keyword, pid, pageOn, pageSize);
    }

    /**
     * classType is the first argument, ahead of appCode.
     */
    @Override
    public Observable<BaseResponse<OnLineClassRoomBean>> onlineClassroom(String classType, String appCode, String userGuid, int pageOn, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineClassroom(classType, appCode, userGuid, pageOn, pageSize);
    }

    /**
     * Paged request keyed only by appCode.
     */
    @Override
    public Observable<BaseResponse<EducationIndexBean>> educationAppIndex(String appCode, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).educationAppIndex(appCode, pageOn, pageRow);
    }

    /**
     * ActivityId leads, followed by userGuid and paging.
     */
    @Override
    public Observable<BaseResponse<List<NearbyTimeActivityDetailCommentBean>>> activityComment(String ActivityId, String userGuid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).activityComment(ActivityId, userGuid, pageOn, pageRow);
    }

    /**
     * Takes appCode and userGuid and returns one KnowledgeSuperMarketDetailBean.
     */
    @Override
    public Observable<BaseResponse<KnowledgeSuperMarketDetailBean>> knowledgeDetail(String appCode, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).knowledgeDetail(appCode, userGuid);

    }

    /**
     * Paged by pageOn and pageSize for the item given by nodeCode and postGuid.
     */
    @Override
    public Observable<BaseResponse<KnowledgeSuperMarketCommentsListBean>> knowledgeComment(String nodeCode, String postGuid, int pageOn, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).knowledgeComment(nodeCode, postGuid, pageOn, pageSize);
    }

    /**
     * Same argument pair as knowledgeDetail, returning a DownLoadBean.
     */
    @Override
    public Observable<BaseResponse<DownLoadBean>> downloadDetail(String appCode, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).downloadDetail(appCode, userGuid);
    }

    /**
     * The caller's type argument is not passed on; the literal "0" is sent in its place.
     */
    @Override
    public Observable<BaseResponse<List<CultureMenuBean>>> culturalClass(String appCode, String type) {
        // Example: culturalClass("a", "5") calls ApiService with ("a", "0").
        return mRepositoryManager.obtainRetrofitService(ApiService.class).culturalClass(appCode, "0");
    }

    /**
     * Same as culturalClass: the literal "0" replaces the caller's type, so educationClass("a",
     * "2") sends ("a", "0").
     */
    @Override
    public Observable<BaseResponse<List<EducationMenuBean>>> educationClass(String appCode, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).educationClass(appCode, "0");
    }

    /**
     * Returns the AccountBean for the user-center page given appCode.
     */
    @Override
    public Observable<BaseResponse<AccountBean>> userCenterIndex(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userCenterIndex(appCode);
    }

    /**
     * Single appCode argument; returns a UcAccountSetUpBean.
     */
    @Override
    public Observable<BaseResponse<UcAccountSetUpBean>> ucAccountSetUp(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAccountSetUp(appCode);
    }

    /**
     * Forwards the new nickname as given; length and content are not checked here.
     */
    @Override
    public Observable<BaseResponse> ucModifyUsername(String appCode, String nickname) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucModifyUsername(appCode, nickname);
    }

    /**
     * Sends appCode and the userguid string; no file part is built in this method.
     */
    @Override
    public Observable<BaseResponse> ucModifyImage(String appCode, String userguid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucModifyImage(appCode, userguid);
    }

    /**
     * Bypasses BaseResponse and returns a raw JsonObject, so callers read the upload result fields
     * themselves. The list of parts is passed on as given.
     */
    @Override
    public Observable<JsonObject> upLoadPics(String id, List<MultipartBody.Part> files) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upLoadPics(id, files);
    }

    /**
     * Overload for a single MultipartBody.Part; Java picks it over the list version by the
     * argument type.
     */
    @Override
    public Observable<JsonObject> upLoadPics(String id, MultipartBody.Part files) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upLoadPics(id, files);
    }

    /**
     * Returns a String payload for appCode.
     */
    @Override
    public Observable<BaseResponse<String>> upAddress(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upAddress(appCode);
    }

    /**
     * Returns the AccountSafeBean for appCode.
     */
    @Override
    public Observable<BaseResponse<AccountSafeBean>> ucAccountSafe(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAccountSafe(appCode);
    }

    /**
     * Single-argument lookup returning an AccountSafePhoneBean.
     */
    @Override
    public Observable<BaseResponse<AccountSafePhoneBean>> accountSafeTelphoneCheck(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).accountSafeTelphoneCheck(appCode);
    }

    /**
     * Returns the real-name record as an AccountSafeRealNameBean.
     */
    @Override
    public Observable<BaseResponse<AccountSafeRealNameBean>> ucAccountSafeRealname(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAccountSafeRealname(appCode);
    }

    /**
     * The five strings go through in order: appCode, username, password, trueName, idcard.
     */
    @Override
    public Observable<BaseResponse> accountSafeUpdate(String appCode, String username, String password, String trueName, String idcard) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).accountSafeUpdate(appCode, username, password, trueName, idcard);
    }

    /**
     * The new password comes before the old one, so callers must keep the (appCode, newpwd,
     * oldpwd) order.
     */
    @Override
    public Observable<BaseResponse> ucPwdUpdate(String appCode, String newpwd, String oldpwd) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucPwdUpdate(appCode, newpwd, oldpwd);
    }

    /**
     * Takes no arguments and returns a String.
     */
    @Override
    public Observable<BaseResponse<String>> getPwdStrength() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPwdStrength();
    }


    /**
     * Fetches the bank record for appCode.
     */
    @Override
    public Observable<BaseResponse<AccountSafeBank>> ucAccountSafeBank(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAccountSafeBank(appCode);
    }

    /**
     * Sends realname, bankid, bankname and banknumber in that order.
     */
    @Override
    public Observable<BaseResponse> ucAccountSafeBankUpdate(String appCode, String realname, String bankid, String bankname, String banknumber) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAccountSafeBankUpdate(appCode, realname, bankid, bankname, banknumber);
    }

    /**
     * Unlike the update call, binding sends no bankid and ends with a code string.
     */
    @Override
    public Observable<BaseResponse> ucAccountSafeBankBinding(String appCode, String realname, String bankname, String banknumber, String code) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAccountSafeBankBinding(appCode, realname, bankname, banknumber, code);
    }

    /**
     * The payload type is Object, so callers must cast or inspect it themselves.
     */
    @Override
    public Observable<BaseResponse<Object>> ucEmail(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucEmail(appCode);
    }

    /**
     * Forwards the email string without format checks.
     */
    @Override
    public Observable<BaseResponse> ucEmailSetup(String appCode, String email) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucEmailSetup(appCode, email);
    }

    /**
     * Returns a list of AddressBean for appCode; the list may be empty.
     */
    @Override
    public Observable<BaseResponse<List<AddressBean>>> ucAddressMange(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAddressMange(appCode);
    }

    /**
     * The map holds the address fields and is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse> ucAddressAdd(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAddressAdd(map);
    }

    /**
     * Same map pass-through as ucAddressAdd, routed to the update call.
     */
    @Override
    public Observable<BaseResponse> ucAddressUpdate(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAddressUpdate(map);
    }

    /**
     * Identifies the address by addressGuid, after appCode.
     */
    @Override
    public Observable<BaseResponse> ucAddressSetupDefault(String appCode, String addressGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAddressSetupDefault(appCode, addressGuid);
    }

    /**
     * Same argument pair as ucAddressSetupDefault, routed to deletion.
     */
    @Override
    public Observable<BaseResponse> ucAddressDelete(String appCode, String addressGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucAddressDelete(appCode, addressGuid);
    }

    /**
     * parentId and level are forwarded as strings, so callers can walk down one level at a time
     * using ids from the previous result.
     */
    @Override
    public Observable<BaseResponse<List<AddressData>>> addressChoice(String appCode, String parentId, String level) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addressChoice(appCode, parentId, level);
    }

    /**
     * Same signature and result type as addressChoice, but it calls ApiService.addressChoice2.
     */
    @Override
    public Observable<BaseResponse<List<AddressData>>> addressChoice2(String appCode, String parentId, String level) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addressChoice2(appCode, parentId, level);
    }

    /**
     * Forwards cellPhone as given.
     */
    @Override
    public Observable<BaseResponse> ucTelphoneSetup(String appCode, String cellPhone) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucTelphoneSetup(appCode, cellPhone);
    }

    /**
     * ClassId leads, then userguid and paging.
     */
    @Override
    public Observable<BaseResponse<VideoAllBean>> onlineClassAllCourses(String ClassId, String userguid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineClassAllCourses(ClassId, userguid, pageOn, pageRow);
    }

    /**
     * Paged with pageSize; userGuid follows appCode.
     */
    @Override
    public Observable<BaseResponse<LiveBean>> onlineLive(String appCode, String userGuid, int pageOn, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineLive(appCode, userGuid, pageOn, pageSize);
    }

    /**
     * guid then userGuid; returns one VideoDetailBean.
     */
    @Override
    public Observable<BaseResponse<VideoDetailBean>> onlineClassDetail2(String guid, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineClassDetail2(guid, userGuid);
    }

    /**
     * userGuid comes first, then nodeGuid.
     */
    @Override
    public Observable<BaseResponse<AllLiveInfoBean>> studentLiveInfo(String userGuid, String nodeGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).studentLiveInfo(userGuid, nodeGuid);
    }

    /**
     * Three strings: nodeGuid, recordCid, recordName.
     */
    @Override
    public Observable<BaseResponse> liveRoomRecord(String nodeGuid, String recordCid, String recordName) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).liveRoomRecord(nodeGuid, recordCid, recordName);
    }

    /**
     * powerType is the third string, after userId and nodeId.
     */
    @Override
    public Observable<BaseResponse> sayPower(String userId, String nodeId, String powerType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sayPower(userId, nodeId, powerType);
    }

    /**
     * Returns a list of plain strings for the node and type.
     */
    @Override
    public Observable<BaseResponse<List<String>>> bannedList(String nodeId, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bannedList(nodeId, type);
    }

    /**
     * Note that userId comes last here, while sayPower puts it first.
     */
    @Override
    public Observable<BaseResponse> bannedSayUser(String nodeId, String type, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bannedSayUser(nodeId, type, userId);
    }

    /**
     * Paged comments for contentGuid, returned as one VideoCommentsBean.
     */
    @Override
    public Observable<BaseResponse<VideoCommentsBean>> onlineClassDetailComment(String appCode, String contentGuid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineClassDetailComment(appCode, contentGuid, pageOn, pageRow);
    }

    /**
     * Sends usercomment and typeId after appCode.
     */
    @Override
    public Observable<BaseResponse> onlineClassDetailAddComment(String appCode, String usercomment, String typeId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineClassDetailAddComment(appCode, usercomment, typeId);
    }

    /**
     * Returns a String payload for appCode and guid.
     */
    @Override
    public Observable<BaseResponse<String>> onlineClassCreateOrder(String appCode, String guid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineClassCreateOrder(appCode, guid);
    }

    /**
     * Forwards appCode and the usergo string.
     */
    @Override
    public Observable<BaseResponse<OnLineClassBean>> onlineClassPayShow(String appCode, String usergo) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineClassPayShow(appCode, usergo);
    }

    /**
     * This four-argument overload returns a typed BaseResponse; its arguments are userJiFen,
     * userOU, couponId, expressName.
     */
    @Override
    public Observable<BaseResponse> onlineClassPay(String userJiFen, String userOU, String couponId, String expressName) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineClassPay(userJiFen, userOU, couponId, expressName);
    }

    /**
     * The three-argument overload returns a raw JsonObject, so callers parse the fields
     * themselves; overloads are chosen by argument count.
     */
    @Override
    public Observable<JsonObject> onlineClassPay(String userOUID, String hyId, String cardNo) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onlineClassPay(userOUID, hyId, cardNo);
    }

    /**
     * Forwards appCode, paypassword, bizSn and payType in that order.
     */
    @Override
    public Observable<BaseResponse> paypwdCheck(String appCode, String paypassword, String bizSn, String payType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).paypwdCheck(appCode, paypassword, bizSn, payType);
    }

    /**
     * Paged by pageOn and pageRow for appCode.
     */
    @Override
    public Observable<BaseResponse<MineCourseBean>> myPayCourse(String appCode, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myPayCourse(appCode, pageOn, pageRow);
    }

    /**
     * Returns the WalletBean summary for appCode.
     */
    @Override
    public Observable<BaseResponse<WalletBean>> ucWallet(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucWallet(appCode);
    }

    /**
     * Single appCode argument; returns a SignBean.
     */
    @Override
    public Observable<BaseResponse<SignBean>> userSign(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userSign(appCode);
    }

    /**
     * The wallet detail calls here and below share the shape (appCode, pageOn, pageRow); each
     * returns its own bean type.
     */
    @Override
    public Observable<BaseResponse<WalletBalanceItem>> ucWalletBalance(String appCode, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucWalletBalance(appCode, pageOn, pageRow);
    }

    /**
     * Same paged shape, returning WalletJinQuanBean.
     */
    @Override
    public Observable<BaseResponse<WalletJinQuanBean>> ucWalletJinQuan(String appCode, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucWalletJinQuan(appCode, pageOn, pageRow);
    }

    /**
     * Same paged shape, returning WalletBonusBean.
     */
    @Override
    public Observable<BaseResponse<WalletBonusBean>> ucWalletBonus(String appCode, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucWalletBonus(appCode, pageOn, pageRow);
    }

    /**
     * Same paged shape, returning WalletHuibiBean.
     */
    @Override
    public Observable<BaseResponse<WalletHuibiBean>> ucWalletHuibi(String appCode, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucWalletHuibi(appCode, pageOn, pageRow);
    }

    /**
     * Same paged shape, returning WalletBillBean.
     */
    @Override
    public Observable<BaseResponse<WalletBillBean>> ucWalletBill(String appCode, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucWalletBill(appCode, pageOn, pageRow);
    }

    /**
     * Returns the MemberBean for appCode.
     */
    @Override
    public Observable<BaseResponse<MemberBean>> ucMember(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMember(appCode);
    }

    /**
     * Sends the chosen userLevelId after appCode.
     */
    @Override
    public Observable<BaseResponse> upUserLevel(String appCode, String userLevelId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upUserLevel(appCode, userLevelId);
    }

    /**
     * Same arguments as upUserLevel, but returns a LevelMoneyBean.
     */
    @Override
    public Observable<BaseResponse<LevelMoneyBean>> upLevelMoney(String appCode, String userLevelId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upLevelMoney(appCode, userLevelId);
    }

    /**
     * Takes appUserGuid as the second argument; the result is a list of PayItemBean.
     */
    @Override
    public Observable<BaseResponse<java.util.List<PayItemBean>>> payType(String appCode, String appUserGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).payType(appCode, appUserGuid);
    }

    /**
     * Single appCode argument; returns an OpenMembersBean.
     */
    @Override
    public Observable<BaseResponse<OpenMembersBean>> userVipInforApp(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userVipInforApp(appCode);
    }

    /**
     * Map pass-through whose payload is a String.
     */
    @Override
    public Observable<BaseResponse<String>> userLevelPay(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userLevelPay(map);
    }

    /**
     * Argument order is appCode, ModuleKey, pageOn, pageRow, userGuid.
     */
    @Override
    public Observable<BaseResponse<PublishBean>> ucMyPublish(String appCode, String ModuleKey, int pageOn, int pageRow, String
            userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyPublish(appCode, ModuleKey, pageOn, pageRow, userGuid);
    }

    /**
     * The identifier is passed as subscribeId.
     */
    @Override
    public Observable<BaseResponse> ucMyPublishDelete(String appCode, String subscribeId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyPublishDelete(appCode, subscribeId);
    }

    /**
     * Same argument order as ucMyPublish.
     */
    @Override
    public Observable<BaseResponse<SubscribeBean>> ucMySubscribe(String appCode, String ModuleKey, int pageOn, int pageRow, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMySubscribe(appCode, ModuleKey, pageOn, pageRow, userGuid);
    }

    /**
     * Here paging comes before ModuleKey: (appCode, pageOn, pageRow, ModuleKey, userGuid), unlike
     * ucMyPublish.
     */
    @Override
    public Observable<BaseResponse<MineTieBaBean>> ucMyBBS(String appCode, int pageOn, int pageRow, String ModuleKey, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyBBS(appCode, pageOn, pageRow, ModuleKey, userGuid);
    }

    /**
     * The third parameter is an int named appCode and is sent third, after userGuid and pageOn.
     */
    @Override
    public Observable<BaseResponse<MineBrowseBean>> ucMyHistory(String userGuid, int pageOn, int appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyHistory(userGuid, pageOn, appCode);
    }

    /**
     * Sends only userGuid; the result envelope is untyped.
     */
    @Override
    public Observable<BaseResponse> cleanMyHistory(String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cleanMyHistory(userGuid);
    }

    /**
     * Same order as ucMyBBS: paging before ModuleKey.
     */
    @Override
    public Observable<BaseResponse<MineSaveBean>> ucMyCollection(String appCode, int pageOn, int pageRow, String ModuleKey, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyCollection(appCode, pageOn, pageRow, ModuleKey, userGuid);
    }

    /**
     * Order is appCode, typeId, article, author, authorintro, title.
     */
    @Override
    public Observable<BaseResponse> ucMyBBSPublish(String appCode, String typeId, String article, String author, String authorintro, String title) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyBBSPublish(appCode, typeId, article, author, authorintro, title);
    }

    /**
     * Same fields as ucMyBBSPublish in a different order: typeId comes last and title second, so
     * arguments cannot be swapped between the two calls.
     */
    @Override
    public Observable<BaseResponse> ucPublish(String appCode, String article, String title, String author, String authorintro, String
            typeId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucPublish(appCode, article, title, author, authorintro, typeId);
    }

    /**
     * Forwards appCode and userGuid.
     */
    @Override
    public Observable<BaseResponse> ucMySubscribeDelete(String appCode, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMySubscribeDelete(appCode, userGuid);
    }

    /**
     * The first argument is named token here and is passed first, then idArr as one string.
     */
    @Override
    public Observable<BaseResponse> ucMyCollectionDelete(String token, String idArr) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyCollectionDelete(token, idArr);
    }

    /**
     * Forwards appCode and userGuid, the same pair as ucMySubscribeDelete.
     */
    @Override
    public Observable<BaseResponse> ucMyHistotyDelete(String appCode, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyHistotyDelete(appCode, userGuid);
    }

    /**
     * Returns a list of recommendation types for appCode.
     */
    @Override
    public Observable<BaseResponse<List<AllianceRecommendTypeBean>>> indexRecommendTypeApp(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexRecommendTypeApp(appCode);
    }

    /**
     * One AllianceHomeSalesNewGoodsBean for appCode.
     */
    @Override
    public Observable<BaseResponse<AllianceHomeSalesNewGoodsBean>> indexNewGoodsAndSalesApp(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexNewGoodsAndSalesApp(appCode);
    }


    /**
     * Takes a page number and an orderby value but no page size.
     */
    @Override
    public Observable<BaseResponse<AllianceContentBean>> indexRecommendGoodsApp(String appCode, String searchTitle, String typeId, int
            pageOn, int orderby) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexRecommendGoodsApp(appCode, searchTitle, typeId, pageOn, orderby);
    }

    /**
     * typeId comes before appCode.
     */
    @Override
    public Observable<BaseResponse> dislikeTypeApp(String typeId, String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dislikeTypeApp(typeId, appCode);
    }

    /**
     * goodsId comes before appCode, like dislikeTypeApp.
     */
    @Override
    public Observable<BaseResponse> dislikeGoodApp(String goodsId, String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dislikeGoodApp(goodsId, appCode);
    }

    /**
     * Typed product detail for appCode and goodsId.
     */
    @Override
    public Observable<BaseResponse<AllianceDetailBean>> productDetailApp(String appCode, String goodsId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productDetailApp(appCode, goodsId);
    }


    /**
     * Same arguments as productDetailApp, but the payload is a JsonObject for callers that read
     * fields by name.
     */
    @Override
    public Observable<BaseResponse<JsonObject>> productDetailAppTwo(String
                                                                            appCode, String goodsId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productDetailAppTwo(appCode, goodsId);
    }

    /**
     * Paged similar products for typeId.
     */
    @Override
    public Observable<BaseResponse<AllianceSimilarProductBean>> similarProductTypeApp(String appCode,
                                                                                      String typeId, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).similarProductTypeApp(appCode, typeId, pageOn, pageRow);
    }

    /**
     * Returns a list of SpecialSMenusBean.
     */
    @Override
    public Observable<BaseResponse<List<SpecialSMenusBean>>> dailySpecialsMenuApp(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dailySpecialsMenuApp(appCode);
    }

    /**
     * Returns a list of HotMenusBean.
     */
    @Override
    public Observable<BaseResponse<List<HotMenusBean>>> activeGoodType(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).activeGoodType(appCode);
    }


    /**
     * No appCode is sent: goodTypeId, paging and userGuid.
     */
    @Override
    public Observable<BaseResponse<AllianceDayBean>> dailySpecialsApp(String goodTypeId, int pageOn, int pageRow, String
            userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dailySpecialsApp(goodTypeId, pageOn, pageRow, userGuid);
    }

    /**
     * Same argument order as dailySpecialsApp, returning a HotGoodsBean.
     */
    @Override
    public Observable<BaseResponse<HotGoodsBean>> activeGoods(String goodTypeId, int pageOn, int pageRow, String
            userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).activeGoods(goodTypeId, pageOn, pageRow, userGuid);
    }

    /**
     * Returns a list of FirstProductBean for appCode.
     */
    @Override
    public Observable<BaseResponse<List<FirstProductBean>>> newGoodsHotApp(String
                                                                                   appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newGoodsHotApp(appCode);
    }

    /**
     * Paged new goods for appCode.
     */
    @Override
    public Observable<BaseResponse<NewThingFirstBean>> newGoodsApp(String appCode, int
            pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newGoodsApp(appCode, pageOn, pageRow);
    }

    /**
     * The cart count comes back as a String, not a number, so callers parse it.
     */
    @Override
    public Observable<BaseResponse<String>> myCartCountApp(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myCartCountApp(appCode);
    }

    /**
     * goodsId comes first, then appCode.
     */
    @Override
    public Observable<BaseResponse> addCycle(String goodsId, String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCycle(goodsId, appCode);
    }

    /**
     * id, userGuid and the paging pair, in that order.
     */
    @Override
    public Observable<BaseResponse<ProductCommentsBean>> productCommentApp(String id, String userGuid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productCommentApp(id, userGuid, pageOn, pageRow);
    }

    /**
     * guid then appCode.
     */
    @Override
    public Observable<BaseResponse> productCommentLikeApp(String guid, String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productCommentLikeApp(guid, appCode);
    }

    /**
     * Returns one AllianceBannerBean for appCode.
     */
    @Override
    public Observable<BaseResponse<AllianceBannerBean>> indexBannerApp(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexBannerApp(appCode);
    }

    /**
     * ids is one string for the whole deletion; the second argument is named app.
     */
    @Override
    public Observable<BaseResponse> myCartDeleteApp(String ids, String app) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myCartDeleteApp(ids, app);
    }

    /**
     * goodsNumber is a String, passed with userGuid and storeguid.
     */
    @Override
    public Observable<BaseResponse> joinCartApp(String appCode, String goodsNumber, String userGuid, String
            storeguid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).joinCartApp(appCode, goodsNumber, userGuid, storeguid);
    }

    /**
     * Four strings; the result carries a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> addCollectionUsersApp(String appCode, String usercoll, String typeId, String guid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCollectionUsersApp(appCode, usercoll, typeId, guid);
    }

    /**
     * Returns the cart as a list of ShoppingCarDataBean.DatasBean for userGuid.
     */
    @Override
    public Observable<BaseResponse<List<ShoppingCarDataBean.DatasBean>>> myCartApp2(String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myCartApp2(userGuid);
    }

    /**
     * The filter map sits between appcode and userGuid and is forwarded unchanged; orderId is the
     * last argument.
     */
    @Override
    public Observable<BaseResponse<AllianceSearchResultBean>> indexSearchApp(String appcode,
                                                                              Map<String, String> map, String userGuid, int pageOn, int orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexSearchApp(appcode, map, userGuid, pageOn, orderId);
    }

    /**
     * Six arguments; keyword comes after the two guids.
     */
    @Override
    public Observable<BaseResponse<StoreSearchBean>> storeSearchApp(String appCode, String strGuid, String
            userguid, String keyword, int pageon, int pagerow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).storeSearchApp(appCode, strGuid, userguid, keyword, pageon, pagerow);
    }

    /**
     * Paged by goodtypeId for appCode.
     */
    @Override
    public Observable<BaseResponse<StoreTypeProductBean>> storeTypeProductsApp(String appCode, String
            goodtypeId, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).storeTypeProductsApp(appCode, goodtypeId, pageOn, pageRow);
    }

    /**
     * strGuid and userguid, then paging.
     */
    @Override
    public Observable<BaseResponse<StoreChoicenessBean>> storeChoicenessApp(String appCode, String strGuid, String
            userguid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).storeChoicenessApp(appCode, strGuid, userguid, pageOn, pageRow);
    }

    /**
     * No paging here: orderBy and status are the two int arguments.
     */
    @Override
    public Observable<BaseResponse<StoreAllProductBean>> storeAllProductApp(String appCode, String strGuid, String userguid, int orderBy, int status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).storeAllProductApp(appCode, strGuid, userguid, orderBy, status);
    }

    /**
     * Same argument shape as storeChoicenessApp.
     */
    @Override
    public Observable<BaseResponse<StoreActivityProductBean>> storeActivityProductApp(String appCode, String strGuid, String
            userguid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).storeActivityProductApp(appCode, strGuid, userguid, pageOn, pageRow);
    }

    /**
     * Same argument shape as storeChoicenessApp, returning StoreNewProductBean.
     */
    @Override
    public Observable<BaseResponse<StoreNewProductBean>> storeNewProductApp(String appCode, String strGuid, String
            userguid, int pageOn, int pageRow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).storeNewProductApp(appCode, strGuid, userguid, pageOn, pageRow);
    }

    /**
     * Returns a StoreInfoDataBean for appCode, strGuid and userguid.
     */
    @Override
    public Observable<BaseResponse<StoreInfoDataBean>> storeInfoApp(String appCode, String strGuid, String userguid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).storeInfoApp(appCode, strGuid, userguid);
    }

    /**
     * Forwards cancelbtn then userGuid.
     */
    @Override
    public Observable<BaseResponse> followStore(String cancelbtn, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).followStore(cancelbtn, userGuid);
    }

    /**
     * Returns a raw JsonObject rather than a BaseResponse; the map sits between payType and
     * userGuid and goes through unchanged.
     */
    @Override
    public Observable<JsonObject> myOrderPayApp(String appCode, String payType, Map<String, String>
            map, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myOrderPayApp(appCode, payType, map, userGuid);
    }


    /**
     * The map is passed last, and the JsonObject payload is wrapped in a BaseResponse.
     */
    @Override
    public Observable<BaseResponse<JsonObject>> pay(String paytypkey, String appCode, Map<String, String>
            map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).pay(paytypkey, appCode, map);
    }

    /**
     * bizSn selects the order after appCode.
     */
    @Override
    public Observable<BaseResponse<OrderPayTypeBean>> myOrderPaytypeApp(String appCode, String
            bizSn) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myOrderPaytypeApp(appCode, bizSn);

    }

    /**
     * Returns a String payload for appCode and userGuid.
     */
    @Override
    public Observable<BaseResponse<String>> myOrderSubmitApp(String appCode, String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myOrderSubmitApp(appCode, userGuid);
    }

    /**
     * Takes only userGuid and returns an OrderAppBean.
     */
    @Override
    public Observable<BaseResponse<OrderAppBean>> myOrderApp(String userGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myOrderApp(userGuid);
    }

    /**
     * goodNum is a String, sent before guid.
     */
    @Override
    public Observable<BaseResponse> myCartToCountApp(String goodNum, String guid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myCartToCountApp(goodNum, guid);
    }

    /**
     * Paged by pageOn and rowCount.
     */
    @Override
    public Observable<BaseResponse<MineOrderBean>> ucMyOrder(String app, String userGuid, int pageOn, int rowCount) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyOrder(app, userGuid, pageOn, rowCount);
    }

    /**
     * The guid argument is named geuid here and is passed as given.
     */
    @Override
    public Observable<BaseResponse> ucMyOrderDelete(String app, String geuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyOrderDelete(app, geuid);
    }

    /**
     * Same argument pair as ucMyOrderDelete.
     */
    @Override
    public Observable<BaseResponse> ucMyOrderSign(String app, String guid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyOrderSign(app, guid);
    }

    /**
     * Returns the SeelogisticsBean for the order guid.
     */
    @Override
    public Observable<BaseResponse<SeelogisticsBean>> ucMyOrderExpressInfor(String app, String guid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyOrderExpressInfor(app, guid);
    }

    /**
     * guid then datatype.
     */
    @Override
    public Observable<BaseResponse<MineOrderCommentBean>> ucMyOrderComment(String guid, String datatype) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyOrderComment(guid, datatype);
    }

    /**
     * The file map is the last argument and is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse> ucMyOrderCommentPublish(String appCode, String userguid, String comment, String Orderguid, Map<String, String> file) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyOrderCommentPublish(appCode, userguid, comment, Orderguid,file);
    }

     /**
      * Returns one OrderDetailBean for app and guid.
      */
     @Override
    public Observable<BaseResponse<OrderDetailBean>> ucMyOrderDetail(String app, String guid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucMyOrderDetail(app, guid);
    }

    /**
     * Appends the fixed string "3" as the second argument.
     */
    @Override
    public Observable<BaseResponse<RecommendCodeBean>> extendLink(String appCode) {
        // Example: extendLink("a") calls ApiService.extendLink("a", "3").
        return mRepositoryManager.obtainRetrofitService(ApiService.class).extendLink(appCode, "3");
    }

    /**
     * Forwards appcode and usercoll and returns a WithDrawalBean.
     */
    @Override
    public Observable<BaseResponse<WithDrawalBean>> userWithdrawal(String appcode, String usercoll) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userWithdrawal(appcode, usercoll);
    }

    /**
     * Sends typeid, recordsNum, userBankid and paycode after appcode; recordsNum is passed as a
     * String with no numeric check here.
     */
    @Override
    public Observable<BaseResponse> userWithdrawalSub(String appcode, String typeid, String recordsNum, String userBankid, String
            paycode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userWithdrawalSub(appcode, typeid, recordsNum, userBankid, paycode);
    }

    /**
     * rechargeMoney is a String; the payload is a String.
     */
    @Override
    public Observable<BaseResponse<String>> creditMoney(String appcode, String typeId, String rechargeMoney) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).creditMoney(appcode, typeId, rechargeMoney);
    }

    /**
     * lookPwd comes before liveNodeGuid.
     */
    @Override
    public Observable<BaseResponse> livePwd(String appCode, String lookPwd, String liveNodeGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).livePwd(appCode, lookPwd, liveNodeGuid);
    }

    /**
     * Forwards appCode and userNodeGuid.
     */
    @Override
    public Observable<BaseResponse> checkLiveRoomPower(String appCode, String userNodeGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkLiveRoomPower(appCode,userNodeGuid);
    }

    /**
     * Maps a goodsId to a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> goodIdToBelonguid(String appCode, String goodsId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).goodIdToBelonguid(appCode,goodsId);
    }

    /**
     * Same input as goodIdToBelonguid, typed as a StoreIdBean.
     */
    @Override
    public Observable<BaseResponse<StoreIdBean>> goodIdToStoreId(String appCode, String goodsId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).goodIdToStoreId(appCode,goodsId);
    }

    /**
     * The second parameter is named goodsId but is forwarded as the id for orderIdToStoreId.
     */
    @Override
    public Observable<BaseResponse<OrderBelonguidBean>> orderIdToStoreId(String appCode, String goodsId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).orderIdToStoreId(appCode, goodsId);
    }

    /**
     * Returns a StoreInfoBean for storeGuid.
     */
    @Override
    public Observable<BaseResponse<StoreInfoBean>> serviceMessageStoreInfo(String appCode, String storeGuid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).serviceMessageStoreInfo(appCode, storeGuid);
    }

    /**
     * Returns a list of BottomMenuBean for appCode.
     */
    @Override
    public Observable<BaseResponse<List<BottomMenuBean>>> indexNav(String appCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexNav(appCode);
    }


    /**
     * Sends orderGuid and userCellPhone after appCode.
     */
    @Override
    public Observable<BaseResponse> updateOrderAddress(String appCode, String orderGuid, String userCellPhone) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateOrderAddress(appCode,orderGuid,userCellPhone);
    }

    /**
     * state is a String filter, passed last.
     */
    @Override
    public Observable<BaseResponse<List<PayOrderBean>>> payOrderList(String appCode, String userGuid, String state) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).payOrderList(appCode,userGuid,state);
    }


}
