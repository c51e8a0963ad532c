/*
 * Shows the wallet totals and the paged bill, and routes taps to the ledger screens and the daily
 * sign-in. initData looks up every view, wires the listeners, requests the totals once with
 * ucWallet, then starts the first bill load through autoRefresh. After that, the refresh layout's
 * listeners drive page, pullToRefresh and loadBill for every later load. Replies come back through
 * showData for the totals and showTag for the sign-in.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBillAdapter;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * 我的钱包: the wallet summary (ucWallet: balance, points, gold vouchers, huibi; each opens its
 * ledger screen) above the bill, all movements by month (ucWalletBill, paged into MyBillAdapter).
 * Views are looked up in initData (no ButterKnife binding is generated for this screen).
 */
public class MyWalletActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<WalletBean> {

    /**
     * Assigned by findViewById in initData, so any use before that sees null.
     */
    Toolbar toolbar;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    TextView tvWalletBalance;
    TextView tvWalletBonus;
    TextView tvWalletJinquan;
    TextView tvWalletHuibi;
    TextView tvWalletSign;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    @Inject
    MyBillAdapter mMyBillAdapter;

    /**
     * Paging state for the bill: page starts at 1, a refresh resets it and each load-more adds
     * one, with ten rows asked per request. pullToRefresh tells the presenter whether this load
     * starts again from page 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private boolean pullToRefresh = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvWalletBalance = findViewById(R.id.tv_wallet_balance);
        tvWalletBonus = findViewById(R.id.tv_wallet_bonus);
        tvWalletJinquan = findViewById(R.id.tv_wallet_jinquan);
        tvWalletHuibi = findViewById(R.id.tv_wallet_huibi);
        tvWalletSign = findViewById(R.id.tv_wallet_sign);
        // The daily sign-in: once signed (isSign 1, or the reply's "已签到" tag) a tap does nothing.
        tvWalletSign.setOnClickListener(v -> {
            // getText returns a CharSequence, so contentEquals compares its characters with the
            // label.
            if (!"已签到".contentEquals(tvWalletSign.getText())) {
                mPresenter.userSign(DataHelper.getStringSF(getActivity(), "token"));
            }
        });
        recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());
        findViewById(R.id.ll_wallet_balance).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MyBalanceActivity.class);
            // Passes the balance text as it is shown at tap time, so the extra is "—" after an
            // empty balance.
            intent.putExtra("Balance", tvWalletBalance.getText().toString().trim());
            launchActivity(intent);
        });
        findViewById(R.id.ll_wallet_bonus).setOnClickListener(v -> launchActivity(new Intent(getActivity(), MyIntegralActivity.class)));
        findViewById(R.id.ll_wallet_jinquan).setOnClickListener(v -> launchActivity(new Intent(getActivity(), MyGoldBondActivity.class)));
        findViewById(R.id.ll_wallet_huibi).setOnClickListener(v -> launchActivity(new Intent(getActivity(), MyFavorableCurrencyActivity.class)));

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        setTitle("我的钱包");
        toolbarTitle.setText("我的钱包");
        StatusBarUtil.setLightMode(getActivity());

        // The adapter is attached before autoRefresh so the first page has somewhere to go.
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mMyBillAdapter);
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            // The totals are requested only once, here; pulling to refresh reloads just the bill.
            mPresenter.ucWallet(DataHelper.getStringSF(getActivity(), "token"));
        }
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            pullToRefresh = true;
            loadBill();
            // The spinner is closed right after the request is sent, not when the reply arrives.
            refreshLayout.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(loadMore -> {
            // page advances even when there is no token for loadBill to send a request. Example:
            // after the first load, two load-mores request page 3, which is rows 21 to 30 if pages
            // hold pageSize rows.
            page++;
            pullToRefresh = false;
            loadBill();
            refreshLayout.finishLoadMore(true);
        });
        // Fires the refresh listener above, so the first bill page loads with page 1 and
        // pullToRefresh true.
        refreshLayout.autoRefresh();
    }

    private void loadBill() {
        // Nothing is requested without a saved token.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.ucWalletBill(DataHelper.getStringSF(getActivity(), "token"), page, pageSize, pullToRefresh);
        }
    }

    @Override
    public void showData(WalletBean data) {
        if (data == null) {
            return;
        }
        // The pattern "0.##" keeps at most two decimals and drops trailing zeros: 12.50 shows as
        // 12.5, 3.0 as 3, and 1.456 rounds to 1.46.
        DecimalFormat format = new DecimalFormat("0.##");
        // An empty or null balance shows as "—".
        tvWalletBalance.setText(TextUtils.isEmpty(data.getBalance()) ? "—" : data.getBalance());
        tvWalletBonus.setText(String.valueOf(data.getBonus()));
        // jinquan comes as a JSON number or string, so a number is shown without a trailing ".0".
        if (data.getJinquan() instanceof Number) {
            tvWalletJinquan.setText(format.format(data.getJinquan()));
        } else {
            tvWalletJinquan.setText(data.getJinquan() == null ? "—" : String.valueOf(data.getJinquan()));
        }
        // huibi always goes through the format, so it must be a number.
        tvWalletHuibi.setText(format.format(data.getHuibi()));
        // Only isSign 1 counts as signed; any other value shows the sign-in label again.
        tvWalletSign.setText(data.getIsSign() == 1 ? "已签到" : "签到");
    }

    @Override
    public void showTag(String tag) {
        // Any other tag leaves the sign-in label unchanged.
        if ("已签到".equals(tag)) {
            tvWalletSign.setText(tag);
        }
    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void getVersionCode(String code) {

    }

    @Override
    public void showTag(BangDingStatusBean bean) {

    }

    @Override
    public Activity getActivity() {
        // Used as the context for the preferences, intents and colours above, and handed to
        // callers of the view.
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
