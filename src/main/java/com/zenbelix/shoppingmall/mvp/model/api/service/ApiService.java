/*
 * Declares the HTTP calls the app makes to its backend as a Retrofit interface. Retrofit builds an
 * implementation at runtime, and each method turns its arguments into a request and turns the
 * response body into the declared type. Most calls are form-encoded POSTs whose slash-free paths
 * resolve against the base URL given to the Retrofit builder, and most carry a token field next to
 * id or paging fields. Every method returns an RxJava 2 Observable, so nothing is sent until
 * something subscribes, and each new subscription sends the request again. The interface holds no
 * state; its String constants are compile-time paths, and some annotations reuse them.
 */
package com.zenbelix.shoppingmall.mvp.model.api.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import com.zenbelix.shoppingmall.mvp.model.entity.CustomerMessageListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DefaultSearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DownLoadBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DownLoadListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationIndexBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EmojiBean;
import com.zenbelix.shoppingmall.mvp.model.entity.FirstProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.ForumBean;
import com.zenbelix.shoppingmall.mvp.model.entity.HotGoodsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.HotMenusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.ImagePathBean;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSuperMarketCommentsListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSuperMarketDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSupermarketListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LearnBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LearnInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LevelMoneyBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LiveBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LoginBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MemberBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MessageBean;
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
import com.zenbelix.shoppingmall.mvp.model.entity.OSSPathUrlBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OnLineClassBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OnLineClassRoomBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OpenMembersBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderAppBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBean;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoLinkBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreSearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreTypeProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.model.entity.UcAccountSetUpBean;
import com.zenbelix.shoppingmall.mvp.model.entity.UmengBean;
import com.zenbelix.shoppingmall.mvp.model.entity.User;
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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The Retrofit instance that creates this service needs an RxJava 2 call adapter factory, because
 * Retrofit does not return Observable on its own. It also needs a converter that can build the
 * BaseResponse wrappers and Gson's JsonObject and JsonArray types. Without them, a method fails
 * when Retrofit first parses it, not at compile time.
 */
public interface ApiService {

    /**
     * Interface fields are implicitly public static final. Because these are compile-time
     * constants, they can appear inside annotation values: LOGIN_STATUS, MENU and IS_CHECKMENU are
     * used that way by postLoginStatus, postMenu and postIsCheckMenu below.
     */
    String LOGIN_STATUS = "loginStatus";
    String MENU = "menu";
    String IS_CHECKMENU = "isCheckMenu";
    /**
     * getSetMessageAddress reads its path from this constant. postSetMessageAddress reaches the
     * same path through a repeated literal, so renaming the endpoint means changing both.
     */
    String GET_SETMESSAGE_ADDRESS = "getSetMessageAddress";
    /**
     * This path is shared by upAddress and postUpAddress. The first decodes a String payload and
     * the second keeps the raw BaseResponse, so the same request gives different result types
     * depending on which method is called.
     */
    String UP_ADDRESS = "upAddress";

    /**
     * Holds the path that postLogin posts to. The username check in postValidationUserName goes to
     * the literal checkAccount path instead.
     */
    String ValidationUserName = "login";
    /**
     * getPwdStrength, one of the few GET calls here, reads its path from this constant; it carries
     * no fields or body.
     */
    String GET_PWD_STRENGTH = "getPwdStrength";
    /**
     * postUserTelReg posts its whole form body from a map to this path.
     */
    String USER_TELREG = "userTelReg";
    /**
     * getDomain fetches this path with a GET and decodes an OSSPathUrlBean payload.
     */
    String GET_DOMAIN = "getDomain";
    /**
     * This path is shared by postCheckParam and checkParam, which have identical signatures and
     * send identical requests.
     */
    String CHECK_PARAM = "checkParam";
    /**
     * Shared by postCheckPromoCode, which sends a single promocode field, and by checkPromocode,
     * which takes every field from a map.
     */
    String CHECK_PROMOCODE = "checkPromocode";

    /**
     * forgetPassword reads its path from this constant and takes all of its fields from a map.
     */
    String FORGET_PASSWORD = "forgetPassword";
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * INDEXT_MENU, INDEXT_TOPNAV and INDEXT_NEWS hold the same text as the literals in indexMenu,
     * indexTopNav and indexNews. Those methods use their own literals, so editing one of these
     * constants alone does not move their requests.
     */
    String INDEXT_MENU = "indexMenu";
    String INDEXT_TOPNAV = "indexTopNav";
    String INDEXT_NEWS = "indexNews";
    /**
     * newsInfo reads its path from this constant, so changing this value changes where that
     * request goes.
     */
    String NEWS_INFO="newsInfo";

    /**
     * systemInfo and the lower-case constants like it below each repeat the path literal of the
     * method that follows. The annotation keeps its own literal, so keeping the two in step has to
     * be done by hand.
     */
    String systemInfo = "systemInfo";
    @POST("systemInfo")
    Observable<BaseResponse<ImagePathBean>> systemInfo();

    String forumList = "forumList";
    /**
     * Pages with page and pageSize, the naming also used by learnList, indexNews and
     * culturalCommentList; most other lists here use nowPage and pageNum. Both ints are primitives
     * and so always sent: page 1 with pageSize 20 gives a body of token, then page=1, then
     * pageSize=20, in parameter order.
     */
    @FormUrlEncoded
    @POST("forumList")
    Observable<BaseResponse<List<ForumBean>>> forumList(@Field("token") String token,
                                                        @Field("page") int page,
                                                        @Field("pageSize") int pageSize);


    String learnList = "learnList";
    /**
     * Same token, page and pageSize shape as forumList, decoded into a list of LearnBean. A helper
     * that builds paging fields must use these names here, not nowPage and pageNum.
     */
    @FormUrlEncoded
    @POST("learnList")
    Observable<BaseResponse<List<LearnBean>>> learnList(@Field("token") String token,
                                                        @Field("page") int page,
                                                        @Field("pageSize") int pageSize);


    String learnInfo = "learnInfo";
    @FormUrlEncoded
    @POST("learnInfo")
    Observable<BaseResponse<LearnInfoBean>> learnInfo(@Field("token") String token,
                                                      @Field("eid") String eid);


    String indexBanner = "indexBanner";
    /**
     * Sends a POST with an empty body, as systemInfo does, and decodes a list of BannerBean.
     */
    @POST("indexBanner")
    Observable<BaseResponse<List<BannerBean>>> indexBanner();


    @FormUrlEncoded
    @POST("indexNav")
    Observable<BaseResponse<List<BottomMenuBean>>> indexNav(@Field("token") String token);

    /**
     * Returns the raw BaseResponse type. Callers therefore see only the envelope and get no typed
     * payload from its generic slot; the same holds for every other method declared with a bare
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("isCheckDetail")
    Observable<BaseResponse> isCheckDetail(@Field("token") String token,
                                           @Field("eid") String eid);

    /**
     * Sends the same token and eid pair as isCheckDetail and learnInfo, but to its own path, and
     * returns only the raw envelope.
     */
    @FormUrlEncoded
    @POST("addSubscribe")
    Observable<BaseResponse> addSubscribe(@Field("token") String token,
                                          @Field("eid") String eid);

    /**
     * Identifies its item with a gid field instead of the eid or id used by neighbouring calls.
     */
    @FormUrlEncoded
    @POST("addCycle")
    Observable<BaseResponse> addCycle(@Field("token") String token,
                                      @Field("gid") String gid);

    /**
     * The whole body comes from the map. Retrofit throws IllegalArgumentException at call time for
     * a null map or for any null key or value, so callers must drop empty entries before passing
     * the map.
     */
    @FormUrlEncoded
    @POST("userLevelPay")
    Observable<BaseResponse<String>> userLevelPay(@FieldMap Map<String, String> params);

    /**
     * Form with the token alone; the payload decodes into a list of MenuBean.
     */
    @FormUrlEncoded
    @POST("indexMenu")
    Observable<BaseResponse<List<MenuBean>>> indexMenu(@Field("token") String token);

