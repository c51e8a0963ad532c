/*
 * Declares the chat screen's MVP pair. The View receives loaded data, a store link summary, tag
 * strings and load-more signals. Each Model method returns an RxJava Observable for one chat
 * request: message lists, reads, deletes, saves, store and goods info, orders and uploads. Neither
 * interface refers to the other, so whatever uses both must subscribe to the Model and forward
 * results to the View.
 */
package com.zenbelix.shoppingmall.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.CustomerMessageListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MessageBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoLinkBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface ChatContract {
    /**
     * T fixes the payload type that showData receives for one View instance; every call to
     * showData on that instance uses the same type.
     */
    interface View<T> extends IView {
        void showData(T data);

        RxPermissions getRxPermissions();

        Activity getActivity();

        /**
         * endLoadMore and startLoadMore are separate calls with no ordering enforced here, so
         * callers must keep them matched around each paged fetch.
         */
        void endLoadMore();

        /**
         * 显示商铺简单信息
         * @param beans
         */
        void showStoreInfoLinkBean(StoreInfoLinkBean beans);

        void startLoadMore();

        void showTag(String tag);

        void getRefreshView(String tag);

    }

    interface Model extends IModel {
        /**
         * The endpoint path arrives as api rather than being fixed. The reply is raw JSON, not a
         * BaseResponse wrapper, so callers read its fields themselves.
         */
        Observable<JsonObject> upLoadPics(String api, List<MultipartBody.Part> parts);

        Observable<BaseResponse<String>> upAddress(String photoPath);

        /**
         * page is a String, so a numeric page counter must be converted before calling.
         */
        Observable<BaseResponse<CustomerMessageListBean>> customerMessageList(String page);

        /**
         * A raw BaseResponse carries no typed payload, so callers can only inspect the wrapper
         * itself.
         */
        Observable<BaseResponse> serviceMessageDelete(String serviceNumber, String id, String deleteType, String type);

        Observable<BaseResponse> serviceMessageRead(String serviceNumber, String id, String storeNumber, String type);

        /**
         * 浏览商铺信息
         * @param storeNumber
         * @param serviceNumber
         */
        Observable<BaseResponse<StoreInfoBean>> serviceMessageStoreInfo(String storeNumber, String serviceNumber);

        /**
         * Message fields travel as a String map, so the keys the caller puts in decide what is
         * sent.
         */
        Observable<BaseResponse> serviceMessageSave(Map<String,String> map);

        /**
         * 会话内容
         * @param serviceNumber
         * @param storeNumber
         * @param page
         */
        Observable<BaseResponse<List<MessageBean>>> serviceMessageDetail(String serviceNumber, String storeNumber, String page);

        /**
         * 显示订单
         * @param storeNumber 商铺id
         * @param serviceNumber 会话id
         */
        Observable<BaseResponse<List<OrderBean>>> serviceMessageOrderList(String storeNumber, String serviceNumber);

        /**
         * @param storeNum
         * @param storeNumber
         */
        Observable<BaseResponse<StoreInfoLinkBean>> serviceMessageGoodInfo(String storeNum, String storeNumber);



    }
}
