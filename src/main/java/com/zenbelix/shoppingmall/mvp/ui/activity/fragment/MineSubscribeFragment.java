/*
 * Shows the subscriptions of the user with a stored token as a paged list with header rows, and
 * lets the user select rows and delete them. newInstance stores contentType and orderType as
 * arguments, and initData reads them back and attaches the injected adapter. The refresh and
 * load-more listeners then ask the presenter for page 1 or the next page, passing pullToRefresh
 * along with it. EventSubscribeTag events switch delete mode on and off. Tapping a row's checkbox
 * flips its ischeck flag, and deleteStatistics rebuilds del, the list of selected eids that
 * getDeleteId joins for the delete request.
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
import com.zenbelix.shoppingmall.app.event.EventSubscribeTag;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeItemBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSubscribeAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MineSubscribeFragment extends BaseFragment<MinePresenter> implements MainContract.MineView<String> {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    MineSubscribeAdapter mMineSubscribeAdapter;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;
    @BindView(R.id.con_delete)
    ConstraintLayout conDelete;
    @BindView(R.id.cb_all)
    AppCompatCheckBox cbAll;

    /**
     * Current page. A refresh resets it to 1, and each load-more increments it before requesting,
     * so the first load-more asks for page 2.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Sort order sent with every request. The default "0" is replaced by a non-empty orderType
     * argument, and later by any EventSubscribeTag that has isRefresh set.
     */
    private String orderType = "0";
    /**
     * Sent with each page request: true when loading from page 1 on refresh, false for load-more.
     */
    private boolean pullToRefresh = true;
    /**
     * Content type sent with each request; taken from the contentType argument when that is
     * non-empty.
     */
    private String type = "0";

    /**
     * initData reads these arguments back; a null or empty value keeps the field's default "0".
     */
    public static MineSubscribeFragment newInstance(String contentType, String orderType) {
        Bundle bundle = new Bundle();

        MineSubscribeFragment fragment = new MineSubscribeFragment();
        bundle.putString("contentType", contentType);
        bundle.putString("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view, which fills mPresenter and
     * mMineSubscribeAdapter; initData uses both.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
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

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced without a null check, so the fragment needs arguments, as
        // newInstance provides.
        if (!TextUtils.isEmpty(getArguments().getString("contentType"))) {
            type = getArguments().getString("contentType");
        }
        if (!TextUtils.isEmpty(getArguments().getString("orderType"))) {
            orderType = getArguments().getString("orderType");
        }
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false));

        recycler.setAdapter(mMineSubscribeAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting: after page 3 has loaded, load-more asks for page 4
                // with pullToRefresh false.
                ++page;
                pullToRefresh = false;
                initData(page);
                mMineSubscribeAdapter.notifyDataSetChanged();
                // The load-more animation is finished right after the request is issued, not when
                // its result comes back.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and flags the request as a refresh.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mMineSubscribeAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });
        mMineSubscribeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter instanceof MineSubscribeAdapter) {
                    // Header rows open nothing. For any other row, the eid and content type of the
                    // wrapped DataBean go to isCheckDetail.
                    if (!mMineSubscribeAdapter.getItem(position).isHeader()) {
                        // Unlike the list requests, which need a non-empty token, this only checks
                        // for null and passes an empty string when no token is stored.
                        if (DataHelper.getStringSF(getContext(), "token") != null) {
                            mPresenter.isCheckDetail(DataHelper.getStringSF(getContext(), "token"), String.valueOf(((SubscribeBean.DataBeanX.DataBean) mMineSubscribeAdapter.getData().get(position).getObject()).getEid()), ((SubscribeBean.DataBeanX.DataBean) mMineSubscribeAdapter.getData().get(position).getObject()).getContenttype());
                        } else {
                            mPresenter.isCheckDetail("", String.valueOf(((SubscribeBean.DataBeanX.DataBean) mMineSubscribeAdapter.getData().get(position).getObject()).getEid()), ((SubscribeBean.DataBeanX.DataBean) mMineSubscribeAdapter.getData().get(position).getObject()).getContenttype());
                        }

                    }
                }
            }
        });
        // Only taps on a row's ch_save view reach the child listener below. It flips that row's
        // ischeck flag and then recomputes the selection.
        mMineSubscribeAdapter.addChildClickViewIds(R.id.ch_save);
        mMineSubscribeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!mMineSubscribeAdapter.getItem(position).isHeader()) {
                    boolean ischeck = ((SubscribeBean.DataBeanX.DataBean) mMineSubscribeAdapter.getData().get(position).getObject()).isIscheck();
                    ((SubscribeBean.DataBeanX.DataBean) mMineSubscribeAdapter.getData().get(position).getObject()).setIscheck(!ischeck);
                    mMineSubscribeAdapter.notifyDataSetChanged();
                    // Must follow every change to ischeck, because the delete button reads the del
                    // list that deleteStatistics builds.
                    deleteStatistics();
                }
            }
        });
    }

    private void initData(int page) {
        // Requests one page only when a non-empty token is stored; otherwise nothing is requested
        // and the list stays as it is.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.ucMySubscribe(DataHelper.getStringSF(getContext(), "token"), type, page, pageSize, orderType, pullToRefresh);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showMessage(@NonNull String message) {
        // A delete result reloads the list from page 1, so the deleted rows go.
        if ("已删除".equals(message)) {
            refreshLayout.autoRefresh();
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * An event titled 完成 shows the delete bar and puts the adapter in delete mode. One titled 编辑
     * hides the bar, clears all selections and leaves delete mode. Both uncheck select-all.
     * Separately, an event with isRefresh set replaces orderType and starts a refresh.
     */
    @Subscriber(mode = ThreadMode.POST)
    private void onevent(EventSubscribeTag tag) {
        if (tag != null) {
            if ("完成".equals(tag.getTitleType())) {
                conDelete.setVisibility(View.VISIBLE);
                //设置能够删除
                mMineSubscribeAdapter.setDelete(true);
                mMineSubscribeAdapter.notifyDataSetChanged();
                cbAll.setChecked(false);

            } else if ("编辑".equals(tag.getTitleType())) {
                conDelete.setVisibility(View.GONE);
                //清楚选中状态
                cleardelected();
                //设置不能删除
                mMineSubscribeAdapter.setDelete(false);
                mMineSubscribeAdapter.notifyDataSetChanged();
                cbAll.setChecked(false);
            }
            if (tag.isRefresh()) {
                //排序刷新
                orderType = tag.getOrderType();
                refreshLayout.autoRefresh();
                mMineSubscribeAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {
    }

    /**
     * Both tv_delete and cb_all click listeners call this method, so it dispatches on the view id.
     */
    @OnClick({R.id.cb_all, R.id.tv_delete})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete://删除
                // An empty id string means nothing is selected, for example when deleteStatistics
                // found no checked rows.
                if (!"".equals(getDeleteId())) {
                    deleted();
                } else {
                    showMessage("您没有选择删除项哦～");
                }
                break;
            case R.id.cb_all:
                // The checkbox has already toggled by the time the click arrives, so isChecked is
                // the new state to apply to every row.
                if (cbAll.isChecked()) {//全选
                    checkAll(true);
                    mMineSubscribeAdapter.notifyDataSetChanged();
                } else {//全不选
                    checkAll(false);
                    mMineSubscribeAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Eids of the rows checked at the last deleteStatistics run, in list order. That method
     * replaces the whole list, so it is current only after it runs.
     */
    ArrayList<Integer> del = new ArrayList<>();

    /**
     * Joins del with commas and no spaces: eids 12, 7 and 30 become "12,7,30", and an empty del
     * gives "".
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

    /**
     * Scratch reference reused by the loops below to test each row with isHeader; it carries
     * nothing between calls.
     */
    private SubscribeItemBean publishItemBean;

    /**
     * Unchecks every non-header row, then rebuilds del, which ends up empty.
     */
    private void cleardelected() {
        for (int i = 0; i < mMineSubscribeAdapter.getData().size(); i++) {
            publishItemBean = mMineSubscribeAdapter.getItem(i);
            if (!publishItemBean.isHeader()) {//非头布局
                ((SubscribeBean.DataBeanX.DataBean)mMineSubscribeAdapter.getData().get(i).getObject()).setIscheck(false);
            }
        }
        mMineSubscribeAdapter.notifyDataSetChanged();
        deleteStatistics();
    }

    /**
     * Sets the check flag of every non-header row to b and rebuilds del; with b true, del ends up
     * holding every such row's eid.
     */
    private void checkAll(boolean b) {
        for (int i = 0; i < mMineSubscribeAdapter.getData().size(); i++) {
            if (mMineSubscribeAdapter.getData().get(i) != null) {
                publishItemBean = mMineSubscribeAdapter.getItem(i);
                if (!publishItemBean.isHeader()) {
                    ((SubscribeBean.DataBeanX.DataBean) mMineSubscribeAdapter.getData().get(i).getObject()).setIscheck(b);
                }
            }
        }
        mMineSubscribeAdapter.notifyDataSetChanged();
        deleteStatistics();
    }

    private void deleted() {
        // Sends the comma-joined selected eids for deletion, but only when a non-empty token is
        // stored.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.ucMySubscribeDelete(DataHelper.getStringSF(getContext(), "token"), getDeleteId());
        }
    }

    /**
     * 删除统计
     */
    private void deleteStatistics() {
        // Starts a new list each call so unchecked rows drop out. Example: rows eid 5 checked, a
        // header, eid 9 unchecked and eid 11 checked give [5, 11].
        del = new ArrayList<>();
        for (int i = 0; i < mMineSubscribeAdapter.getData().size(); i++) {
            publishItemBean = mMineSubscribeAdapter.getItem(i);
            if (!publishItemBean.isHeader()) {//非头布局
                if (mMineSubscribeAdapter.getData().get(i) != null) {
                    if (((SubscribeBean.DataBeanX.DataBean)mMineSubscribeAdapter.getData().get(i).getObject()).isIscheck()) {
                        del.add(((SubscribeBean.DataBeanX.DataBean)mMineSubscribeAdapter.getData().get(i).getObject()).getEid());
                    }
                }
            }
        }
    }

    @Override
    public void showTag(String bean) {

    }

    @Override
    public void getVersionCode(String versionCode) {

    }

    @Override
    public void showTag(BangDingStatusBean bean) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
