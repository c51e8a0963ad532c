/*
 * Declares the MVP contract for the main screens: eight view interfaces that receive results, and
 * one Model interface that exposes every remote operation as an RxJava Observable. The types line
 * up so that code holding a Model and a view can subscribe to a Model call, unwrap the
 * BaseResponse and pass the payload straight to a view method with a matching parameter type; for
 * example, indexMenu yields List<MenuBean>, which is what showMenus accepts. Every view also
 * exposes its Activity, an RxPermissions instance, and a start/end pair for load-more paging. No
 * state is held here; the implementing classes decide which view pairs with which Model call.
 */
package com.zenbelix.shoppingmall.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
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

import okhttp3.MultipartBody;

/**
 * Only an outer namespace: it has no members of its own, so code refers to MainContract.View,
 * MainContract.Model and the rest.
 */
public interface MainContract {
    /**
     * Generic catch-all view. T is fixed by whoever implements it, so showData receives whatever
     * payload type that screen was paired with, and a mismatch fails at compile time, not at run
     * time.
     */
    interface View<T> extends IView {

        /**
         * Receives the already-unwrapped payload, not the BaseResponse envelope, so error handling
         * has to happen before this is called.
         */
        void showData(T data);

        /**
         * A free-form string channel alongside showData; the code gives its values no fixed set,
         * so callers and implementers must agree on them.
         */
        void showTag(String tag);

        /**
         * Lets non-Activity code reach the hosting Activity, for example to start screens or build
         * dialogs; it must not be used after the Activity is destroyed.
         */
        Activity getActivity();

        /**
         * RxPermissions from rxpermissions2 wraps Android runtime permission requests; exposing it
         * from the view keeps the instance tied to the screen's own lifecycle owner.
         */
        RxPermissions getRxPermissions();

        /**
         * startLoadMore and endLoadMore are meant to bracket one paging request; calling start
         * without a matching end leaves the screen in its loading state.
         */
        void startLoadMore();

        void endLoadMore();
    }

    /**
     * The only view here without a type parameter or showData; its single data callback is fixed
     * to List<SearchBean>, which is exactly the payload of Model.indexSearch(String).
     */
    interface SearchView extends IView {

        /**
         * Gets the whole result list at once; an empty list is a valid result and should be
         * rendered as no matches, not treated as an error.
         */
        void showSearch(List<SearchBean> data);

        Activity getActivity();

        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();
    }

    /**
     * Home-page view that takes several independent feeds: tabs, menus, banners and a banned-word
     * list each have their own callback, so they can arrive in any order.
     */
    interface RecommendFragmentView<T> extends IView {

        /**
         * Separate from the typed list callbacks below; T carries whatever extra data the screen
         * needs, chosen by the implementer.
         */
        void setUrlData(T data);

        /**
         * Parameter type matches Model.indexTopNav's payload, so that result can be passed through
         * without conversion.
         */
        void showTabLayout(List<TabLayoutBean> tabs);

        void showMenus(List<MenuBean> menus);

        /**
         * Takes List<BannerBean>, the same type indexBanner returns; AllianceHomeView.showBanner
         * takes the same type, so one result can feed either screen.
         */
        void showBanners(List<BannerBean> banners);

        /**
         * List<String> matches the payload of Model.bannedList, so the response body can be handed
         * over as is.
         */
        void showBannedList(List<String> strings);

        Activity getActivity();

        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();
    }

    /**
     * View for screens that host web content; it has two render callbacks of the same type T, so
     * the caller picks which one by the kind of content, not by type.
     */
    interface WebDetailView<T> extends IView {

        /**
         * showWebView and showStudyWebView share parameter type T; the compiler cannot tell them
         * apart by argument, so choosing the wrong one compiles fine.
         */
        void showWebView(T data);
        /**
         * Takes two plain strings, not a bean; both are positional Strings, so swapping the
         * arguments still compiles.
         */
        void show(String userId,String userType);

        /**
         * Same List<String> shape as RecommendFragmentView.showBannedList and Model.bannedList's
         * payload.
         */
        void showBannedList(List<String> strings);

        /**
         * Takes a single string rather than a list, unlike showBannedList.
         */
        void sayBanned(String str);

        void showStudyWebView(T data);

        Activity getActivity();

        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();
    }

