/*
 * Shows the user's gold vouchers and pages through the voucher ledger. It plugs
 * MyGoldBondGroupAdapter and ucWalletJinQuan into the shared ledger base, typed to
 * WalletJinQuanBean.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.MainComponent;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletJinQuanBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyGoldBondGroupAdapter;

import javax.inject.Inject;

/**
 * 我的金券: the gold vouchers ("jinquan" saved by the account refresh) above the voucher ledger,
 * by month (ucWalletJinQuan, paged into MyGoldBondGroupAdapter).
 */
public class MyGoldBondActivity extends WalletLedgerActivity<WalletJinQuanBean> {

    @Inject
    MyGoldBondGroupAdapter mMyGoldBondGroupAdapter;

    public MyGoldBondActivity() {
        // The layout, toolbar title, amount view id and the saved key "jinquan" go to the base
        // class.
        super(R.layout.activity_my_gold_bond, "我的金券", R.id.tv_gold_bond_number, "jinquan");
    }

    @Override
    protected void inject(MainComponent component) {
        // Uses the component's overload for this type, which fills mPresenter and
        // mMyGoldBondGroupAdapter.
        component.inject(this);
    }

    @Override
    protected RecyclerView.Adapter<?> ledgerAdapter() {
        return mMyGoldBondGroupAdapter;
    }

    @Override
    protected void requestPage(String token, int page, int pageSize, boolean pullToRefresh) {
        // Passes the base class's paging arguments to the presenter unchanged.
        mPresenter.ucWalletJinQuan(token, page, pageSize, pullToRefresh);
    }
}
