/*
 * Shows a paged vertical list of nearby-time activities with pull-to-refresh, load-more and a
 * keyword search. The paging state (page, pullToRefresh, keyword) lives in fields. Refresh,
 * load-more and the search button each change that state and then call initData(int), which
 * chooses between the list request and the search request to the presenter. Row taps and the row's
 * tv_see button both lead to openDetail. The adapter used while wiring the views comes from the
 * injection done in setupActivityComponent.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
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
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllNearByTimeAdapter;

import javax.inject.Inject;

/**
 * All nearby-time activities, paged, with a keyword search over them (activitySearch). Tapping an
 * activity or its "see" button opens its detail through culturalDetailIsCheck (type 1).
 * Started from the culture, recommend and education menus (menu id 6); the "id" extra some of
 * them pass is not used.
 */
public class HomeNearbyTimeACActivity extends BaseActivity<MainPresenter> implements MainContract.View<String> {

    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    AppCompatEditText edSearch;
    AppCompatTextView tvSearch;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;

    @Inject
    AllNearByTimeAdapter mAllNearByTimeAdapter;

    /**
     * Page, 1-based: a refresh or a new search goes back to 1, each load-more adds one.
     */
    private int page = 1;
    /**
     * Rows per request; every list call and every search call asks for 10.
     */
    private int pageSize = 10;
    /**
     * True for a page-1 request (first load, refresh, new search) and false for a load-more page;
     * it is passed to the presenter with each request.
     */
    private boolean pullToRefresh = true;
    /**
     * The keyword of the search shown; empty means the full list.
     */
    private String keyword = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the MainModule view, then injects
        // mPresenter and mAllNearByTimeAdapter into it.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home_nearby_time_ac;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are looked up by id rather than bound, so each id must exist in
        // activity_home_nearby_time_ac or its field stays null.
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        edSearch = findViewById(R.id.ed_search);
        tvSearch = findViewById(R.id.tv_search);
        recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);

        StatusBarUtil.setPaddingTop(this, toolbar);
        StatusBarUtil.setLightMode(this);
        toolbarTitle.setText("附近时间");
        // The back button and the search button both go through onClick, which switches on the
        // view id.
        toolbarBack.setOnClickListener(this::onClick);
        tvSearch.setOnClickListener(this::onClick);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mAllNearByTimeAdapter);
        // The first request goes out with page 1, pullToRefresh true and an empty keyword, so it
        // fetches the full list.
        initData(page);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh keeps the current keyword, so while a search is shown it reloads page
                // 1 of the results, not the full list.
                page = 1;
                pullToRefresh = true;
                initData(page);
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more also keeps the keyword, so after a search, pages 2, 3 and on are
                // search pages.
                page += 1;
                pullToRefresh = false;
                initData(page);
                refreshLayout.finishLoadMore(true);
            }
        });
        mAllNearByTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                openDetail(position);
            }
        });
        mAllNearByTimeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the tv_see child opens the detail; clicks on other child views are ignored.
                if (view.getId() == R.id.tv_see) {
                    openDetail(position);
                }
            }
        });
    }

    /**
     * The full list, or the search results while a keyword is set; a missing token is sent as "".
     */
    private void initData(int page) {
        String token = DataHelper.getStringSF(this, "token") != null ? DataHelper.getStringSF(this, "token") : "";
        // keyword is trimmed in onClick, so a box holding only spaces counts as empty and brings
        // back the full list.
        if (TextUtils.isEmpty(keyword)) {
            mPresenter.culturalIndexActivity(token, page, pageSize, pullToRefresh);
        } else {
            mPresenter.activitySearch(token, page, pageSize, keyword, pullToRefresh);
        }
    }

    private void openDetail(int position) {
        // The cid comes from the adapter data at the tapped position and is turned into text for
        // the request.
        String cid = String.valueOf(mAllNearByTimeAdapter.getData().get(position).getCid());
        // Without a stored token the check is still sent, with an empty token.
        if (DataHelper.getStringSF(this, "token") != null) {
            mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(this, "token"), cid, 1);
        } else {
            mPresenter.culturalDetailIsCheck("", cid, 1);
        }
    }

    /**
     * Search runs the typed keyword from page 1; an empty box goes back to the full list.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.tv_search:
                DeviceUtils.hideSoftKeyboard(this, edSearch);
                // Kept in a field so that later refreshes and load-mores go on searching the same
                // text until search is tapped again.
                keyword = edSearch.getText().toString().trim();
                // Resetting to page 1 is needed: without it, a search made after scrolling would
                // ask for the page number reached in the old list.
                page = 1;
                pullToRefresh = true;
                initData(page);
                break;
        }
    }

    /**
     * Receives the search's page count; the list itself is filled through the adapter.
     */
    @Override
    public void showData(String data) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
