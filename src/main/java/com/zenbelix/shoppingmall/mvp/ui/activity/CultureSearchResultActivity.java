/*
 * Runs a keyword search over forum posts and pages through the results. Tapping the search text
 * starts a new search. A pull-down refresh or a pull-up load-more calls the private initData(int)
 * overload, which sends one bbsSearch request to the presenter. The fields page, pullToRefresh and
 * keyword are shared by these three paths, and each path sets page and pullToRefresh before the
 * request. The results go into the injected mBBSSearchAdapter. A tap on a result goes back to the
 * presenter as culturalDetailIsCheck.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSSearchAdapter;

import javax.inject.Inject;

/**
 * Forum search: the typed keyword is searched with bbsSearch, paged; tapping a post opens it
 * through culturalDetailIsCheck (type 0, as on the forum boards). Started from the search button
 * of HomeChatActivity, with no extras.
 */
public class CultureSearchResultActivity extends BaseActivity<MainPresenter> implements MainContract.View<String> {

    @BindView(R.id.tv_search)
    AppCompatEditText tvSearch;
    @BindView(R.id.toolbar_back_image)
    AppCompatImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    ConstraintLayout toolbarBack;
    @BindView(R.id.toolbar_right_text)
    AppCompatTextView toolbarRightText;
    @BindView(R.id.toolbar_right_text_search)
    AppCompatTextView toolbarRightTextSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search_result_title)
    AppCompatTextView tvSearchResultTitle;
    @BindView(R.id.tv_search_result_attention)
    AppCompatTextView tvSearchResultAttention;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Injected in setupActivityComponent together with mPresenter. initData(Bundle) attaches it to
     * the recycler and uses it to map a tapped position to a post's cid.
     */
    @Inject
    BBSSearchAdapter mBBSSearchAdapter;

    /**
     * Page, 1-based: a new search or a refresh goes back to 1, each load-more adds one.
     */
    private int page = 1;
    /**
     * Fixed at 10 and sent with every request. For example, after one search and two load-mores,
     * bbsSearch receives page 3 and pageSize 10.
     */
    private int pageSize = 10;
    /**
     * Set to true together with page 1 and to false on load-more, then passed to bbsSearch next to
     * the page.
     */
    private boolean pullToRefresh = true;
    /**
     * The keyword of the results shown; nothing is requested while it is empty.
     */
    private String keyword = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter and the adapter are injected here with MainModule bound to this view, and
        // initData(Bundle) dereferences both, so injection has to have happened first.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_culture_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(this, toolbar);
        StatusBarUtil.setLightMode(this);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // The adapter is attached to the recycler once here, so later result pages fill the same
        // list instead of replacing the adapter.
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mBBSSearchAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // initData(page) here calls the private int overload, not the lifecycle
                // initData(Bundle). Page and pullToRefresh are reset before the call because the
                // overload reads pullToRefresh from the field.
                page = 1;
                pullToRefresh = true;
                initData(page);
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page advances even if the request is then skipped because of an empty keyword.
                page += 1;
                pullToRefresh = false;
                initData(page);
                refreshLayout.finishLoadMore(true);
            }
        });
        mBBSSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position indexes the adapter's current data, so it must match the list on
                // screen. The cid is turned into a string for the presenter. Type 0 is passed
                // unchanged.
                String cid = String.valueOf(mBBSSearchAdapter.getData().get(position).getCid());
                // When no token is stored, the check is still sent, with an empty token.
                if (DataHelper.getStringSF(getActivity(), "token") != null) {
                    mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getActivity(), "token"), cid, 0);
                } else {
                    mPresenter.culturalDetailIsCheck("", cid, 0);
                }
            }
        });
    }

    /**
     * One page of results for the current keyword; a missing token is sent as "".
     */
    private void initData(int page) {
        // Before the first search the keyword is empty, so a refresh or load-more on a fresh
        // screen makes no request.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (DataHelper.getStringSF(this, "token") != null) {
            mPresenter.bbsSearch(DataHelper.getStringSF(this, "token"), page, pageSize, keyword, pullToRefresh);
        } else {
            mPresenter.bbsSearch("", page, pageSize, keyword, pullToRefresh);
        }
    }

    @OnClick(R.id.toolbar_right_text_search)
    public void onCLick(View view) {
        // The keyboard is hidden before validation, so it closes even when the input is rejected.
        DeviceUtils.hideSoftKeyboard(this, tvSearch);
        // Whitespace-only input counts as empty. The previous keyword stays, so later refreshes
        // keep searching for it.
        if (TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
            showMessage("请输入搜索内容");
            return;
        }
        // The trimmed text becomes the keyword. For example, "  tea " is stored as "tea", and the
        // search restarts at page 1.
        keyword = tvSearch.getText().toString().trim();
        page = 1;
        pullToRefresh = true;
        initData(page);
    }

    /**
     * Receives the search's page count; the results themselves fill the adapter.
     */
    @Override
    public void showData(String data) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