    /**
     * Profile-screen view; besides the generic showData it can receive raw Gson JSON, a version
     * string and a binding-status bean.
     */
    interface MineView<T> extends IView {

        void showData(T data);

        /**
         * Gets an untyped Gson JsonObject, so reading fields is left to the implementer and a
         * missing key surfaces only at run time.
         */
        void showJsonObject(JsonObject jsonObject);

        void showTag(String tag);

        /**
         * Despite the getter-style name it returns void and receives a value; the String payload
         * matches Model.getWebServer and getPwdStrength in shape, but which feeds it is not fixed
         * here.
         */
        void getVersionCode(String code);

        /**
         * Overloads showTag(String): the Java compiler picks by static argument type, and a bare
         * showTag(null) does not compile because both overloads apply equally. The parameter type
         * matches Model.thirdLoginStatus's payload.
         */
        void showTag(BangDingStatusBean bean);

        Activity getActivity();

        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();
    }

    /**
     * View for the store pages; it combines JSON, cart count, store owner and store bean callbacks
     * with the generic showData.
     */
    interface AllianceView<T> extends IView {

        /**
         * JsonObject is also what Model.productDetailAppTwo wraps in its BaseResponse, so that
         * payload fits here without conversion.
         */
        void showJsonObject(JsonObject jsonObject);

        /**
         * Takes a String, the same payload type as Model.myCartCountApp, so a numeric count
         * arrives as text and must be parsed if arithmetic is needed.
         */
        void showCarNumber(String data);

        /**
         * String parameter, matching the payload type of Model.goodIdToBelonguid; StoreView has a
         * same-named method that takes OrderBelonguidBean instead.
         */
        void getBelongUid(String data);

        /**
         * Receives a whole StoreBean; no Model method here returns StoreBean directly, so it is
         * built from whatever the caller has.
         */
        void getStoreBean(StoreBean data);

        void showData(T data);

        void showTag(String tag);

        Activity getActivity();

        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();
    }

    /**
     * Store view that adds getBelongUid with a bean parameter; the other members mirror the
     * generic View.
     */
    interface StoreView<T> extends IView {

        void showData(T data);

        void showTag(String tag);

        Activity getActivity();

        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();

        /**
         * OrderBelonguidBean is exactly the payload of Model.orderIdToStoreId, so that result fits
         * this callback directly.
         */
        void getBelongUid(OrderBelonguidBean belongid);
    }

    /**
     * Non-generic home view; every data callback has a concrete type, so it cannot be reused for
     * other payloads.
     */
    interface AllianceHomeView extends IView {
        /**
         * Parameter type matches Model.indexNewGoodsAndSalesApp's payload.
         */
        void setAllianceHomeSalesNewGoodsBean(AllianceHomeSalesNewGoodsBean bean);

        /**
         * Takes a String and returns nothing; the code attaches no fixed values to the string, so
         * callers and implementers must agree on them.
         */
        void autoReFresh(String data);

        /**
         * Singular name but takes a list; same List<BannerBean> type as
         * RecommendFragmentView.showBanners and the indexBanner payload.
         */
        void showBanner(List<BannerBean> data);

        /**
         * Unlike the generic views, showData here is fixed to String.
         */
        void showData(String data);

        Activity getActivity();

        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();
    }