    /**
     * Pages with page and pageSize like forumList; for example, the second page of ten sends
     * page=2 and pageSize=10 after the token.
     */
    @FormUrlEncoded
    @POST("indexNews")
    Observable<BaseResponse<List<NewsBean>>> indexNews(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Looks up one article by cid. Its path comes from the NEWS_INFO constant rather than a
     * literal.
     */
    @FormUrlEncoded
    @POST(NEWS_INFO)
    Observable<BaseResponse<NewsDetailBean>> newsInfo(@Field("token") String token, @Field("cid") String cid);

    /**
     * Posts a comment's content against an eid. The three fields go into the body in the order
     * token, eid, content.
     */
    @FormUrlEncoded
    @POST("setUpComment")
    Observable<BaseResponse> setUpComment(@Field("token") String token,
                                          @Field("eid") String eid,
                                          @Field("content") String content);
    /**
     * Sends no token, only email and type, so it can be called before any token exists. The
     * payload is a plain String.
     */
    @FormUrlEncoded
    @POST("sendEmail")
    Observable<BaseResponse<String>> sendEmail(@Field("email") String email,
                                               @Field("type") String type);

    @FormUrlEncoded
    @POST("thirdLoginPower")
    Observable<BaseResponse<String>> thirdLoginPower( @FieldMap Map<String, String> params);

    /**
     * Same map-built form as thirdLoginPower, but the payload decodes into a BangDingStatusBean.
     */
    @FormUrlEncoded
    @POST("thirdLoginStatus")
    Observable<BaseResponse<BangDingStatusBean>> thirdLoginStatus( @FieldMap Map<String, String> params);

    /**
     * Map-built form whose payload decodes into a UmengBean.
     */
    @FormUrlEncoded
    @POST("thirdLogin")
    Observable<BaseResponse<UmengBean>> thirdLogin( @FieldMap Map<String, String> params);

    /**
     * Keeps the payload as Gson's JsonArray, so the caller walks and converts its elements itself
     * instead of receiving typed beans.
     */
    @FormUrlEncoded
    @POST("getRegParam")
    Observable<BaseResponse<JsonArray>> getRegParam(@Field("type") String type);

    /**
     * Sends a POST with an empty body and reads a String payload.
     */
    @POST("getWebServer")
    Observable<BaseResponse<String>> getWebServer();

    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> getSetMessage(@Url String url, @Field("telphone") String telphone, @Field("type") String type);

    /**
     * The leading slash makes /users resolve from the host root, dropping any path segments of the
     * base URL, unlike the slash-free paths elsewhere. Both query ints are always appended, for
     * example since=40 and per_page=20. The body decodes as a bare list of User with no
     * BaseResponse wrapper.
     */
    @GET("/users")
    @Headers(HEADER_API_VERSION)
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried,
                                    @Query("per_page") int perPage);


    /**
     * A GET with no parameters, so no query string and no body are sent.
     */
    @GET(GET_PWD_STRENGTH)
    Observable<BaseResponse<String>> getPwdStrength();

    @FormUrlEncoded
    @POST(USER_TELREG)
    Observable<BaseResponse> postUserTelReg(@FieldMap Map<String, String> params);

    /**
     * A GET with no parameters whose payload decodes into an OSSPathUrlBean.
     */
    @GET(GET_DOMAIN)
    Observable<BaseResponse<OSSPathUrlBean>> getDomain();

    /**
     * Map-built form to the same path as postSetMessageAddress. Use this one when the set of field
     * names varies between callers.
     */
    @FormUrlEncoded
    @POST(GET_SETMESSAGE_ADDRESS)
    Observable<BaseResponse> getSetMessageAddress(@FieldMap Map<String, String> params);

    /**
     * Sends only a type field to the upAddress path and decodes a String payload.
     */
    @FormUrlEncoded
    @POST(UP_ADDRESS)
    Observable<BaseResponse<String>> upAddress(@Field("type") String type);

    /**
     * The same path as getSetMessageAddress, but with fixed telphone and type fields. A null
     * argument simply drops its field from the body.
     */
    @FormUrlEncoded
    @POST("getSetMessageAddress")
    Observable<BaseResponse> postSetMessageAddress(@Field("telphone") String telphone, @Field("type") String type);

    /**
     * Same path and field as upAddress, but it keeps the raw envelope instead of decoding a
     * String.
     */
    @FormUrlEncoded
    @POST("upAddress")
    Observable<BaseResponse> postUpAddress(@Field("type") String type);


    /**
     * Posts a single token field and returns only the envelope.
     */
    @FormUrlEncoded
    @POST(LOGIN_STATUS)
    Observable<BaseResponse> postLoginStatus(@Field("token") String token );

    /**
     * The lang field takes the first argument and the token field the second. The form names come
     * from the annotations, so callers must pass the language value first.
     */
    @FormUrlEncoded
    @POST(MENU)
    Observable<BaseResponse> postMenu(@Field("lang") String token, @Field("token") String id);


    /**
     * The id field comes before token here, the reverse of the token-first order most calls use.
     * Argument order is what decides which value lands in which field.
     */
    @FormUrlEncoded
    @POST(IS_CHECKMENU)
    Observable<BaseResponse> postIsCheckMenu(@Field("id") String id,  @Field("token") String token);

    //验证用户名
    @FormUrlEncoded
    @POST("checkAccount")
    Observable<BaseResponse> postValidationUserName(@FieldMap Map<String, String> params);

    //用户登录
    @FormUrlEncoded
    @POST(ValidationUserName)
    Observable<BaseResponse<LoginBean>>  postLogin(@FieldMap Map<String, String> params ,@Field("password") String password,
                                   @Field("lang") String lang);


    /**
     * Overloads the empty-body indexSearch further down. This version sends one search field and
     * decodes SearchBean items; the other sends nothing and decodes DefaultSearchBean items. Java
     * chooses between them by argument count, and both go to the same path.
     */
    @FormUrlEncoded
    @POST("indexSearch")
    Observable<BaseResponse<List<SearchBean>>> indexSearch(@Field("search") String search);

    //追加文件
    @Multipart
    @POST()
    Observable<JsonObject> upLoadPics(@Url String url,
                                      @Part List<MultipartBody.Part> file);


    //追加文件
    @Multipart
    @POST()
    Observable<JsonObject> upLoadPics(@Url String url,
                                      @Part MultipartBody.Part file
    );


    //支付
    @Headers({"Content-Type:application/x-www-form-urlencoded", "Accept:application/json"})
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JsonObject>> pay(@Url String url,
                                             @Field("pay_way") String pay_way,
                                             @FieldMap Map<String, String> params
    );


    @POST("indexSearch")
    Observable<BaseResponse<List<DefaultSearchBean>>> indexSearch();

    /**
     * Token-only form whose payload is a list of TabLayoutBean.
     */
    @FormUrlEncoded
    @POST("indexTopNav")
    Observable<BaseResponse<List<TabLayoutBean>>> indexTopNav(@Field("token") String token);

    /**
     * Sends only a type field, with no token.
     */
    @FormUrlEncoded
    @POST("indexBannerApp")
    Observable<BaseResponse<AllianceBannerBean>> indexBannerApp(@Field("type") String type);

    /**
     * The single argument goes out under the field name token, whatever the Java parameter is
     * called.
     */
    @FormUrlEncoded
    @POST("indexRecommendTypeApp")
    Observable<BaseResponse<List<AllianceRecommendTypeBean>>> indexRecommendTypeApp(@Field("token") String type);

    /**
     * Pages with nowPage and pageNum. A call for page 3 with 10 items sends token, id, type,
     * nowPage=3 and pageNum=10, in that order.
     */
    @FormUrlEncoded
    @POST("indexRecommendGoodsApp")
    Observable<BaseResponse<AllianceContentBean>> indexRecommendGoodsApp(@Field("token") String token,
                                                                         @Field("id") String id, @Field("type") String type, @Field("nowPage") int nowPage, @Field("pageNum") int pageNum);

    /**
     * Posts to productDetailApp2, the same request that productDetailAppTwo sends. Only the
     * decoding differs: this one builds an AllianceDetailBean, while that one yields a JsonObject
     * the caller reads by key.
     */
    @FormUrlEncoded
    @POST("productDetailApp2")
    Observable<BaseResponse<AllianceDetailBean>> productDetailApp(@Field("token") String token,
                                                                  @Field("id") String id);

