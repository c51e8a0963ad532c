/*
 * Dagger module for the order-management screen: it holds the view passed to its constructor and
 * exposes it, binds the contract Model to OrderManageModel, and builds RxPermissions from that
 * view's activity. All three bindings carry @ActivityScope.
 */
package com.zenbelix.shoppingmall.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.contract.OrderManageContract;
import com.zenbelix.shoppingmall.mvp.model.OrderManageModel;

import dagger.Provides;

/**
 * Describe  订单管理
 */
@dagger.Module
public class OrderManageModule {
    private OrderManageContract.View view;

    public OrderManageModule(OrderManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderManageContract.View provideOrderManageView() {
        return view;
    }

    @ActivityScope
    @Provides
    OrderManageContract.Model provideOrderManageModel(OrderManageModel model) {
        // Returns the supplied OrderManageModel unchanged, so consumers see only the contract
        // interface.
        return model;
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(OrderManageContract.View view) {
        // Casts getActivity() to FragmentActivity; a view whose activity is not one throws
        // ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
