/*
 * Shows the daily-specials list as a vertical, paged list inside a pull-to-refresh layout.
 * setupFragmentComponent injects the presenter and adapter that initData uses. initData attaches
 * refresh and load-more listeners that reset or advance the page counter and request that page
 * through the private initData(int) with the "id" argument. Tapping an item opens the detail
 * screen with the item's gid as the "id" extra. showData has no body, so this class does nothing
 * with results that arrive through that callback.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDayBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDayAdapter;

import javax.inject.Inject;

public class AllianceDayFragment extends BaseFragment<AlliancePresenter> implements MainContract.AllianceView<AllianceDayBean>{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    AllianceDayAdapter mAllianceDayAdapter;

    /**
     * Page numbers start at 1: a refresh sets the page to 1 and each load-more adds one before
     * requesting, so the first load-more asks for page 2.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True for refresh requests and false for load-more requests; passed to the presenter as the
     * last argument.
     */
    private boolean pullToRefresh = true;

    /**
     * Only "id" is stored; the private initData(int) reads it on every request.
     */
    public static AllianceDayFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        AllianceDayFragment fragment = new AllianceDayFragment();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_alliance_day_recycler, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ArmsUtils.configRecyclerView(recycler,new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // The adapter is attached before autoRefresh so the first page has a list to land in.
        recycler.setAdapter(mAllianceDayAdapter);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.autoRefresh();//自动刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                pullToRefresh = false;
                // The request goes out with the incremented page. The adapter refresh and footer
                // close below do not wait for the presenter's answer.
                initData(page);
                mAllianceDayAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() { //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the next load-more continue from page 2.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mAllianceDayAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });
        mAllianceDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes this adapter's data; String.valueOf turns the gid into the
                // string "id" the detail screen reads.
                if (adapter instanceof AllianceDayAdapter){
                    Intent intent=new Intent(getContext(), AllianceDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id", String.valueOf(mAllianceDayAdapter.getData().get(position).getGid()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });
    }

    /**
     * 每天特惠
     */
    private void initData(int page) {
        // The stored token is sent only when both it and the id argument are non-empty; otherwise
        // the token goes as "". For example, token "abc" with an empty id takes the else branch,
        // so the request carries "" as token and the empty id. Arguments go in the order token,
        // page, page size, id, refresh flag.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(),"token"))&&!TextUtils.isEmpty(getArguments().getString("id"))){
            mPresenter.dailySpecialsApp(DataHelper.getStringSF(getContext(),"token"),page,pageSize,getArguments().getString("id"),pullToRefresh);
        }else {
            mPresenter.dailySpecialsApp("",page,pageSize,getArguments().getString("id"),pullToRefresh);
        }
    }

    /**
     * These interface callbacks have no body on this screen.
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
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showCarNumber(String carNumber) {

    }

    @Override
    public void getBelongUid(String belongUid) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showData(AllianceDayBean data) {

    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // No permission requester is supplied; callers get null.
        return null;
    }
}
