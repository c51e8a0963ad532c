/*
 * Shows the user's points and pages through the points records by giving the ledger base its
 * layout, MyIntegralAdapter and the ucWalletBonus request.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.MainComponent;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyIntegralAdapter;

import javax.inject.Inject;

/**
 * 我的积分: the points ("bonus" saved by the account refresh) above the points records
 * (ucWalletBonus, paged into MyIntegralAdapter).
 */
public class MyIntegralActivity extends WalletLedgerActivity<String> {

    @Inject
    MyIntegralAdapter mMyIntegralAdapter;

    public MyIntegralActivity() {
        // The fourth argument, "bonus", is the key of the saved points value.
        super(R.layout.activity_my_integral, "我的积分", R.id.tv_integral_number, "bonus");
    }

    @Override
    protected void inject(MainComponent component) {
        // Fills mPresenter and mMyIntegralAdapter through the component's overload for this type.
        component.inject(this);
    }

    @Override
    protected RecyclerView.Adapter<?> ledgerAdapter() {
        return mMyIntegralAdapter;
    }

    @Override
    protected void requestPage(String token, int page, int pageSize, boolean pullToRefresh) {
        // The paging arguments come from the base class and pass through unchanged.
        mPresenter.ucWalletBonus(token, page, pageSize, pullToRefresh);
    }
}