    /**
     * Each method returns a cold RxJava Observable, so results arrive only to subscribers, and
     * threading comes from the implementation or the subscriber's schedulers. Most results are
     * wrapped in BaseResponse; methods declared with a raw BaseResponse carry no typed payload,
     * and a few return a bare Gson JsonObject.
     */
    interface Model extends IModel {
        /**
         * Payload List<MenuBean> lines up with RecommendFragmentView.showMenus.
         */
        Observable<BaseResponse<List<MenuBean>>> indexMenu(String id);
        Observable<BaseResponse<List<TabLayoutBean>>> indexTopNav(String id);
        /**
         * Takes no id, unlike indexMenu and indexTopNav, so every caller gets the same banner
         * feed.
         */
        Observable<BaseResponse<List<BannerBean>>> indexBanner();
        /**
         * Paging order here is (pageNo, pageSize); several wallet and video methods below use
         * (pageSize, number) instead, so check each signature before passing ints positionally.
         */
        Observable<BaseResponse<MineCourseBean>> myPayCourse(String userId,int pageNo,int pageSize);
        Observable<BaseResponse<List<NewsBean>>> indexNews(String id, int pageNo, int pageSize);
        /**
         * Overloaded with the no-argument indexSearch below. Java picks by argument count: one
         * String gives List<SearchBean>, no arguments gives List<DefaultSearchBean>.
         */
        Observable<BaseResponse<List<SearchBean>>> indexSearch(String keyword);
        Observable<BaseResponse<List<DefaultSearchBean>>> indexSearch();
        /**
         * Payload List<String> is the type taken by both showBannedList methods.
         */
        Observable<BaseResponse<List<String>>> bannedList(String type,String id);
        Observable<BaseResponse<Object>> ucEmail(String userId);
        Observable<BaseResponse<SearchCultureBean>> indexSearchCulturePC(String word, String userId, int pageNo, int pageSize);
        Observable<BaseResponse<SearchEducationBean>> indexSearchEducationPC(String word, String userId, int pageNo, int pageSize);
        /**
         * Five positional parameters with Strings and ints mixed; page comes before pageSize, and
         * filter and userId are both Strings, so swapping them still compiles.
         */
        Observable<BaseResponse<MineSaveBean>> ucMyCollection(String type,int page, int pageSize, String filter, String userId);
        Observable<BaseResponse<StoreChoicenessBean>> storeChoicenessApp(String storeId,String uid,String filter,int page,int limit);
        Observable<BaseResponse<MineTieBaBean>> ucMyBBS(String type,int page, int pageSize, String filter, String userId);
        /**
         * No userId parameter, unlike its neighbours ucMyOrder and ucMyCollection.
         */
        Observable<BaseResponse<MineBrowseBean>> ucMyHistory(String typeId,int page,int number);
        Observable<BaseResponse<MineOrderBean>> ucMyOrder(String userId,String typeId,int page,int number);
        Observable<BaseResponse<PublishBean>> ucMyPublish(String assemblyId,String userId, int page, int pageSize, String filter);
        Observable<BaseResponse<AccountSafeBean>> ucAccountSafe(String userId);
        Observable<BaseResponse<AccountSafeRealNameBean>> ucAccountSafeRealname(String userId);
        Observable<BaseResponse<MemberBean>> ucMember(String userId);
        Observable<BaseResponse<ProductCommentsBean>> productCommentApp(String typeId, String userId, int page, int pageSize);
        Observable<BaseResponse<AllianceSimilarProductBean>> similarProductTypeApp(String goodsId, String typeId, int page, int pageSize);
        Observable<BaseResponse<List<AllianceRecommendTypeBean>>> indexRecommendTypeApp(String userId);
        Observable<BaseResponse<NewThingFirstBean>> newGoodsApp(String userId, int page, int pageSize);
        Observable<BaseResponse<List<FirstProductBean>>> newGoodsHotApp(String userId);
        Observable<BaseResponse<StoreNewProductBean>> storeNewProductApp(String typeId,String userId, String filter, int page, int pageSize);
        Observable<BaseResponse<AllianceBannerBean>> indexBannerApp(String typeId);
        Observable<BaseResponse<List<SpecialSMenusBean>>> dailySpecialsMenuApp(String userId);
        Observable<BaseResponse<StoreSearchBean>> storeSearchApp(String typeId, String uid, String goodsName, String filter, int page, int number);
        Observable<BaseResponse<List<BottomMenuBean>>> indexNav(String navType);
        Observable<BaseResponse<AllianceContentBean>> indexRecommendGoodsApp(String typeId, String userId, String keyWord, int page, int number);
        /**
         * Filter criteria go in a Map whose keys are chosen by the caller; this contract fixes no
         * key names, so a misspelt key is not caught at compile time.
         */
        Observable<BaseResponse<AllianceSearchResultBean>> indexSearchApp(String typeId, Map<String, String> map, String typeName, int page, int number);
        /**
         * Raw BaseResponse: a subscriber learns success or failure from the envelope but gets no
         * typed payload. The item count is passed as a String, not an int.
         */
        Observable<BaseResponse> joinCartApp(String typeId, String goodsId, String number, String userId);
        Observable<BaseResponse<AllianceHomeSalesNewGoodsBean>> indexNewGoodsAndSalesApp(String userId);
        /**
         * Returns an untyped JsonObject payload, while productDetailApp below returns a typed
         * AllianceDetailBean; its JSON fits AllianceView.showJsonObject and
         * MineView.showJsonObject.
         */
        Observable<BaseResponse<JsonObject>> productDetailAppTwo(String userId, String goodsId);
        Observable<BaseResponse<AllianceDetailBean>> productDetailApp(String typeId, String userId);
        Observable<BaseResponse<AllianceDayBean>> dailySpecialsApp(String userId, int page, int pageSize, String filter);
        Observable<BaseResponse<NewsDetailBean>> newsInfo(String id, String userId);
        Observable<BaseResponse<List<LearnBean>>> learnList(String userId, int page, int pageSize);
        Observable<BaseResponse<KnowledgeSupermarketListBean>> knowledgeCenter(String type, String keyword, String userId, int page, int pageSize);
        Observable<BaseResponse<StoreInfoBean>> serviceMessageStoreInfo(String typeId, String userId);
        Observable<BaseResponse<LearnInfoBean>> learnInfo(String type, String userId);
        /**
         * Request fields travel in a Map, and the payload is a plain String.
         */
        Observable<BaseResponse<String>> userLevelPay(Map<String, String> map);
        Observable<BaseResponse<List<AddressBean>>> ucAddressMange(String userId);
        Observable<BaseResponse> ucAddressSetupDefault(String addressId, String userId);
        Observable<BaseResponse> ucAddressDelete(String addressId, String userId);
        Observable<BaseResponse<MineOrderCommentBean>> ucMyOrderComment(String assemblyId, String userId);
        Observable<BaseResponse<OrderDetailBean>> ucMyOrderDetail(String assemblyId, String userId);
        Observable<BaseResponse> ucMyOrderSign(String assemblyId, String userId);
        Observable<BaseResponse> ucMyOrderDelete(String assemblyId, String userId);
        Observable<BaseResponse<SeelogisticsBean>> ucMyOrderExpressInfor(String assemblyId, String userId);
        Observable<BaseResponse<UcAccountSetUpBean>> ucAccountSetUp(String userId);
        Observable<BaseResponse<LevelMoneyBean>> upLevelMoney(String level, String userId);
        /**
         * addressChoice and addressChoice2 have identical signatures and payload types, so the
         * compiler cannot tell which one a caller meant; the choice rests on the name alone.
         */
        Observable<BaseResponse<List<AddressData>>> addressChoice(String userId,String id, String status);
        Observable<BaseResponse<List<AddressData>>> addressChoice2(String userId,String id, String status);
        /**
         * The five ucWallet* list methods share the order (userId, pageSize, number), with
         * pageSize before number; this differs from the (page, pageSize) order used by methods
         * such as learnList.
         */
        Observable<BaseResponse<WalletBonusBean>> ucWalletBonus(String userId,int pageSize, int number);
        Observable<BaseResponse<WalletBalanceItem>> ucWalletBalance(String userId,int pageSize, int number);
        Observable<BaseResponse<WalletBillBean>> ucWalletBill(String userId,int pageSize, int number);
        Observable<BaseResponse<WalletHuibiBean>> ucWalletHuibi(String userId,int pageSize, int number);
        Observable<BaseResponse<WalletJinQuanBean>> ucWalletJinQuan(String userId,int pageSize, int number);
        Observable<BaseResponse<WalletBean>> ucWallet(String assemblyId);
        Observable<BaseResponse<DetailBean>> culturalDetail(String typeId, String userId, String id);
        Observable<BaseResponse<List<CommentsEducationBean>>> educationCommentList(String typeId, String userId, int pageNum, int pageSize);
        Observable<BaseResponse<KnowledgeSuperMarketDetailBean>> knowledgeDetail(String typeId, String userId);
        Observable<BaseResponse<List<EducationMenuBean>>> educationClass(String typeId, String keyWordId);
        Observable<BaseResponse<List<CultureMenuBean>>> culturalClass(String typeId, String keyWordId);
        Observable<BaseResponse<List<CommentsNewsBean>>> culturalCommentList(String typeId, String userId, int page, int pageSize);
        Observable<BaseResponse<KnowledgeSuperMarketCommentsListBean>> knowledgeComment(String typeId, String userId, int page, int size);
        Observable<BaseResponse<AllLiveInfoBean>> studentLiveInfo(String id, String userId);
        /**
         * Takes paging both as two Strings (pageSize, number) and as two ints (page, pageSize2);
         * Strings and ints cannot be mixed up, but the two pairs can each be swapped within
         * themselves.
         */
        Observable<BaseResponse<StudyCenterBean>> studyCenter(String id, String assemblyId, String pageSize, String number, int page, int pageSize2);
        /**
         * Both parameters are user ids, and a caller may pass the same value twice; the type gives
         * no hint which slot is which.
         */
        Observable<BaseResponse<OnLineClassBean>> onlineClassPayShow(String userId, String userId2);
        /**
         * thirdLoginPower and thirdLoginStatus take the same Map shape but return a String and a
         * BangDingStatusBean; the latter fits MineView.showTag(BangDingStatusBean).
         */
        Observable<BaseResponse<String>> thirdLoginPower(Map<String, String> map);
        Observable<BaseResponse<BangDingStatusBean>> thirdLoginStatus(Map<String, String> map);
        Observable<BaseResponse<StoreTypeProductBean>> storeTypeProductsApp(String typeId, String typeId2, int page, int pageSize);
        Observable<BaseResponse<StoreInfoDataBean>> storeInfoApp(String typeId, String userId, String keyWord);
        Observable<BaseResponse<StoreAllProductBean>> storeAllProductApp(String typeId, String userId, String keyWord, int page, int number);
        Observable<BaseResponse<DownLoadListBean>> downloadCenter(String type, String userId, String keyWord, int page, int pageSize);
        Observable<BaseResponse> sayPower(String id, String userId, String assemblyId);
        Observable<BaseResponse> cleanMyHistory(String userId);
        Observable<BaseResponse<StudyCenterDetailBean>> studyCenterDetail(String id, String assemblyId);
        Observable<BaseResponse> ucPublish(String id, String title, String content, String type, String img, String id2);
        Observable<BaseResponse> ucMyBBSPublish(String id, String title, String content, String type, String img, String id2);
        Observable<BaseResponse<SignBean>> userSign(String userId);
        Observable<BaseResponse> ucMyHistotyDelete(String id, String userId);
        Observable<BaseResponse> ucMyPublishDelete(String id, String userId);
        Observable<BaseResponse> onlineClassDetailAddComment(String courseId, String userId, String content);
        Observable<BaseResponse<VideoCommentsBean>> onlineClassDetailComment(String courseId, String userId, int pageSize, int number);
        Observable<BaseResponse<AccountBean>> userCenterIndex(String userId);
        Observable<BaseResponse<OrderAppBean>> myOrderApp(String userId);
        Observable<BaseResponse<String>> myOrderSubmitApp(String userId, String cartId);
        Observable<BaseResponse> myCartDeleteApp(String cartId, String userId);
        Observable<BaseResponse<OrderPayTypeBean>> myOrderPaytypeApp(String orderId, String userId);
        /**
         * Returns a bare JsonObject with no BaseResponse wrapper, and takes the endpoint url as a
         * parameter, so the caller chooses where the request goes and must read any status fields
         * from the raw JSON.
         */
        Observable<JsonObject> myOrderPayApp(String orderId, String price, Map<String, String> map, String url);
        Observable<BaseResponse<DownLoadBean>> downloadDetail(String id, String userId);
        Observable<BaseResponse<VideoDetailBean>> onlineClassDetail2(String courseId, String userId);
        Observable<BaseResponse<LiveBean>> onlineLive(String userId, String userId2, int pageSize, int number);
        Observable<BaseResponse<List<PayOrderBean>>> payOrderList(String assemblyId, String keyWord, String type1);
        Observable<BaseResponse<RecommendCulturallndexBBSBean>> culturalIndexBBSList(String userId, String type1, int pageSize, int number);
        Observable<BaseResponse<List<ForumBean>>> forumList(String typeId, int pageSize, int number);
        Observable<BaseResponse> addCollection(String assemblyId, String typeId);
        /**
         * Overloaded by arity with the four-argument onlineClassPay below: three arguments give a
         * bare JsonObject, while adding a password gives a raw BaseResponse. Both take String ids,
         * so only the argument count selects the overload.
         */
        Observable<JsonObject> onlineClassPay(String courseId, String userId, String payType);
        Observable<BaseResponse<String>> upAddress(String address);
        /**
         * Single-part upload; the List<MultipartBody.Part> overload below sends several parts in
         * one call. Java picks by static type, so a List must be declared as a List to reach the
         * multi-part version.
         */
        Observable<JsonObject> upLoadPics(String type, MultipartBody.Part file);
        /**
         * Both upload overloads return an unwrapped JsonObject.
         */
        Observable<JsonObject> upLoadPics(String type, List<MultipartBody.Part> file);
        Observable<BaseResponse<VersionInfoBean>> getAppInfo(String id);
        Observable<BaseResponse> productCommentLikeApp(String userId, String userId2);
        Observable<BaseResponse> upUserLevel(String userId, String userId2);
        Observable<BaseResponse<EducationIndexBean>> educationAppIndex(String userId, int pageSize, int number);
        Observable<BaseResponse<RecommendCodeBean>> extendLink(String userId);
        /**
         * Five positional parameters; the first is named encode, so the caller is expected to pass
         * the keyword already encoded.
         */
        Observable<BaseResponse<BBSSearchBean>> bbsSearch(String encode, String userId0, int pageSize, int number, String all);
        Observable<BaseResponse> ucAccountSafeBankBinding(String userId, String userName, String bankCard, String code, String openBank);
        /**
         * appNewsHot, appNewsNew and appNewsRankingList take the same Map shape but return three
         * different bean list types.
         */
        Observable<BaseResponse<List<NewsCenterHotBean>>> appNewsHot(Map<String, String> map);
        Observable<BaseResponse<List<NewsCenterNewBean>>> appNewsNew(Map<String, String> map);
        Observable<BaseResponse<List<NewsCenterSortBean>>> appNewsRankingList(Map<String, String> map);
        Observable<BaseResponse<StoreIdBean>> goodIdToStoreId(String goodsId, String userId);
        Observable<BaseResponse<AccountSafeBank>>ucAccountSafeBank(String userId);
        Observable<BaseResponse>ucAccountSafeBankUpdate(String userId,String bankName,String bankCardNo,String bankPhone,String code);
        Observable<BaseResponse<AccountSafePhoneBean>>accountSafeTelphoneCheck(String phoneNumber);
        Observable<BaseResponse>accountSafeUpdate(String userId,String type,String password,String phoneNumber,String code);
        Observable<BaseResponse>ucAddressUpdate(Map<String, String> map);
        Observable<BaseResponse>ucAddressAdd(Map<String, String> map);
        Observable<BaseResponse<String>>getSetMessage(String phone,String type,String codeType);
        Observable<BaseResponse<WithDrawalBean>>userWithdrawal(String userId, String type);
        /**
         * Paging values are passed as three Strings (pageSize, number, page), unlike the int
         * paging in most other methods.
         */
        Observable<BaseResponse<BannerBeanNew>>bannerinfor(String id, String pageSize, String number, String page);
        Observable<BaseResponse<VideoAllBean>>onlineClassAllCourses(String typeId, String userId, int pageSize, int number);
        Observable<BaseResponse<List<ActivityRecommendBean>>>activityRecommend();
        Observable<BaseResponse<AllCulturaIndexActivityBean>>activitySearch(String title, String userId, int pageSize, int number, String type);

