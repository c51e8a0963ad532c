/*
 * Shows the user's own published items in pages requested through the presenter's ucMyPublish,
 * with pull-to-refresh, load-more and multi-select deletion. The contentType and orderType
 * arguments pick what is listed. EventSendTag events switch edit mode on ("完成") or off ("编辑") and
 * can change orderType and trigger a reload. Selection lives in each row's DataBean ischeck flag;
 * deleteStatistics turns the checked rows into the del list of eids, which getDeleteId joins for
 * ucMyPublishDelete. Header rows carry no DataBean and are skipped by every loop. Tapping a
 * non-header row calls isCheckDetail with its eid and content type.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.zenbelix.shoppingmall.app.event.EventSendTag;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PublishBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PublishItemBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSendAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MineSendFragment extends BaseFragment<MinePresenter> implements MainContract.MineView<String> {

    @BindView(R.id.cb_all)
    AppCompatCheckBox cbAll;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;
    @BindView(R.id.con_delete)
    ConstraintLayout conDelete;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @Inject
    MineSendAdapter mMineSendAdapter;
    /**
     * Scratch holder for the row the current loop is inspecting. It keeps no meaning between
     * calls.
     */
    private PublishItemBean publishItemBean;

    /**
     * Empty or null values leave the defaults "0" in place. A fragment built without this method
     * has no arguments bundle, and initData would throw when reading it.
     */
    public static MineSendFragment newInstance(String contentType,String orderType) {
        Bundle args = new Bundle();
        MineSendFragment fragment = new MineSendFragment();
        args.putString("contentType", contentType);
        args.putString("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the eids of the checked non-header rows as strings. It is only current after
     * deleteStatistics runs, so every change to an ischeck flag is followed by that call.
     */
    ArrayList<String> del = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_send_recycler, container, false);
    }

    /**
     * page starts at 1 and each request asks for pageSize (10) items. pullToRefresh is passed to
     * the presenter to tell a refresh apart from a load-more.
     */
    private int page = 1, pageSize = 10;
    private String orderType = "0";
    private boolean pullToRefresh = true;
    private String type = "0";
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // TextUtils.isEmpty treats a missing key (null) the same as an empty string, so either
        // keeps the default.
        if (!TextUtils.isEmpty(getArguments().getString("contentType"))) {
            type = getArguments().getString("contentType");
        }
        if (!TextUtils.isEmpty(getArguments().getString("orderType"))) {
            orderType = getArguments().getString("orderType");
        }
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mMineSendAdapter);

        refreshLayout.setEnableRefresh(true);
        // The first page is requested through this refresh rather than through a direct initData
        // call.
        refreshLayout.autoRefresh(); //第一次进入触发自动刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number rises before the request; after page 1, the first load-more asks
                // for page 2. The footer is closed as soon as the request is issued.
                page++;
                pullToRefresh = false;
                initData(page);
                mMineSendAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mMineSendAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });
        mMineSendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter instanceof MineSendAdapter) {
                    // Header rows have no DataBean behind them, so taps on them are ignored before
                    // the cast below.
                    if (mMineSendAdapter.getItem(position).isHeader()) {
                        return;
                    }
                    // A null token is sent as an empty string so the detail check still runs. A
                    // stored empty token takes the first branch and goes out unchanged.
                    if (DataHelper.getStringSF(getContext(), "token") != null) {
                        mPresenter.isCheckDetail(DataHelper.getStringSF(getContext(), "token"), String.valueOf(((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(position).getObject()).getEid())
                                , ((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(position).getObject()).getContenttype());
                    } else {
                        mPresenter.isCheckDetail("", String.valueOf(((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(position).getObject()).getEid())
                                , ((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(position).getObject()).getContenttype());
                    }
                }
            }
        });
        // Only the ch_save view inside a row reports child clicks; the listener below toggles that
        // row's selection.
        mMineSendAdapter.addChildClickViewIds(R.id.ch_save);
        mMineSendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (mMineSendAdapter.getItem(position).isHeader()) {
                    return;
                }
                // Flips the row's flag, redraws, then rebuilds del so the delete button sees the
                // new selection.
                boolean mBoolean = ((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(position).getObject()).isIscheck();
                ((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(position).getObject()).setIscheck(!mBoolean);
                mMineSendAdapter.notifyDataSetChanged();
                deleteStatistics();
            }
        });
    }

    private void initData(int page) {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.ucMyPublish(DataHelper.getStringSF(getContext(), "token"), type,page,pageSize,orderType, pullToRefresh);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(EventSendTag event) {
        if (event != null) {
            // "完成" switches the adapter into delete mode and shows the delete bar. "编辑" hides the
            // bar, unchecks every row (which also empties del) and leaves delete mode. Both reset
            // the select-all box.
            if ("完成".equals(event.getTitleType())) {
                conDelete.setVisibility(View.VISIBLE);
                mMineSendAdapter.setDelete(true);
                mMineSendAdapter.notifyDataSetChanged();
                cbAll.setChecked(false);
            } else if ("编辑".equals(event.getTitleType())) {
                conDelete.setVisibility(View.GONE);
                cleardelected();
                mMineSendAdapter.setDelete(false);
                mMineSendAdapter.notifyDataSetChanged();
                cbAll.setChecked(false);
            }
            // Checked independently of the title type: a refresh event adopts the new orderType
            // and reloads, and onRefresh resets page to 1.
            if (event.isRefresh()){
                orderType = event.getOrderType();
                refreshLayout.autoRefresh();
            }
        }
    }

    @OnClick({R.id.cb_all, R.id.tv_delete})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // The checkbox has already toggled by the time the click arrives, so isChecked
                // gives the new state to apply to all rows.
                if (cbAll.isChecked()) {
                    checkAll(true);
                    mMineSendAdapter.notifyDataSetChanged();
                } else {
                    checkAll(false);
                    mMineSendAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_delete:
                // An empty joined string means no row is checked, so the local notice is shown
                // instead of a request.
                if (!"".equals(getDeleteId())) {
                    deleted();
                } else {
                    showMessage("您没有选择删除项哦～");
                }
                break;
        }
    }

    /**
     * Joins del with commas; for example ["12","34","56"] gives "12,34,56", and an empty del gives
     * "".
     */
    private String getDeleteId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < del.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(del.get(i));
        }
        Log.e("info", "sb = " + sb.toString());
        return sb.toString();
    }

    private void cleardelected() {
        for (int i = 0; i < mMineSendAdapter.getData().size(); i++) {
            publishItemBean = mMineSendAdapter.getItem(i);
            if (publishItemBean.isHeader()) {
                continue;
            }
            ((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(i).getObject()).setIscheck(false);
        }
        mMineSendAdapter.notifyDataSetChanged();
        deleteStatistics();
    }

    /**
     * Sets every non-header row to the given state, skips null entries, then rebuilds del to
     * match.
     */
    private void checkAll(boolean ischeck) {
        for (int i = 0; i < mMineSendAdapter.getData().size(); i++) {
            if (mMineSendAdapter.getData().get(i) != null) {
                publishItemBean = mMineSendAdapter.getItem(i);
                if (publishItemBean.isHeader()) {
                    continue;
                }
                ((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(i).getObject()).setIscheck(ischeck);
            }
        }
        mMineSendAdapter.notifyDataSetChanged();
        deleteStatistics();
    }

    /**
     * Nothing is sent without a stored token. The ids go out as one comma-separated string.
     */
    private void deleted() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.ucMyPublishDelete(DataHelper.getStringSF(getContext(), "token"), getDeleteId());
        }
    }

    /**
     * Replaces del with a fresh list. For example, rows [header, eid 7 checked, eid 9 unchecked,
     * eid 11 checked] give ["7","11"].
     */
    private void deleteStatistics() {
        del = new ArrayList<>();
        for (int i = 0; i < mMineSendAdapter.getData().size(); i++) {
            publishItemBean = mMineSendAdapter.getItem(i);
            if (publishItemBean.isHeader()) {
                continue;
            }
            if (mMineSendAdapter.getData().get(i) != null) {
                if (((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(i).getObject()).isIscheck()) {
                    del.add(String.valueOf(((PublishBean.DataBeanX.DataBean) mMineSendAdapter.getData().get(i).getObject()).getEid()));
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any message other than the no-selection notice, such as the result of a delete, also
        // reloads the list. The local notice only shows a snackbar. The reload happens before the
        // null check.
        if (!"您没有选择删除项哦～".equals(message)) {
            refreshLayout.autoRefresh();
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
    @Override
    public void endLoadMore() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // No permission helper is offered; callers get null.
        return null;
    }

    @Override
    public void getVersionCode(String version_code) {

    }

    @Override
    public void startLoadMore() {

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showTag(@NonNull String imsg) {

    }

    @Override
    public void showJsonObject(@NonNull JsonObject jsonObject) {

    }

    @Override
    public void showData(String data_time) {

    }

    @Override
    public void showTag(BangDingStatusBean statusBean) {

    }
}
