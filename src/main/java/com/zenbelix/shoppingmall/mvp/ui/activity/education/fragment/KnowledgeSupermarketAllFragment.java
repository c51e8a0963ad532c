/*
 * Lists one knowledge-supermarket type in a pull-to-refresh list. initData reads the type
 * argument, attaches the injected adapter and calls load once. Pull-down resets page to 1 and
 * load-more advances it. Each load hands the token, type, page and pageSize to
 * MainPresenter.knowledgeCenter, which fills the adapter, so showData here stays empty. The type
 * and the page counter live in this fragment, while the adapter is the injected instance, so
 * tapping a row reads the id from whatever that adapter currently holds.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zenbelix.shoppingmall.mvp.ui.activity.KnowledgeSuperMarketDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.KnowledgeSupermarketAdapter;

import javax.inject.Inject;

/**
 * One tab of EducationKnowledgeSupermarketActivity: the knowledge-supermarket goods of one type
 * ("99" all, else the menu position's type), paged through MainPresenter.knowledgeCenter into the
 * shared adapter; a row opens KnowledgeSuperMarketDetailActivity.
 */
public class KnowledgeSupermarketAllFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {
    /**
     * The knowledge supermarket's content class (download center "2", study center "0").
     */
    private static final String CTYPE = "1";

    /**
     * Looked up by hand in initView, so both are null before it runs.
     */
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    /**
     * The activity-scoped instance MainPresenter fills.
     */
    @Inject
    KnowledgeSupermarketAdapter mKnowledgeSupermarketAdapter;
    private String type;
    /**
     * Next page to request, counted from 1. Refresh resets it to 1, and each load-more raises it
     * by one before requesting, e.g. the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Rows per request; it never changes.
     */
    private int pageSize = 10;

    /**
     * The type travels as a fragment argument, so it is still there when the fragment is
     * recreated; initData reads it back.
     */
    public static KnowledgeSupermarketAllFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        KnowledgeSupermarketAllFragment fragment = new KnowledgeSupermarketAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        recycler = view.findViewById(R.id.recycler);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is assumed non-null, which holds when the fragment was built through
        // newInstance.
        type = getArguments().getString("type");
        recycler.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f7f7f7));
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mKnowledgeSupermarketAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                load(true);
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the presenter receives the page to fetch.
                // pullToRefresh is false here, and true for refresh and for the first load.
                page++;
                load(false);
                refreshLayout.finishLoadMore(true);
            }
        });
        mKnowledgeSupermarketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), KnowledgeSuperMarketDetailActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes the adapter's data list, and String.valueOf turns the item
                // id into text. type is passed on so the detail screen receives the same type as
                // this tab.
                bundle.putString("id", String.valueOf(mKnowledgeSupermarketAdapter.getData().get(position).getId()));
                bundle.putString("type", type);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });
        // First load: page is still 1 and pullToRefresh is true, the same request a pull-down
        // makes.
        load(true);
    }

    private void load(boolean pullToRefresh) {
        String token = DataHelper.getStringSF(getContext(), "token");
        // CTYPE is the same for every request from this fragment; only type, page and the refresh
        // flag vary.
        mPresenter.knowledgeCenter(token == null ? "" : token, CTYPE, type, page, pageSize, pullToRefresh);
    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
}