    /**
     * Same path and fields as productDetailApp; the payload stays a Gson JsonObject.
     */
    @FormUrlEncoded
    @POST("productDetailApp2")
    Observable<BaseResponse<JsonObject>> productDetailAppTwo(@Field("token") String token,
                                                             @Field("id") String id);

    //加入购物车
    @FormUrlEncoded
    @POST("joinCartApp")
    Observable<BaseResponse> joinCartApp(@Field("token") String token,
                                         @Field("id") String id, @Field("quantity") String quantity, @Field("size") String size);

    /**
     * The method name drops the App suffix that its path payTypeApp carries. The payload is a list
     * of PayItemBean.
     */
    @FormUrlEncoded
    @POST("payTypeApp")
    Observable<BaseResponse<List<PayItemBean>>> payType(@Field("token") String token,
                                                        @Field("type") String type);

    /**
     * Mixes fixed fields with a map. The body holds token, then orderNumber, then the map entries
     * in the map's iteration order, then type. If the map also has one of those keys, that name
     * appears twice in the body. The response decodes straight to JsonObject with no BaseResponse
     * wrapper.
     */
    @FormUrlEncoded
    @POST("myOrderPayApp")
    Observable<JsonObject> myOrderPayApp(@Field("token") String token,
                                         @Field("orderNumber") String orderNumber,
                                         @FieldMap Map<String, String> params, @Field("type") String type);


    /**
     * Posts to addCollectionUsersApp2 with the same four fields as joinCartApp, with quantity and
     * size sent as Strings. The payload is a String.
     */
    @FormUrlEncoded
    @POST("addCollectionUsersApp2")
    Observable<BaseResponse<String>> addCollectionUsersApp(@Field("token") String token,
                                                           @Field("id") String id, @Field("quantity") String quantity, @Field("size") String size);

    //提交订单，返回订单编号
    @FormUrlEncoded
    @POST("myOrderSubmitApp")
    Observable<BaseResponse<String>> myOrderSubmitApp(@Field("token") String token,
                                                      @Field("addressId") String addressId);

    /**
     * Token-only form that decodes an OrderAppBean.
     */
    @FormUrlEncoded
    @POST("myOrderApp")
    Observable<BaseResponse<OrderAppBean>> myOrderApp(@Field("token") String token);

    //获取我的购买
    @FormUrlEncoded
    @POST("myPayCourse")
    Observable<BaseResponse<MineCourseBean>> myPayCourse(@Field("token") String token,
                                                         @Field("nowPage") int nowPage, @Field("pageNum") int pageNum);

    //获取我的收藏
    @FormUrlEncoded
    @POST("ucMyCollection")
    Observable<BaseResponse<MineSaveBean>> ucMyCollection(@Field("token") String token,
                                                          @Field("nowPage") int nowPage, @Field("pageNum") int pageNum, @Field("ctype") String ctype, @Field("orderType") String orderType);

    //获取我的订单
    @FormUrlEncoded
    @POST("ucMyOrder")
    Observable<BaseResponse<MineOrderBean>> ucMyOrder(@Field("token") String token, @Field("type") String type,
                                                      @Field("nowPage") int nowPage, @Field("pageNum") int pageNum);

    /**
     * Same text as appNewsHot's path literal.
     */
    String appNewsHot = "appNewsHot";
    /**
     * Takes every field from a map, so paging or filter names are chosen by the caller.
     */
    @FormUrlEncoded
    @POST("appNewsHot")
    Observable<BaseResponse<List<NewsCenterHotBean>>> appNewsHot(@FieldMap Map<String, String> params);

    /**
     * Same text as appNewsNew's path literal.
     */
    String appNewsNew = "appNewsNew";
    /**
     * Map-built like appNewsHot; the payload is a list of NewsCenterNewBean.
     */
    @FormUrlEncoded
    @POST("appNewsNew")
    Observable<BaseResponse<List<NewsCenterNewBean>>> appNewsNew(@FieldMap Map<String, String> params);

    /**
     * Same text as appNewsRankingList's path literal.
     */
    String appNewsRankingList = "appNewsRankingList";
    /**
     * Map-built like the other news-centre calls; the payload is a list of NewsCenterSortBean.
     */
    @FormUrlEncoded
    @POST("appNewsRankingList")
    Observable<BaseResponse<List<NewsCenterSortBean>>> appNewsRankingList(@FieldMap Map<String, String> params);

    /**
     * Pages with nowPage and pageNum after the token.
     */
    @FormUrlEncoded
    @POST("newGoodsApp")
    Observable<BaseResponse<NewThingFirstBean>> newGoodsApp(@Field("token") String token, @Field("nowPage") int nowPage, @Field("pageNum") int pageNum);


    /**
     * Token-only form that returns a list of HotMenusBean.
     */
    @FormUrlEncoded
    @POST("activeGoodType")
    Observable<BaseResponse<List<HotMenusBean>>> activeGoodType(@Field("token") String token);

    /**
     * The page size goes out as pageNumber, not pageNum as in most lists here; the Java name
     * pageNum does not change the wire name. The id field comes last.
     */
    @FormUrlEncoded
    @POST("activeGoods")
    Observable<BaseResponse<HotGoodsBean>> activeGoods(@Field("token") String token, @Field("nowPage") int nowPage,
                                                       @Field("pageNumber") int pageNum, @Field("id") String id);

    //不感兴趣的类型
    @FormUrlEncoded
    @POST("dislikeTypeApp")
    Observable<BaseResponse> dislikeTypeApp(@Field("token") String type, @Field("id") String id);

    //不感兴趣的商品
    @FormUrlEncoded
    @POST("dislikeGoodApp")
    Observable<BaseResponse> dislikeGoodApp(@Field("token") String type, @Field("id") String id);

    //获取同类商品
    @FormUrlEncoded
    @POST("similarProductTypeApp")
    Observable<BaseResponse<AllianceSimilarProductBean>> similarProductTypeApp(@Field("token") String type, @Field("id") String id,
                                                                               @Field("nowPage") int page, @Field("pageNum") int pageNum);

    //获取版本信息
    @FormUrlEncoded
    @POST("getAppInfo")
    Observable<BaseResponse<VersionInfoBean>> getAppInfo(@Field("type") String type);


    //获取口碑信息
    @FormUrlEncoded
    @POST("productCommentApp")
    Observable<BaseResponse<ProductCommentsBean>> productCommentApp(@Field("token") String type, @Field("id") String id,
                                                                    @Field("nowPage") int page, @Field("pageNum") int pageNum);

    //口碑点赞
    @FormUrlEncoded
    @POST("productCommentLikeApp")
    Observable<BaseResponse> productCommentLikeApp(@Field("token") String type, @Field("id") String id);

    /**
     * Sends token, then the map entries, then searchData, nowPage and pageNum. The map can carry
     * extra fields without changing this signature, but it must not hold null keys or values.
     */
    @FormUrlEncoded
    @POST("indexSearchApp")
    Observable<BaseResponse<AllianceSearchResultBean>> indexSearchApp(@Field("token") String token,
                                                                      @FieldMap Map<String, String> params,
                                                                      @Field("searchData") String searchData,
                                                                      @Field("nowPage") int page,
                                                                      @Field("pageNum") int pageNum);

    /**
     * Token-only form that decodes a list of FirstProductBean.
     */
    @FormUrlEncoded
    @POST("newGoodsHotApp")
    Observable<BaseResponse<List<FirstProductBean>>> newGoodsHotApp(@Field("token") String token);

    //首页上新商品和热销商品
    @FormUrlEncoded
    @POST("indexNewGoodsAndSalesApp")
    Observable<BaseResponse<AllianceHomeSalesNewGoodsBean>> indexNewGoodsAndSalesApp(@Field("token") String token);


    //获取类型
    @FormUrlEncoded
    @POST("dailySpecialsMenuApp")
    Observable<BaseResponse<List<SpecialSMenusBean>>> dailySpecialsMenuApp(@Field("token") String token);


