/*
 * Shows a paged list of store-activity products: a horizontal header strip of limited-time items
 * above a two-column grid, both inside a pull-to-refresh layout. setupFragmentComponent injects
 * the presenter and both adapters, which initData needs. initData attaches refresh and load-more
 * listeners. These reset or advance the page counter and then ask the presenter for that page
 * through the private initData(int), using the "id" and "type" arguments. The presenter answers
 * through the view callbacks; showData fills the header strip. Tapping an item in either list
 * opens the detail screen with that item's gid as the "id" extra.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreActivityProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadStoreActivityAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreActivityAdapter;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;

import javax.inject.Inject;

public class AllianceActivityFragment extends BaseFragment<AlliancePresenter> implements MainContract.AllianceView<StoreActivityProductBean>{
    @BindView(R.id.tv_time_title)
    AppCompatTextView tvTimeTitle;
    @BindView(R.id.rv_study_center)
    RecyclerView rvStudyCenter;
    @BindView(R.id.hs_shop)
    HorizontalScrollView hsShop;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    AllianceStoreActivityAdapter mAllianceStoreActivityAdapter;
    @Inject
    AllianceHeadStoreActivityAdapter mAllianceHeadStoreActivityAdapter;

    /**
     * Page numbers start at 1. A refresh resets the page to 1 and each load-more increments it
     * before the request, so after two load-mores the request asks for page 3.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every request: 10 items.
     */
    private int pageSize = 10;
    /**
     * True for a refresh and false for a load-more, passed unchanged to the presenter so it can
     * tell which gesture caused the request.
     */
    private boolean pullToRefresh = true;

    /**
     * The private initData(int) reads both "id" and "type" from the arguments, so the fragment
     * needs arguments set up as this method does.
     */
    public static AllianceActivityFragment newInstance(String id,String type) {
        Bundle bundle = new Bundle();
        AllianceActivityFragment fragment = new AllianceActivityFragment();
        bundle.putString("id",id);
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // MainModule receives this fragment as the view. inject then sets mPresenter and both
        // adapters, which initData dereferences without null checks.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alliance_activity, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Starts an automatic refresh, which loads the first page through the refresh listener
        // attached below.
        refreshLayout.autoRefresh();//自动刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                // Marks this request as a load-more so the presenter does not treat it as a fresh
                // first page.
                pullToRefresh = false;
                initData(page);
                // These run as soon as the presenter call returns rather than when its answer
                // arrives, so the footer closes independently of the response.
                mAllianceStoreActivityAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() { //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from the first page so the refreshed list is rebuilt from the
                // beginning.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mAllianceStoreActivityAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        // Header strip scrolls horizontally; both lists use a 1dp spacer drawn in the f7f7f7
        // color.
        ArmsUtils.configRecyclerView(rvStudyCenter, new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        rvStudyCenter.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 1), ArmsUtils.dip2px(getActivity(),
                1), ContextCompat.getColor(getContext(), R.color.color_f7f7f7)));
        rvStudyCenter.setAdapter(mAllianceHeadStoreActivityAdapter);
        // The main list lays items out two per row.
        ArmsUtils.configRecyclerView(recycler,new GridLayoutManager(getActivity(),2));
        recycler.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 1), ArmsUtils.dip2px(getActivity(),
                1), ContextCompat.getColor(getContext(), R.color.color_f7f7f7)));
        recycler.setAdapter(mAllianceStoreActivityAdapter);
        //列表商品点击
        mAllianceStoreActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked position indexes this adapter's current data. The gid is turned into
                // a String because the detail screen receives "id" as a string extra.
                if (adapter instanceof AllianceStoreActivityAdapter){
                    Intent intent=new Intent(getActivity(), AllianceDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id", String.valueOf(mAllianceStoreActivityAdapter.getData().get(position).getGid()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });

        //头部列表商品点击
        mAllianceHeadStoreActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof AllianceHeadStoreActivityAdapter){
                    Intent intent=new Intent(getActivity(), AllianceDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id", String.valueOf(mAllianceHeadStoreActivityAdapter.getData().get(position).getGid()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });

    }

    /**
     * 活动
     */
    private void initData(int page) {
        // Only a null stored token falls back to the empty string; an empty stored token is sent
        // as it is. The argument order is token, type, id, page, page size, refresh flag.
        if (DataHelper.getStringSF(mContext,"token")!=null){
            mPresenter.storeActivityProductApp(DataHelper.getStringSF(mContext,"token"),getArguments().getString("type"),getArguments().getString("id"),page,pageSize,pullToRefresh);
        }else {
            mPresenter.storeActivityProductApp("",getArguments().getString("type"),getArguments().getString("id"),page,pageSize,pullToRefresh);
        }
    }

    /**
     * The callbacks from here to showData have no body; on this screen only showData and
     * showMessage react to the presenter.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void getStoreBean(StoreBean data) {

    }

    @Override
    public void getBelongUid(String belongUid) {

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
    public void showData(StoreActivityProductBean data) {
        // A null result is ignored. Otherwise setNewInstance replaces the header list with the
        // result's limit-time items rather than appending to it.
        if (data!=null){
            mAllianceHeadStoreActivityAdapter.setNewInstance(data.getLimitTime());
        }
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // No permission requester is supplied; callers get null.
        return null;
    }
}
