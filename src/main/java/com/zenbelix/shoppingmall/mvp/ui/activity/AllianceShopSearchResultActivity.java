/*
 * Shows the results of a store search in a two-column grid, ten rows per page, with
 * pull-to-refresh and load-more. The search text, an id and a type arrive as intent extras. They
 * go, with the saved token or an empty string, to the presenter's storeSearchApp on every page
 * request. The refresh listener resets page to 1 and the load-more listener advances it, each
 * setting pullToRefresh before the request. startLoadMore and endLoadMore bracket a load-more so
 * that a page which adds no rows is asked for again. Tapping a result opens its detail screen when
 * a token is saved, and the login screen otherwise.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;

import javax.inject.Inject;

public class AllianceShopSearchResultActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<String> {

    /**
     * page is the 1-based page last asked for; pageSize stays 10 and is sent with every request.
     */
    private int page = 1, pageSize = 10;
    /**
     * How many rows the list held when the last load-more began.
     */
    private int loadedBefore;
    /**
     * Passed with each request: true when a refresh restarts at page 1, false for a load-more; it
     * keeps whichever value the last listener set.
     */
    private boolean pullToRefresh = true;

    /**
     * Filled through setupActivityComponent; its rows feed both the grid and the extras built on
     * item click.
     */
    @Inject
    AllianceStoreSearchAdapter mAllianceStoreSearchAdapter;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.toolbar_back_image)
    AppCompatImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    ConstraintLayout toolbarBack;
    @BindView(R.id.toolbar_right_text)
    AppCompatTextView toolbarRightText;
    @BindView(R.id.toolbar_right_text_search)
    AppCompatImageView toolbarRightTextSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drawer_layout)
    LinearLayout drawerLayout;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MainModule bound to this view, then injects the presenter
        // and the adapter into this activity.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_result_alliance_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        StatusBarUtil.setLightMode(getActivity());
        // The header shows the "search" extra only when it is non-empty; otherwise the view keeps
        // its layout text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("search"))) {
            tvSearch.setText(getIntent().getStringExtra("search"));
        }
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 has loaded, a load-more sets page to 3 and marks the
                // request as an append; endLoadMore may take the step back.
                page += 1;
                pullToRefresh = false;
                initData(page);
                // This runs as soon as the request is handed to the presenter, before its results
                // arrive; load-more ends in endLoadMore, once the reply is in.
                mAllianceStoreSearchAdapter.notifyDataSetChanged();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so any page count built up by earlier
                // load-mores is dropped.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mAllianceStoreSearchAdapter.notifyDataSetChanged();
                // finishRefresh is called as soon as the request is handed off, so the spinner
                // stops without waiting for the reply.
                refreshLayout.finishRefresh(true);
            }
        });
        // Two-column grid with 5dp spacing between cards on both axes.
        ArmsUtils.configRecyclerView(rvContent, new GridLayoutManager(getActivity(), 2));
        rvContent.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 5), ArmsUtils.dip2px(getActivity(), 5)));
        rvContent.setAdapter(mAllianceStoreSearchAdapter);
        mAllianceStoreSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter instanceof AllianceStoreSearchAdapter) {
                    // Opening details needs a saved, non-empty token; without one the login screen
                    // opens instead.
                    if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                        Intent intent = new Intent(getActivity(), AllianceStoreDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // id is the tapped row's gid as text; belongsid forwards this screen's own
                        // "id" extra unchanged.
                        bundle.putString("id", String.valueOf(mAllianceStoreSearchAdapter.getData().get(position).getGid()));
                        bundle.putString("belongsid", getIntent().getStringExtra("id"));
                        // type is "1" when the row has a goods_id and "0" otherwise, so a row
                        // whose goods_id is null or empty sends "0".
                        if (!TextUtils.isEmpty(mAllianceStoreSearchAdapter.getData().get(position).getGoods_id())) {
                            bundle.putString("type", "1");
                        } else {
                            bundle.putString("type", "0");
                        }
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFinish", true);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Sends one page request with the current pullToRefresh flag. When no token is saved, an empty
     * string takes its place, so the search still runs signed out. The parameter shadows the
     * field, so callers pass the field explicitly.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            mPresenter.storeSearchApp(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("search"), getIntent().getStringExtra("id"), getIntent().getStringExtra("type"), page, pageSize, pullToRefresh);
        } else {
            mPresenter.storeSearchApp("", getIntent().getStringExtra("search"), getIntent().getStringExtra("id"), getIntent().getStringExtra("type"), page, pageSize, pullToRefresh);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * This and the following view callbacks have empty bodies, so this screen does nothing when
     * they are called.
     */
    @Override
    public void showTag(String str) {

    }

    @Override
    public void showData(String str) {

    }

    @Override
    public void showCarNumber(String str) {

    }

    @Override
    public void getBelongUid(String data) {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void startLoadMore() {
        // Stores the row count that endLoadMore compares against to tell whether the page added
        // any rows.
        loadedBefore = mAllianceStoreSearchAdapter.getData().size();
    }

    @Override
    public void endLoadMore() {
        // A page that failed or brought nothing is asked for again next time.
        if (mAllianceStoreSearchAdapter.getData().size() == loadedBefore) {
            // Example: with 20 rows, a load-more moves page to 3; if the reply adds none, the size
            // stays 20 and page returns to 2, so the next load-more asks for 3 again.
            page--;
        }
        // The load-more footer is closed as a success even when no rows were added.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void killMyself() {
        finish();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onClick handler to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right_text_search})
    public void onClick(View view) {
        // Only the back button has a case here; it closes the screen through killMyself.
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
        }
    }

}