    /**
     * Sends token, id and orderNumber, and decodes a list of PayOrderBean. A null id or
     * orderNumber is omitted from the body.
     */
    @FormUrlEncoded
    @POST("payOrderList")
    Observable<BaseResponse<List<PayOrderBean>>> payOrderList(@Field("token") String token,
                                                              @Field("id") String id,
                                                              @Field("orderNumber") String orderNumber);

    //每日特卖
    @FormUrlEncoded
    @POST("dailySpecialsApp")
    Observable<BaseResponse<AllianceDayBean>> dailySpecialsApp(@Field("token") String token,
                                                               @Field("nowPage") int nowPage,
                                                               @Field("pageNum") int pageNum,
                                                               @Field("id") String id);


    //文化首页
    @FormUrlEncoded
    @POST("culturalClass")
    Observable<BaseResponse<List<CultureMenuBean>>> culturalClass(@Field("token") String token, @Field("lang") String lang);

    /**
     * Takes its whole body from a map and reads a String payload.
     */
    @FormUrlEncoded
    @POST("getAgreement")
    Observable<BaseResponse<String>> getAgreement(@FieldMap Map<String, String> params);

    //文化详情
    @FormUrlEncoded
    @POST("culturalDetail")
    Observable<BaseResponse<DetailBean>> culturalDetail(@Field("token") String token, @Field("cid") String cid, @Field("type") String type);

    //活动详情
    @FormUrlEncoded
    @POST("culturalDetail")
    Observable<BaseResponse<NearByTimeActivityDetailBean>> ActivityCulturalDetail(@Field("token") String token, @Field("type") String type, @Field("cid") String cid);

    //文化列表
    @FormUrlEncoded
    @POST("indexSearchPC")
    Observable<BaseResponse<SearchCultureBean>> indexSearchCulturePC(@Field("token") String token,
                                                                     @Field("type") String type,
                                                                     @Field("searchData") String searchData,
                                                                     @Field("nowPage") int page,
                                                                     @Field("pageNum") int pageNum);

    //教育列表
    @FormUrlEncoded
    @POST("indexSearchPC")
    Observable<BaseResponse<SearchEducationBean>> indexSearchEducationPC(@Field("token") String token,
                                                                         @Field("type") String type,
                                                                         @Field("searchData") String searchData,
                                                                         @Field("nowPage") int page,
                                                                         @Field("pageNum") int pageNum);

    //支付方式
    @FormUrlEncoded
    @POST("myOrderPaytypeApp")
    Observable<BaseResponse<OrderPayTypeBean>> myOrderPaytypeApp(@Field("token") String token,
                                                                 @Field("orderNumber") String orderNumber);

    //清空用户浏览历史
    @FormUrlEncoded
    @POST("ucCleanMyHistory")
    Observable<BaseResponse> cleanMyHistory(@Field("token") String token);

    //获取店铺信息
    @FormUrlEncoded
    @POST("storeInfoApp")
    Observable<BaseResponse<StoreInfoDataBean>> storeInfoApp(@Field("token") String token,
                                                             @Field("id") String id,
                                                             @Field("type") String type);

    //店铺全部商品
    @FormUrlEncoded
    @POST("storeAllProductApp")
    Observable<BaseResponse<StoreAllProductBean>> storeAllProductApp(@Field("token") String token,
                                                                     @Field("type") String type,
                                                                     @Field("id") String id,
                                                                     @Field("nowPage") int nowPage,
                                                                     @Field("pageNum") int pageNum);

    /**
     * Uses the same five fields in the same order as storeAllProductApp, storeNewProductApp and
     * storeActivityProductApp; only the path and the decoded bean differ between them.
     */
    @FormUrlEncoded
    @POST("storeChoicenessApp")
    Observable<BaseResponse<StoreChoicenessBean>> storeChoicenessApp(@Field("token") String token,
                                                                     @Field("type") String type,
                                                                     @Field("id") String id,
                                                                     @Field("nowPage") int nowPage,
                                                                     @Field("pageNum") int pageNum);

    /**
     * Same fields as storeChoicenessApp; the payload decodes into a StoreNewProductBean.
     */
    @FormUrlEncoded
    @POST("storeNewProductApp")
    Observable<BaseResponse<StoreNewProductBean>> storeNewProductApp(@Field("token") String token,
                                                                     @Field("type") String type,
                                                                     @Field("id") String id,
                                                                     @Field("nowPage") int nowPage,
                                                                     @Field("pageNum") int pageNum);

    /**
     * Same fields as storeChoicenessApp; the payload decodes into a StoreActivityProductBean.
     */
    @FormUrlEncoded
    @POST("storeActivityProductApp")
    Observable<BaseResponse<StoreActivityProductBean>> storeActivityProductApp(@Field("token") String token,
                                                                               @Field("type") String type,
                                                                               @Field("id") String id,
                                                                               @Field("nowPage") int nowPage,
                                                                               @Field("pageNum") int pageNum);

    /**
     * The second argument goes out as searchData and the fourth as type. Field names come from the
     * annotations, so the argument position decides what each value means to the server.
     */
    @FormUrlEncoded
    @POST("storeSearchApp")
    Observable<BaseResponse<StoreSearchBean>> storeSearchApp(@Field("token") String token,
                                                             @Field("searchData") String type,
                                                             @Field("id") String id,
                                                             @Field("type") String exploreAudio,
                                                             @Field("nowPage") int nowPage,
                                                             @Field("pageNum") int pageNum);


    /**
     * Unlike the other store list calls, this sends no type field: only token, id and the two
     * paging ints.
     */
    @FormUrlEncoded
    @POST("storeTypeProductsApp")
    Observable<BaseResponse<StoreTypeProductBean>> storeTypeProductsApp(@Field("token") String token,
                                                                        @Field("id") String id,
                                                                        @Field("nowPage") int nowPage,
                                                                        @Field("pageNum") int pageNum);


    //订单操作
    @FormUrlEncoded
    @POST("ucMyOrderDelete")
    Observable<BaseResponse> ucMyOrderDelete(@Field("token") String token, @Field("id") String id);

    /**
     * Same token and id pair as ucMyOrderDelete, sent to the sign path.
     */
    @FormUrlEncoded
    @POST("ucMyOrderSign")
    Observable<BaseResponse> ucMyOrderSign(@Field("token") String token, @Field("id") String id);

    /**
     * Sends token, id, content and score, then the map entries. A map key that repeats one of
     * those names adds a second value for it, and null map entries throw.
     */
    @FormUrlEncoded
    @POST("ucMyOrderCommentPublish")
    Observable<BaseResponse> ucMyOrderCommentPublish(@Field("token") String token, @Field("id") String id, @Field("content") String content,
                                                     @Field("score") String score, @FieldMap Map<String, String> params);

    /**
     * Token and id only; the payload decodes into a MineOrderCommentBean.
     */
    @FormUrlEncoded
    @POST("ucMyOrderComment")
    Observable<BaseResponse<MineOrderCommentBean>> ucMyOrderComment(@Field("token") String token, @Field("id") String id);

    /**
     * The store identifier goes out under the field name belongsid.
     */
    @FormUrlEncoded
    @POST("followStore")
    Observable<BaseResponse> followStore(@Field("token") String token, @Field("belongsid") String id);

    /**
     * Sends token and type, and decodes a RecommendCodeBean.
     */
    @FormUrlEncoded
    @POST("extendLink")
    Observable<BaseResponse<RecommendCodeBean>> extendLink(@Field("token") String token, @Field("type") String type);


    /**
     * Token and order id; the payload decodes into an OrderDetailBean.
     */
    @FormUrlEncoded
    @POST("ucMyOrderDetail")
    Observable<BaseResponse<OrderDetailBean>> ucMyOrderDetail(@Field("token") String token, @Field("id") String id);

    /**
     * Sends the order id as id and the chosen address as aid.
     */
    @FormUrlEncoded
    @POST("updateOrderAddress")
    Observable<BaseResponse> updateOrderAddress(@Field("token") String token, @Field("id") String id, @Field("aid") String aid);

    /**
     * Token and id; the payload decodes into a SeelogisticsBean.
     */
    @FormUrlEncoded
    @POST("ucMyOrderExpressInfor")
    Observable<BaseResponse<SeelogisticsBean>> ucMyOrderExpressInfor(@Field("token") String token, @Field("id") String id);

