/*
 * Shows one store's products as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. initData(Bundle) sets up the refresh layout, the list and
 * the click handler, and its autoRefresh call starts the first load. Every page request goes
 * through the private initData(int), which passes the presenter the saved token, the type and id
 * arguments, the page number and the pullToRefresh flag. startLoadMore and endLoadMore compare the
 * adapter's row count before and after a load to decide whether page steps back.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.content.Intent;
import android.os.Bundle;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreProductAdapter;

import javax.inject.Inject;

public class AllianceStoreFragment extends BaseFragment<AlliancePresenter> implements MainContract.AllianceView<String> {

    /**
     * Page number of the next request, starting at 1. A refresh resets it to 1, a load-more adds
     * one, and endLoadMore can take that step back.
     */
    private int page=1;
    /**
     * Rows asked for per request, passed unchanged to the presenter.
     */
    private int pageSize=10;
    /**
     * How many rows the list held when the last load-more began.
     */
    private int loadedBefore;
    /**
     * Sent with every request: true for a refresh and false for a load-more. It starts true so the
     * first automatic load goes out as a refresh.
     */
    private boolean pullToRefresh = true;
    /**
     * Set by the members injector, together with the presenter, when setupFragmentComponent calls
     * inject.
     */
    @Inject
    AllianceStoreProductAdapter mAllianceStoreProductAdapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Stores id and type as fragment arguments. initData(int) reads both back with getArguments on
     * every request, so the fragment has to be created here or getArguments gives null.
     */
    public static AllianceStoreFragment newInstance(String id, String type) {
        Bundle args = new Bundle();
        AllianceStoreFragment fragment = new AllianceStoreFragment();
        args.putString("id",id);
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as MainModule's view and injects the presenter
        // and adapter. Both must be present before initData uses them.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_recycler, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();                //第一次进入触发自动刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page before asking for it, for example from 2 to 3. If page 3
                // adds no rows, endLoadMore brings it back to 2, so the next load-more asks for 3
                // again.
                page++;
                pullToRefresh=false;
                initData(page);
                // The request has only been started here, so this redraw happens before any
                // results arrive; load-more ends in endLoadMore, once the reply is in.
                mAllianceStoreProductAdapter.notifyDataSetChanged();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over at the first page and is sent with the refresh flag set.
                page = 1;
                pullToRefresh=true;
                initData(page);
                mAllianceStoreProductAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
        // Vertical list backed by the injected adapter, whose rows the click handler below reads
        // by position.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(recycler , layoutManager);
        recycler.setAdapter(mAllianceStoreProductAdapter);

        mAllianceStoreProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(),AllianceDetailActivity.class);
                Bundle bundle = new Bundle();
                // The tapped row's gid, turned into a string, is what the detail screen receives
                // under the key "id".
                bundle.putString("id", String.valueOf((mAllianceStoreProductAdapter.getData().get(position)).getGid()));
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });
    }

    private void initData(int page) {

        // The token comes from shared preferences, and with none saved an empty string is sent
        // instead. The type, id, page, size and flag arguments are the same in both branches.
        if (DataHelper.getStringSF(mContext,"token")!=null){
            mPresenter.storeAllProductApp(DataHelper.getStringSF(mContext,"token"),
                    getArguments().getString("type"),
                    getArguments().getString("id"),
                    page,
                    pageSize,
                    pullToRefresh);
        }else {
            mPresenter.storeAllProductApp("",
                    getArguments().getString("type"),
                    getArguments().getString("id"),
                    page,
                    pageSize,
                    pullToRefresh);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {
        // For example, 20 rows here and still 20 rows in endLoadMore means the request added
        // nothing.
        loadedBefore = mAllianceStoreProductAdapter.getData().size();
    }

    @Override
    public void endLoadMore() {
        // A page that failed or brought nothing is asked for again next time.
        if (mAllianceStoreProductAdapter.getData().size() == loadedBefore) {
            page--;
        }
        // The load-more state is ended as successful whether or not the page was rolled back, so
        // the layout accepts the next load-more.
        refreshLayout.finishLoadMore(true);//传入false表示加载失败
    }

    @Override
    public void showData(String dataList) {

    }

    @Override
    public void getBelongUid(String data) {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

    }

    @Override
    public void showTag(String data) {

    }

    @Override
    public void showCarNumber(String data) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
