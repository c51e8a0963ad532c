/*
 * Gives the register/login screen its network calls, reaching the server through the ApiService
 * proxy that the repository manager supplies. Each contract method obtains that proxy, forwards
 * its arguments and returns the resulting Observable as is, leaving subscription, threading and
 * error handling to the caller. The calls share no state, and none reads the injected Gson or
 * Application fields. onDestroy later sets both to null.
 */
package com.zenbelix.shoppingmall.mvp.model;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.model.api.service.ApiService;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.BottomMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EmojiBean;
import com.zenbelix.shoppingmall.mvp.model.entity.ImagePathBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LoginBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OSSPathUrlBean;
import com.zenbelix.shoppingmall.mvp.model.entity.UmengBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VersionInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

/**
 * Bound to the activity scope, so the component that provides this model hands the same instance
 * to everything it injects within that scope.
 */
@ActivityScope
public class RegisterOrLoginModel extends BaseModel implements RegisterOrLoginContract.Model {
    /**
     * Field-injected after the constructor returns, so it is still null while the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes up to BaseModel, which exposes it as mRepositoryManager; every
     * request method below depends on it.
     */
    @Inject
    public RegisterOrLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel cleanup runs first, then the two injected references are cleared; anything that
     * reads mGson or mApplication after destruction gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only writes a log line, and only if the model has been added as an observer of a lifecycle
     * that reaches ON_PAUSE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse> postValidationUserName(Map<String, String> maps) {
        // The map is passed through untouched; this layer adds no keys and checks none.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).postValidationUserName(maps);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> postLogin(Map<String, String> maps, String isHash) {
        // isHash is passed through, but the third argument is always "0", so no caller of this
        // model can send any other value for it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).postLogin(maps, isHash, "0");
    }

    @Override
    public Observable<BaseResponse> postCheckParam(Map<String, String> maps) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).postCheckParam(maps);
    }

    @Override
    public Observable<BaseResponse> postSetMessageAddress(String userphone, String countrycode) {
        // Phone and country code travel as two separate arguments, not as a map like the
        // validation calls above.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).postSetMessageAddress(userphone, countrycode);
    }

    @Override
    public Observable<BaseResponse<String>> getSetMessage(String type, String userphone, String countrycode) {
        // type is forwarded unchanged and chooses which kind of message the service asks for; the
        // String payload comes back wrapped in BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSetMessage(type, userphone, countrycode);
    }

    @Override
    public Observable<BaseResponse<String>> sendEmail(String type, String useremial) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendEmail(type, useremial);
    }

    @Override
    public Observable<BaseResponse> postCheckPromoCode(String userpromocode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).postCheckPromoCode(userpromocode);
    }

    /**
     * postUserTelReg and userReg further down go to different ApiService methods, even though both
     * take a map of registration fields.
     */
    @Override
    public Observable<BaseResponse> postUserTelReg(Map<String, String> maps) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).postUserTelReg(maps);
    }

    @Override
    public Observable<BaseResponse<String>> getPwdStrength() {
        // Takes no arguments. Whatever rule the server returns, the caller must apply it to the
        // password before registering.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPwdStrength();
    }

    @Override
    public Observable<BaseResponse> forgetPassword(Map<String, String> maps) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).forgetPassword(maps);
    }

    @Override
    public Observable<BaseResponse<ImagePathBean>> systemInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).systemInfo();
    }

    @Override
    public Observable<BaseResponse<List<EmojiBean>>> getEmojiBeanLists(String key) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).emojiList(key);
    }

    @Override
    public Observable<BaseResponse<OSSPathUrlBean>> getDomain() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDomain();
    }

    @Override
    public Observable<BaseResponse<AccountBean>> userCenterIndex(String key) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userCenterIndex(key);
    }

    @Override
    public Observable<BaseResponse<List<BottomMenuBean>>> indexNav(String key) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexNav(key);
    }

    @Override
    public Observable<BaseResponse> ucModifyImage(String ucImageUrl, String token) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ucModifyImage(ucImageUrl, token);
    }

    /**
     * Unlike the other calls this one yields a raw JsonObject, not a BaseResponse, so the caller
     * has to read status and data out of the JSON itself.
     */
    @Override
    public Observable<JsonObject> upLoadPics(String type, List<MultipartBody.Part> parts) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upLoadPics(type, parts);
    }

    @Override
    public Observable<BaseResponse<String>> upAddress(String token) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upAddress(token);
    }

    /**
     * The response holds a JsonArray and not a typed list, so each element has to be parsed by the
     * caller.
     */
    @Override
    public Observable<BaseResponse<JsonArray>> getRegParam(String token) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRegParam(token);
    }

    @Override
    public Observable<BaseResponse> userReg(Map<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userReg(param);
    }

    /**
     * checkParam, checkPromocode and getSetMessageAddress are map-based calls that map to
     * ApiService methods other than postCheckParam, postCheckPromoCode and postSetMessageAddress.
     */
    @Override
    public Observable<BaseResponse> checkParam(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkParam(map);
    }

    @Override
    public Observable<BaseResponse> checkPromocode(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkPromocode(params);
    }

    @Override
    public Observable<BaseResponse> getSetMessageAddress(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSetMessageAddress(params);
    }

    @Override
    public Observable<BaseResponse<String>> thirdLoginPower(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).thirdLoginPower(params);
    }

    @Override
    public Observable<BaseResponse<VersionInfoBean>> getAppInfo(String platform) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAppInfo(platform);
    }

    /**
     * The map goes straight to the service. The UmengBean in the response holds whatever the
     * server sends back for this login; this method does not look at it.
     */
    @Override
    public Observable<BaseResponse<UmengBean>> thirdLogin(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).thirdLogin(params);
    }

    @Override
    public Observable<BaseResponse<BangDingStatusBean>> thirdLoginStatus(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).thirdLoginStatus(params);
    }

    @Override
    public Observable<BaseResponse<String>> getAgreement(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAgreement(params);
    }
}