    /**
     * Maps a goods id to a value returned as a plain String. goodIdToStoreId, which sends the same
     * fields, returns a StoreIdBean instead.
     */
    @FormUrlEncoded
    @POST("goodIdToBelonguid")
    Observable<BaseResponse<String>> goodIdToBelonguid(@Field("token") String token, @Field("id") String id);

    /**
     * Same token and id fields as goodIdToBelonguid, but the payload is a StoreIdBean.
     */
    @FormUrlEncoded
    @POST("goodIdToStoreId")
    Observable<BaseResponse<StoreIdBean>> goodIdToStoreId(@Field("token") String token, @Field("id") String id);

    /**
     * Same token and id fields, decoded into an OrderBelonguidBean.
     */
    @FormUrlEncoded
    @POST("orderIdToStoreId")
    Observable<BaseResponse<OrderBelonguidBean>> orderIdToStoreId(@Field("token") String token, @Field("id") String id);


    /**
     * The serviceMessage lookups that follow each send token and id; they differ only in path and
     * payload bean.
     */
    @FormUrlEncoded
    @POST("serviceMessageGoodInfo")
    Observable<BaseResponse<StoreInfoLinkBean>> serviceMessageGoodInfo(@Field("token") String token,
                                                                       @Field("id") String id);

    /**
     * Returns a list of OrderBean for the given id.
     */
    @FormUrlEncoded
    @POST("serviceMessageOrderList")
    Observable<BaseResponse<List<OrderBean>>> serviceMessageOrderList(@Field("token") String token,
                                                                      @Field("id") String id);

    /**
     * Returns a single StoreInfoBean for the given id.
     */
    @FormUrlEncoded
    @POST("serviceMessageStoreInfo")
    Observable<BaseResponse<StoreInfoBean>> serviceMessageStoreInfo(@Field("token") String token,
                                                                    @Field("id") String id);


    //客服消息
    @FormUrlEncoded
    @POST("serviceMessageSave")
    Observable<BaseResponse> serviceMessageSave(@FieldMap Map<String, String> params);

    /**
     * Token-only form that returns a CustomerMessageListBean.
     */
    @FormUrlEncoded
    @POST("customerMessageList")
    Observable<BaseResponse<CustomerMessageListBean>> customerMessageList(@Field("token") String token);

    /**
     * Identifies the conversation by uid and sid; the payload is a list of MessageBean.
     */
    @FormUrlEncoded
    @POST("serviceMessageDetail")
    Observable<BaseResponse<List<MessageBean>>> serviceMessageDetail(@Field("token") String token, @Field("uid") String uid,
                                                                     @Field("sid") String sid);

    /**
     * Uses the same four fields as serviceMessageDelete, sent to the read path.
     */
    @FormUrlEncoded
    @POST("serviceMessageRead")
    Observable<BaseResponse> serviceMessageRead(@Field("token") String token, @Field("uid") String uid,
                                                @Field("sid") String sid, @Field("type") String type);

    /**
     * Same fields and order as serviceMessageRead.
     */
    @FormUrlEncoded
    @POST("serviceMessageDelete")
    Observable<BaseResponse> serviceMessageDelete(@Field("token") String token, @Field("uid") String uid,
                                                  @Field("sid") String sid, @Field("type") String type);


    /**
     * Five fields: token, nowPage, pageNum, type and orderType.
     */
    @FormUrlEncoded
    @POST("ucMyBBS")
    Observable<BaseResponse<MineTieBaBean>> ucMyBBS(@Field("token") String token, @Field("nowPage") int nowPage,
                                                    @Field("pageNum") int pageNum, @Field("type") String type, @Field("orderType") String orderType);

    /**
     * All six values go as String form fields, including titleImg, so no file part is sent by this
     * call.
     */
    @FormUrlEncoded
    @POST("ucMyBBSPublish")
    Observable<BaseResponse> ucMyBBSPublish(@Field("token") String token, @Field("title") String title,
                                            @Field("introduce") String introduce, @Field("titleImg") String titleImg,
                                            @Field("content") String content, @Field("ctype") String ctype);

    //文化评论
    @FormUrlEncoded
    @POST("culturalComment")
    Observable<BaseResponse> culturalComment(@Field("token") String token, @Field("cid") String cid, @Field("type") String type,
                                             @Field("content") String content);

    //文化综合列表
    @FormUrlEncoded
    @POST("culturalIndexBBSList")
    Observable<BaseResponse<RecommendCulturallndexBBSBean>> culturalIndexBBSList(@Field("token") String token, @Field("type") String type,
                                                                                 @Field("nowPage") int nowPage,
                                                                                 @Field("pageNum") int pageNum);

    /**
     * Shares its payload type AllCulturaIndexActivityBean with activitySearch, so both can feed
     * the same list code.
     */
    @FormUrlEncoded
    @POST("culturalIndexActivity")
    Observable<BaseResponse<AllCulturaIndexActivityBean>> culturalIndexActivity(@Field("token") String token, @Field("type") String type,
                                                                                @Field("nowPage") int nowPage,
                                                                                @Field("pageNum") int pageNum);

    /**
     * Sends a POST with an empty body and decodes a list of ActivityRecommendBean.
     */
    @POST("activityRecommend")
    Observable<BaseResponse<List<ActivityRecommendBean>>> activityRecommend();

    //活动评论
    @FormUrlEncoded
    @POST("activityComment")
    Observable<BaseResponse<List<NearbyTimeActivityDetailCommentBean>>> activityComment(@Field("token") String token, @Field("cid") String cid,
                                                                                        @Field("nowPage") int nowPage,
                                                                                        @Field("pageNum") int pageNum);

    //活动报名
    @FormUrlEncoded
    @POST("activityReg")
    Observable<BaseResponse<String>> activityReg(@FieldMap Map<String, String> params);

    /**
     * Token and cid only, the same pair that addCollection sends to its own path.
     */
    @FormUrlEncoded
    @POST("culturalZan")
    Observable<BaseResponse> culturalZan(@Field("token") String token, @Field("cid") String cid);  //添加点赞

    /**
     * Same fields as culturalZan; only the envelope comes back.
     */
    @FormUrlEncoded
    @POST("addCollection")
    Observable<BaseResponse> addCollection(@Field("token") String token, @Field("cid") String cid);

    //文化-评论-展示列表
    String culturalCommentList = "culturalCommentList";
    /**
     * Pages with page and pageSize, like forumList, rather than nowPage and pageNum.
     */
    @FormUrlEncoded
    @POST("culturalCommentList")
    Observable<BaseResponse<List<CommentsNewsBean>>> culturalCommentList(@Field("token") String token, @Field("cid") String cid,
                                                                         @Field("page") int page,
                                                                         @Field("pageSize") int pageSize);

    //文化详情查看
    @FormUrlEncoded
    @POST("culturalDetailIsCheck")
    Observable<BaseResponse> culturalDetailIsCheck(@Field("token") String token,
                                                   @Field("cid") String cid);

    //教育首页
    @FormUrlEncoded
    @POST("educationClass")
    Observable<BaseResponse<List<EducationMenuBean>>> educationClass(@Field("token") String token,
                                                                     @Field("lang") String lang);

    //活动搜索
    @FormUrlEncoded
    @POST("activitySearch")
    Observable<BaseResponse<AllCulturaIndexActivityBean>> activitySearch(@Field("token") String token,
                                                                         @Field("type") String type,
                                                                         @Field("nowPage") int nowPage,
                                                                         @Field("pageNum") int pageNum,
                                                                         @Field("searchData") String key);

    /**
     * onlineLive sends this exact request too, with the same path and fields; only the decoded
     * bean differs.
     */
    @FormUrlEncoded
    @POST("onlineClassAllCourses")
    Observable<BaseResponse<VideoAllBean>> onlineClassAllCourses(@Field("token") String token,
                                                                 @Field("type") String type,
                                                                 @Field("nowPage") int nowPage,
                                                                 @Field("pageNum") int pageNum);

    /**
     * searchData is the last field here, after the paging ints, unlike indexSearchApp where it
     * precedes them.
     */
    @FormUrlEncoded
    @POST("bbsSearch")
    Observable<BaseResponse<BBSSearchBean>> bbsSearch(@Field("token") String token,
                                                      @Field("type") String type,
                                                      @Field("nowPage") int nowPage,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("searchData") String key);

