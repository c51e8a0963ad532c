/*
 * Shows the user's huibi and pages through its monthly ledger by giving the shared ledger base its
 * layout, its adapter and its request call.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.MainComponent;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineUnUseAdapter;

import javax.inject.Inject;

/**
 * 我的优惠币: the huibi amount (saved by the account refresh, then the one each ledger page
 * reports through showTag) above the huibi ledger, by month (ucWalletHuibi, paged into
 * MineUnUseAdapter).
 */
public class MyFavorableCurrencyActivity extends WalletLedgerActivity<String> {

    @Inject
    MineUnUseAdapter mMineUnUseAdapter;

    public MyFavorableCurrencyActivity() {
        // Hands the base class the layout, the toolbar title, the id of the amount view and the
        // key of the saved huibi value.
        super(R.layout.activity_my_favorable_currency, "我的优惠币", R.id.tv_huibi_number, "huibi");
    }

    @Override
    protected void inject(MainComponent component) {
        // Resolves to the component's overload for this exact type, which fills mPresenter and
        // mMineUnUseAdapter.
        component.inject(this);
    }

    @Override
    protected RecyclerView.Adapter<?> ledgerAdapter() {
        return mMineUnUseAdapter;
    }

    @Override
    protected void requestPage(String token, int page, int pageSize, boolean pullToRefresh) {
        // The paging arguments from the base class pass unchanged to the presenter.
        mPresenter.ucWalletHuibi(token, page, pageSize, pullToRefresh);
    }

    @Override
    public void showTag(String tag) {
        // A null or empty tag leaves the amount that was shown before, so an empty reply cannot
        // blank it.
        if (!TextUtils.isEmpty(tag)) {
            tvAmount.setText(tag);
        }
    }
}