        Observable<BaseResponse<AllCulturaIndexActivityBean>>culturalIndexActivity(String assemblyId, String userId, int pageSize, int number);
        /**
         * The last value, number, is a String here, while activityComment below takes number as an
         * int.
         */
        Observable<BaseResponse<NearByTimeActivityDetailBean>>ActivityCulturalDetail(String id, String type,String number);
        Observable<BaseResponse<String>>activityReg(Map<String, String> map);
        /**
         * Paging order is (number, pageSize), the reverse of most methods in this interface.
         */
        Observable<BaseResponse<List<NearbyTimeActivityDetailCommentBean>>>activityComment(String id, String type,int number, int pageSize);
        Observable<BaseResponse<SubscribeBean>> ucMySubscribe(String id, String assemblyId,int pageSize,int number, String color);
        Observable<BaseResponse>ucMySubscribeDelete(String id, String assemblyId);
        /**
         * idArr is a single String; how several ids are packed into it is not defined in this
         * contract.
         */
        Observable<BaseResponse>ucMyCollectionDelete(String token, String idArr);
        Observable<BaseResponse>ucPwdUpdate(String id, String password,String password2);
        Observable<BaseResponse>ucTelphoneSetup(String id,String phoneNumber);
        Observable<BaseResponse>ucEmailSetup(String id,String email);
        Observable<BaseResponse>ucModifyImage(String id,String img);
        Observable<BaseResponse>ucModifyUsername(String id,String nickname);
        Observable<BaseResponse>paypwdCheck(String id, String password,String validateCode,String password2);
        /**
         * Extra payment fields go in the Map, and the payload is untyped JsonObject wrapped in
         * BaseResponse, unlike myOrderPayApp's bare JsonObject.
         */
        Observable<BaseResponse<JsonObject>>pay(String id, String order, Map<String, String> map);
        Observable<BaseResponse>postValidationUserName(Map<String, String> hashMap);
        Observable<BaseResponse<String>>getPwdStrength();
        Observable<BaseResponse<String>>getWebServer();
        Observable<BaseResponse<OrderBelonguidBean>>orderIdToStoreId(String orderId, String userId);
        Observable<BaseResponse<String>>goodIdToBelonguid(String assemblyId, String goodId);
        Observable<BaseResponse>updateOrderAddress(String orderId, String id,String userId);
        Observable<BaseResponse<String>> addCollectionUsersApp(String id, String goodId, String userId, String userId2);
        /**
         * Payload type is ShoppingCarDataBean.DatasBean, a nested class from the cart UI package,
         * so the model layer depends on that UI package.
         */
        Observable<BaseResponse<List<ShoppingCarDataBean.DatasBean>>> myCartApp2(String assemblyId);
        Observable<BaseResponse<OpenMembersBean>>userVipInforApp(String id);
        Observable<BaseResponse> addSubscribe(String goodId, String assemblyId);
        Observable<BaseResponse> addCycle(String goodId, String assemblyId);
        Observable<BaseResponse<String>>myCartCountApp(String userId);
        /**
         * The new quantity is sent as a String, and the raw BaseResponse means only success or
         * failure comes back, not the updated cart.
         */
        Observable<BaseResponse>myCartToCountApp(String cartId, String number);
        Observable<BaseResponse<List<PayItemBean>>> payType(String orderId, String assemblyId);
        Observable<BaseResponse<List<HotMenusBean>>> activeGoodType(String userId);
        Observable<BaseResponse<HotGoodsBean>> activeGoods(String typeId, int page, int pageSize, String userId);
        Observable<BaseResponse> bannedSayUser(String id, String userId, String assemblyId);
        Observable<BaseResponse> checkLiveRoomPower(String id, String userId);
        Observable<BaseResponse<String>> creditMoney(String userId, String money, String type);
        Observable<BaseResponse> culturalComment(String typeId, String userId, String id, String content);
        Observable<BaseResponse> culturalDetailIsCheck(String id, String userId);
        Observable<BaseResponse> culturalZan(String id, String userId);
        Observable<BaseResponse> dislikeGoodApp(String goodsId, String userId);
        Observable<BaseResponse> dislikeTypeApp(String typeId, String userId);
        Observable<BaseResponse> followStore(String storeId, String userId);
        Observable<BaseResponse> isCheckDetail(String id, String userId);
        Observable<BaseResponse> livePwd(String id, String userId, String password);
        Observable<BaseResponse> liveRoomRecord(String id, String userId, String type);
        Observable<BaseResponse<String>> onlineClassCreateOrder(String courseId, String userId);
        /**
         * Four-argument overload of onlineClassPay; see the three-argument version above for how
         * the two are told apart.
         */
        Observable<BaseResponse> onlineClassPay(String courseId, String userId, String payType, String password);
        Observable<BaseResponse<OnLineClassRoomBean>> onlineClassroom(String type, String userId, String keyWord, int page, int pageSize);
        Observable<BaseResponse> setUpComment(String userId, String type, String content);
        Observable<BaseResponse<StoreActivityProductBean>> storeActivityProductApp(String typeId, String userId, String filter, int page, int pageSize);
        /**
         * score is a String, not a number, and extra fields travel in the Map; only a raw
         * BaseResponse comes back.
         */
        Observable<BaseResponse> ucMyOrderCommentPublish(String assemblyId, String userId, String content, String score, Map<String, String> map);
        /**
         * Amount, password and code are all Strings in a fixed positional order, so swapping any
         * two still compiles; the caller must keep the order (userId, type, money, password,
         * code).
         */
        Observable<BaseResponse> userWithdrawalSub(String userId, String type, String money, String password, String code);
    }
}
