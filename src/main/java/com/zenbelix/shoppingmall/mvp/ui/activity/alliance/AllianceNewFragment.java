/*
 * Shows a store's new products in a two-column grid and asks the presenter for them one page at a
 * time. newInstance stores a store id under "id" and a type under "type", and initData(int) reads
 * both back with the saved token on every request. The refresh layout drives the paging state: a
 * pull sets page to 1 and pullToRefresh to true, a load-more raises page and sets pullToRefresh to
 * false, and both then call initData(int). The presenter and the grid's adapter are injected in
 * setupFragmentComponent, and tapping a non-header row opens AllianceDetailActivity for that
 * product's gid.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductItemBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreNewProductAdapter;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;

import javax.inject.Inject;

/**
 * Describe: 新上
 */
public class AllianceNewFragment extends BaseFragment<AlliancePresenter> implements MainContract.AllianceView<String> {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page number sent with each request, starting at 1: a refresh resets it to 1 and each
     * load-more adds one, so after the first page and two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Number of items asked for per page; every request in this class sends 10.
     */
    private int pageSize = 10;
    /**
     * Sent with each request so the presenter can tell a pull-to-refresh (true) from a load-more
     * (false); the listeners set it before calling initData(int).
     */
    private boolean pullToRefresh = true;
    /**
     * Set during setupFragmentComponent; initData dereferences it for the grid, the click handler
     * and both refresh listeners, so injection has to happen before initData runs.
     */
    @Inject
    StoreNewProductAdapter mStoreNewProductAdapter;


    /**
     * The store id goes under "id" and the product id under "type". initData(int) calls
     * getArguments() without a null check, so a fragment built without this method throws a
     * NullPointerException on its first request.
     */
    public static AllianceNewFragment newInstance(String storeId,String productId) {
        Bundle args = new Bundle();
        AllianceNewFragment fragment = new AllianceNewFragment();
        args.putString("id",storeId);
        args.putString("type",productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment to MainModule as its view and injects both mPresenter and
        // mStoreNewProductAdapter, which initData relies on.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain the R.id.recycler and R.id.refreshLayout views, because
        // the view binding requires both.
        return inflater.inflate(R.layout.layout_recycler, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before the request, so the first load-more after a
                // refresh asks for page 2.
                page++;
                pullToRefresh = false;
                initData(page);
                mStoreNewProductAdapter.notifyDataSetChanged();
                // Called straight after the request is issued, so the footer closes without
                // waiting for the response.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again from the first page and marks the request as a refresh.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mStoreNewProductAdapter.notifyDataSetChanged();
                // As with load-more, the header closes as soon as the request is sent.
                refreshLayout.finishRefresh(true);
            }
        });

        // Two products per row.
        ArmsUtils.configRecyclerView(recycler, new GridLayoutManager(getActivity(), 2));
        // Zero-dp spacing horizontally and vertically, with the color_f7f7f7 resource as the
        // decoration color.
        recycler.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 0),ArmsUtils.dip2px(getActivity(), 0), ContextCompat.getColor(getContext(),R.color.color_f7f7f7)));
        recycler.setAdapter(mStoreNewProductAdapter);
        mStoreNewProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof StoreNewProductAdapter) {
                    // Header rows do nothing when tapped. Any other row must wrap a
                    // StoreNewProductBean.DataBeanX.DataBean in getObject(); the cast fails for
                    // anything else. Its gid is sent as the "id" extra.
                    if (!mStoreNewProductAdapter.getData().get(position).isHeader()) {
                        Intent intent = new Intent(getActivity(), AllianceDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", String.valueOf(((StoreNewProductBean.DataBeanX.DataBean) mStoreNewProductAdapter.getData().get(position).getObject()).getGid()));
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * The parameter hides the page field, but both callers pass that field. A missing token
     * becomes an empty string. The argument order is token, type, store id, page, page size and
     * refresh flag.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(mContext,"token") != null) {
            mPresenter.storeNewProductApp(DataHelper.getStringSF(mContext,"token"),getArguments().getString("type"),getArguments().getString("id"),page,pageSize,pullToRefresh);
        } else {
            mPresenter.storeNewProductApp("",getArguments().getString("type"),getArguments().getString("id"),page,pageSize,pullToRefresh);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showData(String dada) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void getBelongUid(String uid) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showCarNumber(String num) {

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
    public RxPermissions getRxPermissions() {
        return null;
    }
}
