/*
 * Reuses the base cashier unchanged except for where the order number comes from, and always takes
 * the goods path. No course order is created, a balance payment goes through paypwdCheckAndPay,
 * and WeChat's paid broadcast opens AlliancePaySuccessActivity.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;

/**
 * The cashier as the submitted order opens it (AlliancePresenter.myOrderSubmitApp): extras
 * "title", "money" and "type", which here holds the new order's number. Paying works as in
 * AllianceCheckStandActivity, for a goods order.
 */
public class AllianceCheckStandPayTypeActivity extends AllianceCheckStandActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects through the component with this subclass as the target, so the presenter and pay
        // type adapter are set as on the base cashier.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String orderNumberFromIntent() {
        // Called once by the base initData. The number in "type" becomes the order that pay()
        // uses.
        return getIntent().getStringExtra("type");
    }

    @Override
    protected boolean isCourse() {
        return false;
    }
}
