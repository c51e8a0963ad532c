/*
 * Declares one activity-scoped component that injects the twelve order-management screens. Their
 * members come from OrderManageModule plus whatever AppComponent exposes through its provision
 * methods. Scoped bindings are cached per component instance, so screens injected from one
 * instance share them, while separate instances share only what AppComponent supplies.
 */
package com.zenbelix.shoppingmall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenbelix.shoppingmall.di.module.OrderManageModule;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageAfterSalesActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageChangePriceActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageEvaluationActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageEvaluationDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageExchangeApplyActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageGoodsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageLogisticsUtilsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageRefundsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageSendThingActivity;
import dagger.Component;

/**
 * Dagger component for the screens built on OrderManageModule; DaggerOrderManageComponent is generated from it.
 */
@ActivityScope
@Component(modules = OrderManageModule.class, dependencies = AppComponent.class)
public interface OrderManageComponent {
    void inject(OrderManageActivity orderManageActivity);
    void inject(OrderManageAfterSalesActivity orderManageAfterSalesActivity);
    void inject(OrderManageCenterActivity orderManageCenterActivity);
    void inject(OrderManageChangePriceActivity orderManageChangePriceActivity);
    void inject(OrderManageDetailActivity orderManageDetailActivity);
    void inject(OrderManageEvaluationActivity orderManageEvaluationActivity);
    void inject(OrderManageEvaluationDetailActivity orderManageEvaluationDetailActivity);
    void inject(OrderManageExchangeApplyActivity orderManageExchangeApplyActivity);
    void inject(OrderManageGoodsActivity orderManageGoodsActivity);
    void inject(OrderManageLogisticsUtilsActivity orderManageLogisticsUtilsActivity);
    void inject(OrderManageRefundsActivity orderManageRefundsActivity);
    /**
     * A new order screen that injects through this component must be added here too, or its
     * members stay null.
     */
    void inject(OrderManageSendThingActivity orderManageSendThingActivity);
}