    /**
     * Sends four fields, with the pay password last under the name paypwd.
     */
    @FormUrlEncoded
    @POST("paypwdCheck")
    Observable<BaseResponse> paypwdCheck(@Field("token") String token,
                                         @Field("orderNumber") String orderNumber,
                                         @Field("type") String type,
                                         @Field("paypwd") String paypwd);

    /**
     * The argument named orderNumber goes out as the id field, and the payload is a String.
     */
    @FormUrlEncoded
    @POST("onlineClassCreateOrder")
    Observable<BaseResponse<String>> onlineClassCreateOrder(@Field("token") String token,
                                                            @Field("id") String orderNumber);

    /**
     * The first argument goes out as the token field and the second as orderNumber.
     */
    @FormUrlEncoded
    @POST("onlineClassPayShow")
    Observable<BaseResponse<OnLineClassBean>> onlineClassPayShow(@Field("token") String order,
                                                                 @Field("orderNumber") String orderNumber);

    /**
     * Overloaded with the four-field version below; both post to onlineClassPay. This one omits
     * paypwd and decodes a raw JsonObject, while the other adds paypwd and returns BaseResponse.
     * Java chooses by argument count, so passing a fourth String changes both the body and the
     * result type.
     */
    @FormUrlEncoded
    @POST("onlineClassPay")
    Observable<JsonObject> onlineClassPay(@Field("token") String orderNumber,
                                          @Field("orderNumber") String pwd,
                                          @Field("type") String type);

    //校验密码--判断在线支付密码是否正确
    @FormUrlEncoded
    @POST("onlineClassPay")
    Observable<BaseResponse> onlineClassPay(@Field("token") String orderNumber,
                                            @Field("orderNumber") String pwd,
                                            @Field("type") String type,
                                            @Field("paypwd") String method);

    /**
     * Takes every registration field from a map.
     */
    @FormUrlEncoded
    @POST("userReg")
    Observable<BaseResponse> userReg(@FieldMap Map<String, String> params);

    /**
     * Token-only form that decodes an AccountBean.
     */
    @FormUrlEncoded
    @POST("userCenterIndex")
    Observable<BaseResponse<AccountBean>> userCenterIndex(@Field("token") String token);

    /**
     * Token-only form that decodes an AccountSafePhoneBean.
     */
    @FormUrlEncoded
    @POST("accountSafeTelphoneCheck")
    Observable<BaseResponse<AccountSafePhoneBean>> accountSafeTelphoneCheck(@Field("token") String token);

    /**
     * Identical to checkParam: same path, same map-built form, same raw envelope.
     */
    @FormUrlEncoded
    @POST(CHECK_PARAM)
    Observable<BaseResponse> postCheckParam(@FieldMap Map<String, String> params);

    /**
     * Same request as postCheckParam.
     */
    @FormUrlEncoded
    @POST(CHECK_PARAM)
    Observable<BaseResponse> checkParam(@FieldMap Map<String, String> params);

    //验证推荐码
    @FormUrlEncoded
    @POST(CHECK_PROMOCODE)
    Observable<BaseResponse> postCheckPromoCode(@Field("promocode") String promocode);

    /**
     * Map-built counterpart of postCheckPromoCode at the same path.
     */
    @FormUrlEncoded
    @POST(CHECK_PROMOCODE)
    Observable<BaseResponse> checkPromocode(@FieldMap Map<String, String> params);

    //忘记密码
    @FormUrlEncoded
    @POST(FORGET_PASSWORD)
    Observable<BaseResponse> forgetPassword(@FieldMap Map<String, String> params);


    //知识超市索引
    @FormUrlEncoded
    @POST("knowledgeCenter")
    Observable<BaseResponse<KnowledgeSupermarketListBean>> knowledgeCenter(@Field("token") String token,
                                                                           @Field("ctype") String ctype,
                                                                           @Field("type") String type,
                                                                           @Field("nowPage") int nowPage,
                                                                           @Field("pageNum") int pageNum);

    //知识超市详情
    @FormUrlEncoded
    @POST("knowledgeDetail")
    Observable<BaseResponse<KnowledgeSuperMarketDetailBean>> knowledgeDetail(@Field("token") String token,
                                                                             @Field("id") String id);

    //知识超市评论
    @FormUrlEncoded
    @POST("knowledgeComment")
    Observable<BaseResponse<KnowledgeSuperMarketCommentsListBean>> knowledgeComment(@Field("token") String token,
                                                                                    @Field("id") String id,
                                                                                    @Field("nowPage") int nowPage,
                                                                                    @Field("pageNum") int pageNum);

    //下载中心
    @FormUrlEncoded
    @POST("downloadCenter")
    Observable<BaseResponse<DownLoadListBean>> downloadCenter(@Field("token") String token,
                                                              @Field("ctype") String ctype,
                                                              @Field("type") String type,
                                                              @Field("nowPage") int nowPage,
                                                              @Field("pageNum") int pageNum);

    //下载详情
    @FormUrlEncoded
    @POST("downloadDetail")
    Observable<BaseResponse<DownLoadBean>> downloadDetail(@Field("token") String token,
                                                          @Field("id") String id);

    //在线课堂
    @FormUrlEncoded
    @POST("onlineClassroom")
    Observable<BaseResponse<OnLineClassRoomBean>> onlineClassroom(@Field("token") String token,
                                                                  @Field("ctype") String ctype,
                                                                  @Field("type") String type,
                                                                  @Field("nowPage") int nowPage,
                                                                  @Field("pageNum") int pageNum);

    /**
     * Sends the same request as onlineClassAllCourses but decodes the payload as a LiveBean. Which
     * bean is filled depends only on the method called, not on anything the server is told.
     */
    @FormUrlEncoded
    @POST("onlineClassAllCourses")
    Observable<BaseResponse<LiveBean>> onlineLive(@Field("token") String token,
                                                  @Field("type") String type,
                                                  @Field("nowPage") int nowPage,
                                                  @Field("pageNum") int pageNum);

    /**
     * Posts to onlineClassDetail2 with token and id, and decodes a VideoDetailBean.
     */
    @FormUrlEncoded
    @POST("onlineClassDetail2")
    Observable<BaseResponse<VideoDetailBean>> onlineClassDetail2(@Field("token") String token,
                                                                 @Field("id") String id);

    /**
     * Six fields; the lower-case contenttype name sits between type and the paging ints.
     */
    @FormUrlEncoded
    @POST("studyCenter")
    Observable<BaseResponse<StudyCenterBean>> studyCenter(@Field("token") String token,
                                                          @Field("ctype") String ctype,
                                                          @Field("type") String type,
                                                          @Field("contenttype") String contenttype,
                                                          @Field("nowPage") int nowPage,
                                                          @Field("pageNum") int pageNum);

    /**
     * Token and eid; the payload decodes into a StudyCenterDetailBean.
     */
    @FormUrlEncoded
    @POST("studyCenterDetail")
    Observable<BaseResponse<StudyCenterDetailBean>> studyCenterDetail(@Field("token") String token,
                                                                      @Field("eid") String eid);

    /**
     * The Java names page and count go out as nowPage and pageNum. For example, the arguments
     * (token, 1, 10) send nowPage=1 and pageNum=10.
     */
    @FormUrlEncoded
    @POST("educationAppIndex")
    Observable<BaseResponse<EducationIndexBean>> educationAppIndex(@Field("token") String token,
                                                                   @Field("nowPage") int page,
                                                                   @Field("pageNum") int count);

    /**
     * Same text as the path of both indexSearch overloads; their annotations use the literal, not
     * this constant.
     */
    String indexSearch = "indexSearch";

    /**
     * Token-only form that decodes a WalletBean. The wallet detail lists below each page with
     * nowPage and pageNum.
     */
    @FormUrlEncoded
    @POST("ucWallet")
    Observable<BaseResponse<WalletBean>> ucWallet(@Field("token") String token);

