/*
 * Serves the chat screen by turning each ChatContract.Model call into a request on the ApiService
 * proxy from the repository manager, and returns that Observable unchanged. No method adds
 * threading, caching or error handling, so subscribers choose schedulers and handle failures. The
 * Gson and Application fields are set by field injection after construction and cleared in
 * onDestroy, so they hold values only between those two points.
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
import com.zenbelix.shoppingmall.mvp.contract.ChatContract;
import com.zenbelix.shoppingmall.mvp.model.api.service.ApiService;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.CustomerMessageListBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MessageBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoLinkBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

/**
 * Activity scope lets one instance be shared by everything injected within the same activity
 * component.
 */
@ActivityScope
public class ChatModel extends BaseModel implements ChatContract.Model {
    /**
     * Package-private so ChatModel_MembersInjector can assign it directly. It is still null while
     * the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references; any later code reading
     * them would get null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Tied to the pause event of whatever lifecycle this model observes. It only logs and releases
     * nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        //释放资源
        Timber.d("Release Resource");
    }

    /**
     * Every method fetches the ApiService proxy from the repository manager on each call instead
     * of keeping it in a field.
     */
    public Observable<BaseResponse<CustomerMessageListBean>> customerMessageList( String page){
        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.customerMessageList(page);
    }

    /**
     * All four arguments are Strings and are forwarded in declaration order, so swapping two of
     * them here would compile silently.
     */
    public Observable<BaseResponse> serviceMessageDelete( String serviceNumber, String id, String deleteType, String type){
        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.serviceMessageDelete(serviceNumber, id, deleteType, type);
    }



    public Observable<BaseResponse> serviceMessageRead(String serviceNumber, String id, String storeNumber, String type){
        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.serviceMessageRead(serviceNumber, id, storeNumber, type);
    }
    /**
     * storeNumber comes first and serviceNumber second, matching the contract; a swap would not be
     * caught by the compiler.
     */
    public Observable<BaseResponse<List<OrderBean>>> serviceMessageOrderList(String storeNumber, String serviceNumber){
        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.serviceMessageOrderList(storeNumber,serviceNumber);
    }
    /**
     * storeNum and storeNumber are passed through in the order received.
     */
    public Observable<BaseResponse<StoreInfoLinkBean>> serviceMessageGoodInfo(String storeNum, String storeNumber){
        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.serviceMessageGoodInfo(storeNum,storeNumber);
    }


    public Observable<BaseResponse<String>> upAddress( String photoPath) {
        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.upAddress(photoPath);
    }

    /**
     * The caller supplies the path, so this one method can reach different upload URLs; the JSON
     * reply is returned untouched.
     */
    @Override
    public Observable<JsonObject> upLoadPics(String api, List<MultipartBody.Part> parts) {
        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.upLoadPics(api,parts);
    }

    @Override
    public Observable<BaseResponse<StoreInfoBean>> serviceMessageStoreInfo(String storeNumber, String serviceNumber) {

        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.serviceMessageStoreInfo(storeNumber, serviceNumber);
    }

    @Override
    public Observable<BaseResponse> serviceMessageSave(Map<String, String> map) {
        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.serviceMessageSave(map);
    }

    /**
     * page is forwarded as is; all paging arithmetic stays with the caller.
     */
    @Override
    public Observable<BaseResponse<List<MessageBean>>> serviceMessageDetail(String serviceNumber, String storeNumber, String page) {
        ApiService as = mRepositoryManager.obtainRetrofitService(ApiService .class);
        return as.serviceMessageDetail(serviceNumber, storeNumber, page);
    }
}
