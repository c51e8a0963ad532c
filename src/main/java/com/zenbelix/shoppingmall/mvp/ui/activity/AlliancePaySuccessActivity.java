/*
 * Builds the paid-order screen: a toolbar, two buttons and a two-column grid of recommended
 * products inside a SmartRefreshLayout. Refresh and load-more share the page, pageSize and
 * pullToRefresh fields and both go through initData(int). The see-order button starts the orders
 * screen and then closes this one, and back-home only closes it. A tapped product's gid goes to
 * the detail screen as a string extra.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceContentBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AlliancePaySuccessAdapter;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;

import javax.inject.Inject;

/**
 * 支付成功, opened by AlliancePresenter.myOrderPayApp once an order is paid: links to the orders
 * (OrderStatusActivity, all orders) and back, and the recommended products
 * (indexRecommendGoodsApp, type "0" = all, paged), which open AllianceDetailActivity.
 */
public class AlliancePaySuccessActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<AllianceContentBean> {

    /**
     * Looked up by id in initData; null before that.
     */
    Toolbar toolbar;
    TextView toolbarTitle;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;

    /**
     * Set by the inject call in setupActivityComponent before it is attached to the grid.
     */
    @Inject
    AlliancePaySuccessAdapter mAlliancePaySuccessAdapter;

    /**
     * Page to request next: 1 after a refresh, raised before each load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True for a refresh, false for a load-more; set by each listener before initData(int) reads
     * it.
     */
    private boolean pullToRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity in MainModule and injects the presenter and the
        // adapter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alliance_pay_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarTitle.setText("支付成功");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        // The orders screen is started before this one finishes, so pressing back there skips the
        // pay-success screen.
        findViewById(R.id.tv_see_order).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), OrderStatusActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("position", "0");
            intent.putExtras(bundle);
            launchActivity(intent);
            killMyself();
        });
        // Back home starts nothing: it only finishes this activity.
        findViewById(R.id.tv_back_home).setOnClickListener(v -> killMyself());

        // Two columns with 5 dp spacing both ways; dip2px turns 5 dp into 10 px on a density-2
        // screen.
        ArmsUtils.configRecyclerView(recycler, new GridLayoutManager(getActivity(), 2));
        recycler.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 5), ArmsUtils.dip2px(getActivity(), 5)));
        recycler.setAdapter(mAlliancePaySuccessAdapter);
        mAlliancePaySuccessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), AllianceDetailActivity.class);
                Bundle bundle = new Bundle();
                // The gid is sent as a string, e.g. 7 becomes "7".
                bundle.putString("id", String.valueOf(mAlliancePaySuccessAdapter.getData().get(position).getGid()));
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again at page 1 in replace mode.
                page = 1;
                pullToRefresh = true;
                initData(page);
                // The spinner is closed as soon as the request is issued, not when the result
                // arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the first load-more after a refresh asks for page
                // 2.
                page++;
                pullToRefresh = false;
                initData(page);
                refreshLayout.finishLoadMore(true);
            }
        });
        // Fires onRefresh, so the first page loads through the same path as a pull.
        refreshLayout.autoRefresh();
    }

    private void initData(int page) {
        // A missing token becomes "", so guests get recommendations too.
        String token = DataHelper.getStringSF(getActivity(), "token");
        // Passes token, "0", an empty string, page, pageSize and mode; the second load-more after
        // a refresh asks page 3 with pullToRefresh false.
        mPresenter.indexRecommendGoodsApp(TextUtils.isEmpty(token) ? "" : token, "0", "", page, pageSize, pullToRefresh);
    }

    @Override
    public void showData(AllianceContentBean data) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showCarNumber(String carNumber) {

    }

    @Override
    public void getBelongUid(String uid) {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
