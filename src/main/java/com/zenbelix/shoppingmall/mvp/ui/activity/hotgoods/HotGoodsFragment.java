/*
 * Shows a three-column grid of goods for the id passed in through newInstance, loads it a page at
 * a time through the presenter's activeGoods call, and opens a detail screen when an item is
 * tapped. The page and pullToRefresh fields are shared state: the refresh listener resets them to
 * page 1 and true, and the load-more listener advances the page and sets false, before both call
 * the private initData. Injection must run before initData, because initData uses the injected
 * adapter and presenter. Nearly all other view callbacks are left empty.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.hotgoods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDayBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HotGoodsAdapter;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;

import javax.inject.Inject;

public class HotGoodsFragment extends BaseFragment<AlliancePresenter> implements MainContract.AllianceView<AllianceDayBean> {

    @Inject
    HotGoodsAdapter mAllianceDayAdapter;

    /**
     * Current page number, starting at 1; a refresh puts it back to 1 and each load-more adds one,
     * so two load-mores after a refresh request page 3.
     */
    private int page =1;

    /**
     * Number of items asked for on each request, matching four full rows of the three-column grid.
     */
    private int pageSize =12;
    /**
     * True when the latest request came from a refresh and false when it came from a load-more; it
     * is forwarded unchanged to activeGoods.
     */
    private boolean pullToRefresh=true;


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The id is kept in the arguments bundle, so it is still there when the fragment is rebuilt;
     * initData reads it back under the same "id" key.
     */
    public static HotGoodsFragment newInstance(String id) {

        Bundle bundle = new Bundle();
        HotGoodsFragment fragment = new HotGoodsFragment();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Sets the presenter and the adapter that initData uses; the module receives this fragment
        // as its view.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.layout_hot_goods_recycler,container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(this.getContext(), 5), ArmsUtils.dip2px(this.getContext(), 5)));
        recycler.setAdapter(mAllianceDayAdapter);
        refreshLayout.setEnableRefresh(true);
        // autoRefresh is called before the two listeners below are set.
        refreshLayout.autoRefresh();


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the first load-more after a refresh
                // asks for page 2.
                page++;
                pullToRefresh = false;
                initData(page);
                mAllianceDayAdapter.notifyDataSetChanged();
                // The indicator is closed right after the request is issued, without waiting for
                // its result.
                refreshLayout.finishLoadMore(true);
            }
        });



        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                pullToRefresh = true;
                initData(page);
                mAllianceDayAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        mAllianceDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row's gid is read from the injected adapter's data at the same
                // position, turned into a string and sent under the "id" extra.
                if (adapter instanceof HotGoodsAdapter) {

                    Intent intent = new Intent(getContext(), AllianceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(mAllianceDayAdapter.getData().get(position).getGid()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });
    }
    /**
     * A missing stored token or an empty id both cause an empty token to be sent. For example, a
     * stored token with an empty id still sends "", while a stored token with a non-empty id sends
     * that token. The id itself is always passed through as it is.
     */
    private void initData(int pageNumber){
        if(TextUtils.isEmpty(DataHelper.getStringSF(getContext(),"token"))||TextUtils.isEmpty(getArguments().getString("id"))){
            mPresenter.activeGoods("",pageNumber,pageSize,getArguments().getString("id"),pullToRefresh);
        }else {
            mPresenter.activeGoods(DataHelper.getStringSF(getContext(),"token"),pageNumber,pageSize,getArguments().getString("id"),pullToRefresh);
        }

    }


    @Override
    public void showData(AllianceDayBean amapDatas) {

    }
    @Override
    public void showLoading() {

    }



    @Override
    public void getBelongUid(String belongUid) {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCarNumber(String carNumber) {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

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
        return null;
    }
}
