/*
 * Shows the news list loaded through MainPresenter.indexNews, page by page, and asks the presenter
 * for a detail check when an item is tapped. Injection supplies mPresenter and
 * mNewsCenterHotAdapter, and initView inflates the same layout as the other news list. After that,
 * initData(Bundle) starts a refresh, requests page 1 and wires the refresh, load-more and click
 * listeners. The page and pullToRefresh fields are set by the listeners and read by the private
 * initData(int) when it builds each request.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterHotAdapter;

import javax.inject.Inject;

public class NewsCenterRecommendFragment extends BaseFragment<MainPresenter> implements MainContract.View<Object> {
    /**
     * Creates the fragment with an empty argument Bundle; no arguments are read back.
     */
    public static NewsCenterRecommendFragment newInstance() {
        Bundle args = new Bundle();
        NewsCenterRecommendFragment fragment = new NewsCenterRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Starts at 1, is reset to 1 on refresh and rises by one per load-more gesture.
     */
    private int page = 1;
    /**
     * Sent to the presenter: true on the first load and on refresh, false on load-more.
     */
    private boolean pullToRefresh = true;
    /**
     * Number of items asked for per page; every request in this class uses it.
     */
    private int pageSize = 10;
    @Inject
    NewsCenterHotAdapter mNewsCenterHotAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter and mNewsCenterHotAdapter, with MainModule holding this fragment as
        // the view; this must finish before initData(Bundle) runs.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(true);
        // Starts the layout's refresh before the refresh listener is set; the first page is
        // requested by the next line.
        refreshLayout.autoRefresh();
        initData(page);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging before the request so that page 1 is fetched with pullToRefresh
                // true.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mNewsCenterHotAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // From page 1, the first load-more requests page 2 with pullToRefresh false.
                page++;
                pullToRefresh = false;
                initData(page);
                mNewsCenterHotAdapter.notifyDataSetChanged();
                refreshlayout.finishLoadMore(true);
            }
        });
        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mNewsCenterHotAdapter);
        mNewsCenterHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items are cast to NewsBean by position, so the adapter's data list must hold
                // that type.
                if (adapter instanceof NewsCenterHotAdapter) {
                    // When no token is stored, an empty string is sent in its place; in both cases
                    // the item's cid goes as a String, with 0 as the last argument.
                    if (DataHelper.getStringSF(getContext(), "token") != null) {
                        mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getContext(), "token"), String.valueOf(((NewsBean) mNewsCenterHotAdapter.getData().get(position)).getCid()), 0);
                    } else {
                        mPresenter.culturalDetailIsCheck("", String.valueOf(((NewsBean) mNewsCenterHotAdapter.getData().get(position)).getCid()), 0);
                    }

                }
            }
        });

    }


    /**
     * Requests one page of pageSize items with the stored token or an empty string; the check uses
     * getContext() and the read uses mContext, so both must resolve to the same preferences.
     */
    private void initData(int pageIndex) {

        /**
         * 热门
         */
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.indexNews(DataHelper.getStringSF(mContext, "token"), pageIndex, pageSize, pullToRefresh);
        } else {
            mPresenter.indexNews("", pageIndex, pageSize, pullToRefresh);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null, so callers get no permission helper from this view.
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showTag(String dot) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(Object homeListData) {

    }
}
