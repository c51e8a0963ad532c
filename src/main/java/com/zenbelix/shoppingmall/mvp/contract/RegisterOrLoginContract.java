/*
 * Groups the MVP interfaces for registration, login and password recovery. Four view interfaces
 * share the permission, activity and load-more hooks. RegisterView adds per-field callbacks that
 * each take a priority string, and LoginView adds version, account and bottom-menu callbacks. The
 * single Model returns one Observable per account request, and most requests take their parameters
 * as a String map, so the caller's keys decide what is sent.
 */
package com.zenbelix.shoppingmall.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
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

import okhttp3.MultipartBody;

public interface RegisterOrLoginContract {
    /**
     * Not generic: results always reach getData as a String.
     */
    interface View extends IView {
        void getData(String data);

        RxPermissions getRxPermissions();

        Activity getActivity();

        void endLoadMore();

        void startLoadMore();

    }
    /**
     * T applies only to getData. The remaining callbacks all take plain strings, and showPhoneCode
     * and showPwdHintText take a verification string as well as the priority.
     */
    interface RegisterView<T> extends IView {
        void getData(T data);

        RxPermissions getRxPermissions();

        Activity getActivity();

        void endLoadMore();

        void startLoadMore();

        void showTag(String tag);

        void showPhoneCode(String priority, String verification);

        void showPwdHintText(String priority, String verification);

        void showRecommendedCode(String priority);

        void getVerificationCode(String priority);

        void showIDCardCode(String priority);

        void showNickCode(String priority);

        void showEmailCode(String priority);

        void stopDo(String priority);
    }

    /**
     * Has no data callback; a forgot-password screen gets only the shared permission, activity and
     * load-more hooks.
     */
    interface ForgetPasswordView extends IView {

        RxPermissions getRxPermissions();

        Activity getActivity();

        void endLoadMore();

        void startLoadMore();

    }

    /**
     * T types only the getVersionInfo payload; the bottom menu always arrives as a list of
     * BottomMenuBean.
     */
    interface LoginView<T> extends IView {
        void getVersionInfo(T data);

        void unTermination(String priority);

        void                                                                                                                                                                                                                                 getAccountCode(String priority);

        RxPermissions getRxPermissions();

        Activity getActivity();

        void endLoadMore();

        void startLoadMore();

        void getBottomMenu(List<BottomMenuBean> list);

    }

    /**
     * Methods returning a raw BaseResponse carry no typed payload, so their callers can rely only
     * on the wrapper's own fields.
     */
    interface Model extends IModel {
        Observable<BaseResponse<List<BottomMenuBean>>> indexNav(String token);

        /**
         * As in the chat contract, the caller supplies the endpoint path and parses the raw JSON
         * reply itself.
         */
        Observable<JsonObject> upLoadPics(String api, List<MultipartBody.Part> parts);

        /**
         * All three identifiers are Strings, so passing them out of order compiles without
         * complaint.
         */
        Observable<BaseResponse<String>> getSetMessage( String fengSN, String sn, String userNum);

        Observable<BaseResponse> getSetMessageAddress(Map<String, String> map);

        Observable<BaseResponse<VersionInfoBean>> getAppInfo(String upType);

        Observable<BaseResponse< AccountBean > > userCenterIndex(String userNum);

        Observable<BaseResponse>ucModifyImage(String photoPath, String mUserNum);

        Observable<BaseResponse>postSetMessageAddress(String userNum, String userAddress);

        /**
         * This method and the map-based calls after it send whatever keys the caller fills in.
         * Nothing here checks that the required keys are present.
         */
        Observable<BaseResponse>postUserTelReg(Map<String,String> map);

        Observable<BaseResponse>userReg(Map<String,String> map);

        Observable<BaseResponse>checkPromocode(Map<String, String> map);

        Observable<BaseResponse>postValidationUserName(Map<String,String> map);

        Observable<BaseResponse>postCheckParam(Map<String,String> map);

        Observable<BaseResponse<UmengBean>>thirdLogin(Map<String,String> map);

        Observable<BaseResponse<String>> getAgreement(Map<String,String> map);

        Observable<BaseResponse>checkParam(Map<String,String> map);

        Observable<BaseResponse>forgetPassword(Map<String,String> map);

        /**
         * getDomain, getPwdStrength and systemInfo take no arguments at all.
         */
        Observable<BaseResponse<OSSPathUrlBean> >getDomain();

        Observable<BaseResponse<List<EmojiBean>> >getEmojiBeanLists(String biaoqing);

        Observable<BaseResponse<String>> getPwdStrength();

        Observable<BaseResponse<BangDingStatusBean>> thirdLoginStatus(Map<String,String> map);

        Observable<BaseResponse<String>>thirdLoginPower(Map<String,String> map);

        Observable<BaseResponse<ImagePathBean>>systemInfo();

        Observable<BaseResponse<String> > sendEmail(String toEmail, String timeStamp);

        /**
         * The payload is a raw JsonArray, so callers must walk its elements themselves instead of
         * receiving typed beans.
         */
        Observable<BaseResponse<JsonArray> > getRegParam(String regType);

        Observable<BaseResponse<String> > upAddress(String photoPath);

        /**
         * postLogin is the only method that takes a map together with a separate extra argument;
         * SN travels beside the map, not inside it.
         */
        Observable<BaseResponse<LoginBean>>postLogin(Map<String,String> map, String SN);

        /**
         * Takes the promotion code as a single string, whereas checkPromocode takes a map; both
         * return a bare BaseResponse.
         */
        Observable<BaseResponse> postCheckPromoCode(String promotionCode);
    }
}