    //账户金额
    @FormUrlEncoded
    @POST("ucWalletBalance")
    Observable<BaseResponse<WalletBalanceItem>> ucWalletBalance(@Field("token") String token, @Field("nowPage") int nowPage,
                                                                @Field("pageNum") int pageNum);

    //奖励金额
    @FormUrlEncoded
    @POST("ucWalletBonus")
    Observable<BaseResponse<WalletBonusBean>> ucWalletBonus(@Field("token") String token, @Field("nowPage") int nowPage,
                                                            @Field("pageNum") int pageNum);

    //账单
    @FormUrlEncoded
    @POST("ucWalletBill")
    Observable<BaseResponse<WalletBillBean>> ucWalletBill(@Field("token") String token, @Field("nowPage") int nowPage,
                                                          @Field("pageNum") int pageNum);

    //转账
    @FormUrlEncoded
    @POST("creditMoney")
    Observable<BaseResponse<String>> creditMoney(@Field("token") String token, @Field("type") String type,
                                                 @Field("money") String degree);

    //提现
    @FormUrlEncoded
    @POST("userWithdrawalSub")
    Observable<BaseResponse> userWithdrawalSub(@Field("token") String token,
                                               @Field("type") String type,
                                               @Field("money") String money,
                                               @Field("RMB") String RMB,
                                               @Field("paypwd") String paypwd);

    /**
     * Token-only form that decodes an OpenMembersBean.
     */
    @FormUrlEncoded
    @POST("userVipInforApp")
    Observable<BaseResponse<OpenMembersBean>> userVipInforApp(@Field("token") String token);

    /**
     * The second argument goes out under the field name level.
     */
    @FormUrlEncoded
    @POST("upUserLevel")
    Observable<BaseResponse> upUserLevel(@Field("token") String token, @Field("level") String degree);

    /**
     * Token and room id; only the envelope comes back.
     */
    @FormUrlEncoded
    @POST("checkLiveRoomPower")
    Observable<BaseResponse> checkLiveRoomPower(@Field("token") String token, @Field("id") String id);

    /**
     * Sends no token; the user is named by the uid field after the room number and content.
     */
    @FormUrlEncoded
    @POST("liveRoomRecord")
    Observable<BaseResponse> liveRoomRecord(@Field("roomNumber") String roomNumber, @Field("content") String content,
                                            @Field("uid") String uid);

    /**
     * Sends no token, only id, pwd and type.
     */
    @FormUrlEncoded
    @POST("livePwd")
    Observable<BaseResponse> livePwd(@Field("id") String id, @Field("pwd") String pwd, @Field("type") String type);

    /**
     * Token and id; the payload decodes into an AllLiveInfoBean.
     */
    @FormUrlEncoded
    @POST("studentLiveInfo")
    Observable<BaseResponse<AllLiveInfoBean>> studentLiveInfo(@Field("token") String token, @Field("id") String id);

    /**
     * Returns the payload as a list of Strings for the given room number.
     */
    @FormUrlEncoded
    @POST("bannedList")
    Observable<BaseResponse<List<String>>> bannedList(@Field("token") String token, @Field("roomNumber") String roomNumber);

    /**
     * Sends token, id and roomNumber, in that order.
     */
    @FormUrlEncoded
    @POST("bannedSayUser")
    Observable<BaseResponse> bannedSayUser(@Field("token") String token, @Field("id") String id,
                                           @Field("roomNumber") String roomNumber);

    /**
     * Same shape as bannedSayUser, but the user goes out as uid instead of id.
     */
    @FormUrlEncoded
    @POST("sayPower")
    Observable<BaseResponse> sayPower(@Field("token") String token, @Field("uid") String uid,
                                      @Field("roomNumber") String roomNumber);

    /**
     * Sends only systemType, with no token, and decodes a list of EmojiBean.
     */
    @FormUrlEncoded
    @POST("emojiList")
    Observable<BaseResponse<List<EmojiBean>>> emojiList(@Field("systemType") String systemType);

    /**
     * Decodes into the nested DatasBean type of ShoppingCarDataBean, which lives in a UI package
     * rather than the entity package.
     */
    @FormUrlEncoded
    @POST("myCartApp2")
    Observable<BaseResponse<List<ShoppingCarDataBean.DatasBean>>> myCartApp2(@Field("token") String token);

    /**
     * The cart count arrives as a String payload, so callers parse it to a number themselves.
     */
    @FormUrlEncoded
    @POST("myCartCountApp")
    Observable<BaseResponse<String>> myCartCountApp(@Field("token") String token);

    /**
     * Token and id; only the envelope comes back.
     */
    @FormUrlEncoded
    @POST("myCartDeleteApp")
    Observable<BaseResponse> myCartDeleteApp(@Field("token") String token, @Field("id") String id);

    /**
     * Posts to myCartToCountApp2, and the argument goes out under the field name param.
     */
    @FormUrlEncoded
    @POST("myCartToCountApp2")
    Observable<BaseResponse> myCartToCountApp(@Field("token") String token, @Field("param") String id);

    /**
     * Pages with nowPage and pageNum like the other wallet lists; the payload is a
     * WalletHuibiBean.
     */
    @FormUrlEncoded
    @POST("ucWalletHuibi")
    Observable<BaseResponse<WalletHuibiBean>> ucWalletHuibi(@Field("token") String token, @Field("nowPage") int nowPage,
                                                            @Field("pageNum") int pageNum);

    /**
     * Same paging fields as ucWalletHuibi; the payload is a WalletJinQuanBean.
     */
    @FormUrlEncoded
    @POST("ucWalletJinQuan")
    Observable<BaseResponse<WalletJinQuanBean>> ucWalletJinQuan(@Field("token") String token, @Field("nowPage") int nowPage,
                                                                @Field("pageNum") int pageNum);
    //---------------安全中心

    @FormUrlEncoded
    @POST("ucAccountSafe")
    Observable<BaseResponse<AccountSafeBean>> ucAccountSafe(@Field("token") String token);

    /**
     * Token-only form that decodes an AccountSafeBank.
     */
    @FormUrlEncoded
    @POST("ucAccountSafeBank")
    Observable<BaseResponse<AccountSafeBank>> ucAccountSafeBank(@Field("token") String token);

    /**
     * Same five fields, in the same order, as ucAccountSafeBankBinding; only the path differs.
     */
    @FormUrlEncoded
    @POST("ucAccountSafeBankUpdate")
    Observable<BaseResponse> ucAccountSafeBankUpdate(@Field("token") String token, @Field("bankcardpic") String bankcardpic,
                                                     @Field("bankname") String bankname, @Field("subbranch") String subbranch,
                                                     @Field("bankaccount") String bankaccount);


    /**
     * Sends the same fields as ucAccountSafeBankUpdate, with bankcardpic sent as a String field
     * rather than a file part.
     */
    @FormUrlEncoded
    @POST("ucAccountSafeBankBinding")
    Observable<BaseResponse> ucAccountSafeBankBinding(@Field("token") String token, @Field("bankcardpic") String bankcardpic,
                                                      @Field("bankname") String bankname, @Field("subbranch") String subbranch,
                                                      @Field("bankaccount") String bankaccount);

    /**
     * Token-only form that decodes an AccountSafeRealNameBean.
     */
    @FormUrlEncoded
    @POST("ucAccountSafeRealname")
    Observable<BaseResponse<AccountSafeRealNameBean>> ucAccountSafeRealname(@Field("token") String token);

    //上传身份证
    @FormUrlEncoded
    @POST("accountSafeUpdate")
    Observable<BaseResponse> accountSafeUpdate(@Field("token") String token, @Field("realname") String realname,
                                               @Field("idnumber") String idnumber,
                                               @Field("id_image_p") String id_image_p,
                                               @Field("id_image_r") String id_image_r
    );

    //修改密码
    @FormUrlEncoded
    @POST("ucPwdUpdate")
    Observable<BaseResponse> ucPwdUpdate(@Field("token") String token, @Field("password") String mobile,
                                         @Field("type") String type);

    //修改姓名
    @FormUrlEncoded
    @POST("ucModifyUsername")
    Observable<BaseResponse> ucModifyUsername(@Field("token") String token, @Field("username") String degree);

