/*
 * Order-management model that declares no request methods. It holds injected Gson and Application
 * references, clears them in onDestroy, and only logs on pause.
 */
package com.zenbelix.shoppingmall.mvp.model;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class OrderManageModel extends BaseModel implements OrderManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public OrderManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both references are nulled and stay null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        //释放资源
        Timber.d("Release Resource");
    }
}
