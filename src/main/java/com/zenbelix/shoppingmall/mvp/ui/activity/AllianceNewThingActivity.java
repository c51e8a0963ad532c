/*
 * Builds the new-products screen as one vertical paged list whose header view holds a second,
 * horizontal list, both fed by injected adapters and wrapped in a SmartRefreshLayout. A refresh
 * sets page back to 1, requests the header data once and then the first page. A load-more advances
 * page and requests only the next page, with pullToRefresh false. Both lists resolve a tap to the
 * row's gid and open the same detail screen. The views are looked up by id at the start of
 * initData, so nothing may touch them earlier.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zenbelix.shoppingmall.mvp.model.entity.NewThingFirstBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceNewThingFirstHeadAdapter;

import javax.inject.Inject;

/**
 * 新品上市: the hot new products (newGoodsHotApp) in a sideways header above the paged list of new
 * products (newGoodsApp). The presenter fills both adapters; a tap opens AllianceDetailActivity.
 */
public class AllianceNewThingActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<NewThingFirstBean> {

    /**
     * Looked up by id in initData; null before that.
     */
    Toolbar toolbar;
    TextView toolbarTitle;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;

    /**
     * Set by the inject call in setupActivityComponent; this adapter also carries the inflated
     * header view.
     */
    @Inject
    AllianceNewThingFirstAdapter mAllianceNewThingFirstAdapter;
    @Inject
    AllianceNewThingFirstHeadAdapter mAllianceNewThingFirstHeadAdapter;

    /**
     * Page to request next: reset to 1 by a refresh and raised before each load-more, so the first
     * load-more asks for page 2.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True for a refresh request, false for a load-more; initData(int) reads it when it is called,
     * so each listener sets it first.
     */
    private boolean pullToRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity in MainModule and injects the presenter and both
        // adapters into the fields above.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alliance_new_thing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Plain findViewById lookups, so these views exist only from here on.
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarTitle.setText("新品上市");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        // The header is inflated on its own with its own horizontal RecyclerView; being a header
        // of the main adapter, it scrolls away with the product rows.
        View head = ArmsUtils.inflate(getActivity(), R.layout.layout_alliance_new_thing_head);
        RecyclerView rvHead = head.findViewById(R.id.rv_head);
        ArmsUtils.configRecyclerView(rvHead, new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvHead.setAdapter(mAllianceNewThingFirstHeadAdapter);
        mAllianceNewThingFirstHeadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The header list has no header of its own, so position indexes its data directly.
                toDetail(mAllianceNewThingFirstHeadAdapter.getData().get(position).getGid());
            }
        });

        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Added before the adapter is attached, so the header appears as the list's first row.
        mAllianceNewThingFirstAdapter.addHeaderView(head);
        recycler.setAdapter(mAllianceNewThingFirstAdapter);
        mAllianceNewThingFirstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is read straight into getData(), which holds only the product rows,
                // not the header view.
                toDetail(mAllianceNewThingFirstAdapter.getData().get(position).getGid());
            }
        });

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over at page 1 and is the only path that requests the header
                // list again.
                page = 1;
                pullToRefresh = true;
                // The header request takes only the token; it is not paged.
                mPresenter.newGoodsHotApp(token());
                initData(page);
                // The spinner is closed as soon as the requests are issued; it does not wait for
                // their results.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the header list is left as it is.
                page++;
                pullToRefresh = false;
                initData(page);
                refreshLayout.finishLoadMore(true);
            }
        });
        // Fires onRefresh, which loads the header and page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * Both callers pass the page field, so the parameter and the field hold the same value here;
     * pageSize stays 10.
     */
    private void initData(int page) {
        mPresenter.newGoodsApp(token(), page, pageSize, pullToRefresh);
    }

    /**
     * The stored token, or "" for a guest: the lists load either way.
     */
    private String token() {
        // TextUtils.isEmpty is true for null as well as "", so the presenter never receives a null
        // token.
        String token = DataHelper.getStringSF(getActivity(), "token");
        return TextUtils.isEmpty(token) ? "" : token;
    }

    /**
     * gid travels as a string extra, e.g. gid 42 becomes "42" under "id".
     */
    private void toDetail(int gid) {
        Intent intent = new Intent(getActivity(), AllianceDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(gid));
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    @Override
    public void showData(NewThingFirstBean data) {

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

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Returns this activity, which the other methods use as the context for views, colours, stored
     * values and intents.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