    //修改头像
    @FormUrlEncoded
    @POST("ucModifyImage")
    Observable<BaseResponse> ucModifyImage(@Field("token") String token, @Field("image") String degree);

    //修改邮箱
    @FormUrlEncoded
    @POST("ucEmailSetup")
    Observable<BaseResponse> ucEmailSetup(@Field("token") String token, @Field("email") String degree);

    //修改电话
    @FormUrlEncoded
    @POST("ucTelphoneSetup")
    Observable<BaseResponse> ucTelphoneSetup(@Field("token") String token, @Field("telphone") String degree);


    /**
     * Token-only form whose payload decodes into a SignBean.
     */
    @FormUrlEncoded
    @POST("userSign")
    Observable<BaseResponse<SignBean>> userSign(@Field("token") String token);

    /**
     * Token-only form returning a list of AddressBean.
     */
    @FormUrlEncoded
    @POST("ucAddressMange")
    Observable<BaseResponse<List<AddressBean>>> ucAddressMange(@Field("token") String token
    );

    /**
     * Map-built like ucAddressAdd at its own path, so the caller chooses which address fields to
     * send.
     */
    @FormUrlEncoded
    @POST("ucAddressUpdate")
    Observable<BaseResponse> ucAddressUpdate(@FieldMap Map<String, String> params);

    /**
     * Token and the address id; only the envelope comes back.
     */
    @FormUrlEncoded
    @POST("ucAddressDelete")
    Observable<BaseResponse> ucAddressDelete(@Field("token") String token, @Field("id") String id
    );

    /**
     * Same token and id pair as ucAddressDelete, sent to the default-setting path.
     */
    @FormUrlEncoded
    @POST("ucAddressSetupDefault")
    Observable<BaseResponse> ucAddressSetupDefault(@Field("token") String token, @Field("id") String id
    );


    //增加地址
    @FormUrlEncoded
    @POST("ucAddressAdd")
    Observable<BaseResponse> ucAddressAdd(@FieldMap Map<String, String> params);

    //请求城市列表
    @FormUrlEncoded
    @POST("addressChoice")
    Observable<BaseResponse<List<AddressData>>> addressChoice(@Field("token") String token, @Field("type") String type,
                                                              @Field("areaId") String areaId);

    //请求城市列表
    @FormUrlEncoded
    @POST("addressChoice2")
    Observable<BaseResponse<List<AddressData>>> addressChoice2(@Field("token") String token, @Field("type") String type,
                                                               @Field("areaId") String areaId);


    /**
     * Token-only form that decodes an UcAccountSetUpBean.
     */
    @FormUrlEncoded
    @POST("ucAccountSetUp")
    Observable<BaseResponse<UcAccountSetUpBean>> ucAccountSetUp(@Field("token") String token);

    /**
     * Removes one history entry by id, whereas cleanMyHistory sends only a token. The first
     * argument goes out as token.
     */
    @FormUrlEncoded
    @POST("ucMyHistotyDelete")
    Observable<BaseResponse> ucMyHistotyDelete(@Field("token") String userid,
                                               @Field("id") String id);

    /**
     * idArr is a single String field, so several ids must be packed into one String by the caller.
     * Retrofit sends a String field once; only an Iterable or array argument would repeat the
     * field name.
     */
    @FormUrlEncoded
    @POST("ucMyPublishDelete")
    Observable<BaseResponse> ucMyPublishDelete(@Field("token") String token, @Field("idArr") String pageNum);

    /**
     * Same idArr rule as ucMyPublishDelete: one String carries every id.
     */
    @FormUrlEncoded
    @POST("ucMySubscribeDelete")
    Observable<BaseResponse> ucMySubscribeDelete(@Field("token") String token, @Field("idArr") String pageNum);

    /**
     * Deletes favourites of ucMyCollection; the same fields as ucMyPublishDelete.
     */
    @FormUrlEncoded
    @POST("ucMyCollectionDelete")
    Observable<BaseResponse> ucMyCollectionDelete(@Field("token") String token, @Field("idArr") String idArr);

    /**
     * Posts to userWithdrawal2 with token and type, and decodes a WithDrawalBean.
     */
    @FormUrlEncoded
    @POST("userWithdrawal2")
    Observable<BaseResponse<WithDrawalBean>> userWithdrawal(@Field("token") String token, @Field("type") String type);

    /**
     * The content field comes before id, the reverse of the id-then-content order in setUpComment.
     */
    @FormUrlEncoded
    @POST("onlineClassDetailAddComment")
    Observable<BaseResponse> onlineClassDetailAddComment(@Field("token") String token, @Field("content") String content,
                                                         @Field("id") String id);

    /**
     * Pages the comments with nowPage and pageNum; the payload decodes into a VideoCommentsBean.
     */
    @FormUrlEncoded
    @POST("onlineClassDetailComment")
    Observable<BaseResponse<VideoCommentsBean>> onlineClassDetailComment(@Field("token") String token,
                                                                         @Field("id") String id,
                                                                         @Field("nowPage") int nowPage,
                                                                         @Field("pageNum") int pageNum);

    //教育评论-展示列表
    String educationCommentList = "educationCommentList";
    /**
     * The size goes out as lower-case pagesize, unlike the pageSize of forumList and
     * culturalCommentList.
     */
    @FormUrlEncoded
    @POST("educationCommentList")
    Observable<BaseResponse<List<CommentsEducationBean>>> educationCommentList(@Field("token") String token,
                                                                               @Field("eid") String eid,
                                                                               @Field("page") int page,
                                                                               @Field("pagesize") int pageSize);

    /**
     * The first argument goes out under the field name token, followed by level.
     */
    @FormUrlEncoded
    @POST("upLevelMoney")
    Observable<BaseResponse<LevelMoneyBean>> upLevelMoney(@Field("token") String phone, @Field("level") String level);

    /**
     * Sends no token; the first argument goes out as action_title, followed by location, isdetail
     * and type.
     */
    @FormUrlEncoded
    @POST("bannerinfor")
    Observable<BaseResponse<BannerBeanNew>> bannerinfor(@Field("action_title") String myid,
                                                        @Field("location") String location,
                                                        @Field("isdetail") String isdetail,
                                                        @Field("type") String type);

    /**
     * Token-only form that decodes a MemberBean.
     */
    @FormUrlEncoded
    @POST("ucMember")
    Observable<BaseResponse<MemberBean>> ucMember(@Field("token") String token);

    /**
     * Five fields, ending with orderType after the paging ints.
     */
    @FormUrlEncoded
    @POST("ucMyPublish")
    Observable<BaseResponse<PublishBean>> ucMyPublish(@Field("token") String token, @Field("type") String type,
                                                      @Field("nowPage") int nowPage,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("orderType") String orderType);

    /**
     * Uses contentType in camel case, whereas ucMyBBSPublish sends ctype; each server path expects
     * its own name.
     */
    @FormUrlEncoded
    @POST("ucPublish")
    Observable<BaseResponse> ucPublish(@Field("token") String token, @Field("type") String type,
                                       @Field("title") String title, @Field("titleImg") String titleImg,
                                       @Field("content") String content, @Field("contentType") String contentType);

    /**
     * Same field layout as ucMyPublish; the payload decodes into a SubscribeBean.
     */
    @FormUrlEncoded
    @POST("ucMySubscribe")
    Observable<BaseResponse<SubscribeBean>> ucMySubscribe(@Field("token") String token, @Field("type") String type,
                                                          @Field("nowPage") int nowPage,
                                                          @Field("pageNum") int pageNum,
                                                          @Field("orderType") String orderType);

    /**
     * The payload type is Object, so the converter picks the runtime type from the JSON, and
     * callers must inspect or cast it before use.
     */
    @FormUrlEncoded
    @POST("ucEmail")
    Observable<BaseResponse<Object>> ucEmail(@Field("token") String token);

    /**
     * Pages with nowPage and pageNum and decodes a MineBrowseBean. ucMyHistotyDelete and
     * cleanMyHistory remove entries from the same history.
     */
    @FormUrlEncoded
    @POST("ucMyHistory")
    Observable<BaseResponse<MineBrowseBean>> ucMyHistory(@Field("token") String token, @Field("nowPage") int nowPage,
                                                         @Field("pageNum") int pageNum);
}
