/*
 * Lists posts in a vertical RecyclerView through an injected BBSRecommendAdapter, requesting pages
 * from MainPresenter with the fixed second argument "0". After Dagger injects the presenter and
 * adapter, initData(Bundle) attaches the adapter and sends a first request. It then registers the
 * pull-down and load-more handlers, which change the shared page and pullToRefresh fields before
 * each request. A tapped row sends its cid to culturalDetailIsCheck together with the saved token
 * or an empty string.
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

public class ChatHorizontalAllianceFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {

    @Inject
    BBSRecommendAdapter mBBSRecommendAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current page, starting at 1. Each load-more adds one and each refresh sets it back to 1, so
     * three load-mores from the start reach page 4.
     */
    private int page = 1;
    /**
     * Number of items asked for per request, fixed at 10.
     */
    private int pageNum = 10;
    /**
     * Passed along with each list request. It defaults to false, which the initial request sends;
     * it is set true before a refresh and false before a load-more.
     */
    private boolean pullToRefresh;

    /**
     * Returns a new fragment carrying an empty Bundle that nothing here reads.
     */
    public static ChatHorizontalAllianceFragment newInstance() {
        Bundle args = new Bundle();
        ChatHorizontalAllianceFragment fragment = new ChatHorizontalAllianceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Creates the Dagger component with this fragment passed to MainModule and injects the
        // presenter and adapter. Both fields must be set before initData(Bundle) uses them.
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
        // Asks for page 1 at once with pullToRefresh false, before either listener exists.
        initData(page);
        //上拉加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increments the page first so the request targets the following page, for example
                // page 2 after the initial load.
                page++;
                pullToRefresh = false;
                initData(page);
                // Called as soon as the request is sent, not when its data comes back; the
                // load-more is then closed as successful.
                mBBSRecommendAdapter.notifyDataSetChanged();
                refreshlayout.finishLoadMore(true);//传入false表示加载失败
            }
        });
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down always restarts at page 1 and marks the request as a refresh.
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
                // Acts only for a BBSRecommendAdapter; the position indexes mBBSRecommendAdapter's
                // data to read the post's cid.
                if (adapter instanceof BBSRecommendAdapter) {
                    // With a stored "token" that value is sent, otherwise an empty string is sent.
                    // The cid is sent as text, so 7 becomes "7", followed by a constant 0.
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
     * Private overload used by the listeners and the first load; its page parameter hides the
     * field. Sends the token or an empty string, "0", the page, pageNum, pullToRefresh and a
     * trailing empty string.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(getContext(), "token") != null)
            mPresenter.culturalIndexBBSList(DataHelper.getStringSF(getContext(), "token"), "0", page, pageNum, pullToRefresh, "");
        else
            mPresenter.culturalIndexBBSList("", "0", page, pageNum, pullToRefresh, "");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message with an exception, then shows the text in a snackbar.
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
        // Gives callers no RxPermissions instance.
        return null;
    }
}
