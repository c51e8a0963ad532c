/*
 * Shows a vertical list of posts backed by an injected BBSRecommendAdapter and pages data in
 * through MainPresenter. Dagger fills the presenter and adapter in setupFragmentComponent.
 * initData(Bundle) then attaches the list, sends a first request and installs the refresh,
 * load-more and item-click listeners. The page and pullToRefresh fields are shared state: each
 * listener updates them before calling the private initData(int), which sends the request. Item
 * clicks pass the clicked post's cid to the presenter's culturalDetailIsCheck.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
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
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSRecommendAdapter;

import javax.inject.Inject;

public class ChatCultureFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {
    @Inject
    BBSRecommendAdapter mBBSRecommendAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page index sent with each list request. Load-more increments it and refresh resets
     * it, so after two load-mores it is 3 and a pull-down brings it back to 1.
     */
    private int page = 1;
    /**
     * Page size: every request asks for 10 items.
     */
    private int pageNum = 10;
    /**
     * Sent with each request. It is false until a listener changes it, so the request made
     * directly from initData(Bundle) carries false; refresh sets it true and load-more sets it
     * false.
     */
    private boolean pullToRefresh;

    /**
     * Creates the fragment with an empty argument Bundle; this class reads nothing from it.
     */
    public static ChatCultureFragment newInstance() {
        Bundle args = new Bundle();
        ChatCultureFragment fragment = new ChatCultureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a MainModule given this fragment,
        // then injects mPresenter and mBBSRecommendAdapter. This must happen before
        // initData(Bundle), which dereferences both fields.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_culture_news_center, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(mBBSRecommendAdapter);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.autoRefresh();
        // Requests page 1 directly with pullToRefresh still false; the listeners are only
        // registered after this call.
        initData(page);
        //上拉加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so that the next page is asked for;
                // starting from page 1, the first load-more requests page 2.
                page++;
                pullToRefresh = false;
                initData(page);
                // The adapter notification and the finish call both run right after the request is
                // issued, without waiting for its result.
                mBBSRecommendAdapter.notifyDataSetChanged();
                refreshlayout.finishLoadMore(true);//传入false表示加载失败
            }
        });
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to the first page and flags the request as a refresh before sending it.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mBBSRecommendAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
        //适配器点击
        mBBSRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reacts only when the clicked adapter is a BBSRecommendAdapter, and reads the cid
                // from mBBSRecommendAdapter at the same position.
                if (adapter instanceof BBSRecommendAdapter) {
                    // Passes the saved "token" preference when present and an empty string when
                    // absent. The cid is turned into text, so a cid of 42 becomes "42"; the last
                    // argument is always 0.
                    if (DataHelper.getStringSF(getContext(), "token") != null) {
                        mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getContext(), "token"), String.valueOf(mBBSRecommendAdapter.getData().get(position).getCid()), 0);
                    } else {
                        mPresenter.culturalDetailIsCheck("", String.valueOf(mBBSRecommendAdapter.getData().get(position).getCid()), 0);
                    }
                }
            }
        });
    }

    /**
     * Overloads the lifecycle initData(Bundle); the parameter shadows the page field. Sends the
     * token or an empty string, the fixed second argument "1", the page, pageNum, the current
     * pullToRefresh and an empty last string.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(getContext(), "token") != null)
            mPresenter.culturalIndexBBSList(DataHelper.getStringSF(getContext(), "token"), "1", page, pageNum, pullToRefresh, "");
        else
            mPresenter.culturalIndexBBSList("", "1", page, pageNum, pullToRefresh, "");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showData(String jsonStr) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // No RxPermissions instance is supplied to callers.
        return null;
    }
}
