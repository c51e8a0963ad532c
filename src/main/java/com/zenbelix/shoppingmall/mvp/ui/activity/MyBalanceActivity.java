/*
 * Shows the balance passed in by the caller above a paged, pull-to-refresh list filled by the
 * presenter. Injection supplies mPresenter and mMyBalanceAdapter. initData looks up the views,
 * wires the buttons and list, and then starts the first refresh. Refresh and load-more both go
 * through loadPage, which sends the current page and pullToRefresh to ucWalletBalance. The top-up
 * and withdrawal buttons only open other screens and pass their title and type as extras.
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
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBalanceAdapter;

import javax.inject.Inject;

/**
 * 我的余额: the balance (extra "Balance", the figure shown by the caller) above the balance ledger,
 * by month (ucWalletBalance, paged into MyBalanceAdapter). 充值 opens MoneyTopUpActivity, 提现
 * MoneyWithDrawalActivity for the balance (type "1").
 * Views are looked up in initData (no ButterKnife binding is generated for this screen).
 */
public class MyBalanceActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    /**
     * Assigned in initData. They are null until it has run.
     */
    Toolbar toolbar;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    TextView tvBalanceNumber;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    @Inject
    MyBalanceAdapter mMyBalanceAdapter;

    /**
     * Refresh sets page back to 1 and load-more increments it before loadPage, so a refresh
     * followed by one load-more requests page 2.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True for a refresh and false for a load-more. It is forwarded unchanged as ucWalletBalance's
     * last argument.
     */
    private boolean pullToRefresh = true;

    /**
     * Injects mPresenter and mMyBalanceAdapter, which initData and loadPage rely on.
     */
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
        return R.layout.activity_my_balance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvBalanceNumber = findViewById(R.id.tv_balance_number);
        recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());
        findViewById(R.id.tv_balance_top_up).setOnClickListener(v ->
                launchActivity(new Intent(getActivity(), MoneyTopUpActivity.class).putExtra("title", "充值")));
        // Passes type "1" and title "提现" to MoneyWithDrawalActivity.
        findViewById(R.id.tv_balance_withdrawal).setOnClickListener(v ->
                launchActivity(new Intent(getActivity(), MoneyWithDrawalActivity.class).putExtra("title", "提现").putExtra("type", "1")));

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        // setTitle sets the activity's own title. The toolbar shows the separate text view set on
        // the next line.
        setTitle("我的余额");
        toolbarTitle.setText("我的余额");
        StatusBarUtil.setLightMode(getActivity());
        String balance = getIntent().getStringExtra("Balance");
        // A missing or empty extra shows "—". Any other text, such as "12.50", is shown as given.
        tvBalanceNumber.setText(TextUtils.isEmpty(balance) ? "—" : balance);

        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mMyBalanceAdapter);
        refreshLayout.setEnableRefresh(true);
        // A refresh always restarts at page 1, however far the list had been paged.
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            pullToRefresh = true;
            loadPage();
            refreshLayout.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(loadMore -> {
            page++;
            pullToRefresh = false;
            loadPage();
            refreshLayout.finishLoadMore(true);
        });
        // Triggers the refresh listener, so the first page loads through the same path as a pull.
        refreshLayout.autoRefresh();
    }

    /**
     * Reads the stored token and skips the request when it is empty. Without a login, neither
     * refresh nor load-more fetches anything.
     */
    private void loadPage() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.ucWalletBalance(DataHelper.getStringSF(getActivity(), "token"), page, pageSize, pullToRefresh);
        }
    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void showTag(String tag) {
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
        // A null message throws here. Any other message is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
