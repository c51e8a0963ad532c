/*
 * Shows a paged, pull-to-refresh list of courses loaded through
 * MainPresenter.onlineClassAllCourses. Tapping an item opens the course video screen, or the login
 * screen when no token is stored. Refresh resets page to 1 with pullToRefresh true, and load-more
 * advances page with pullToRefresh false. A load-more is closed in two steps: startLoadMore
 * records the row count and endLoadMore compares against it, rolling page back when nothing was
 * added, then finishes the footer. The refresh indicator is finished right after the request is
 * sent.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import javax.inject.Inject;

public class EducationAllFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    EducationAllAdapter mOnLineLiveAdapter;

    private int page = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;
    /**
     * How many rows the list held when the last load-more began.
     */
    private int loadedBefore;
    /**
     * Starts true, so the direct first request is sent as a refresh.
     */
    private boolean pullToRefresh = true;

    public static EducationAllFragment newInstance() {
        Bundle args = new Bundle();
        EducationAllFragment fragment = new EducationAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        return inflater.inflate(R.layout.layout_recycler, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mOnLineLiveAdapter);

        refreshLayout.setEnableRefresh(true);
        // Page 1 is requested by the direct initData call and again by autoRefresh, whose
        // listener is attached below; both replace the list.
        refreshLayout.autoRefresh();
        initData(page);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; endLoadMore undoes it when the reply adds no rows.
                page++;
                pullToRefresh = false;
                initData(page);
                // The adapter is notified right after the request is sent, before any response
                // arrives; the footer is finished in endLoadMore, once the reply is in.
                mOnLineLiveAdapter.notifyDataSetChanged();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                pullToRefresh = true;
                initData(page);
                mOnLineLiveAdapter.notifyDataSetChanged();
                // Finishes the indicator at once, without waiting for the reply.
                refreshLayout.finishRefresh(true);
            }
        });

        mOnLineLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof EducationAllAdapter) {
                    // A null or empty token leads to login here, while initData still sends an
                    // empty token for list requests.
                    if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                        Intent intent = new Intent(getContext(), EducationVideoActivity.class);
                        Bundle bundle = new Bundle();
                        // The item's eid, not its id, is passed to the video screen as a String
                        // extra under "id".
                        bundle.putString("id", String.valueOf(mOnLineLiveAdapter.getData().get(position).getEid()));
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        // Passed to the login screen as the boolean extra "isFinish".
                        bundle.putBoolean("isFinish", true);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }
                }
            }
        });
    }

    private void initData(int page) {
        // A missing token is sent as an empty string; the constant "0" is passed unchanged.
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.onlineClassAllCourses(DataHelper.getStringSF(getContext(), "token"), "0", page, pageSize, pullToRefresh);
        } else {
            mPresenter.onlineClassAllCourses("", "0", page, pageSize, pullToRefresh);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message even though the parameter is annotated @NonNull.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {
        // Snapshot taken when a load-more begins, for endLoadMore to compare against.
        loadedBefore = mOnLineLiveAdapter.getData().size();
    }

    @Override
    public void endLoadMore() {
        // A page that failed or brought nothing is asked for again next time.
        if (mOnLineLiveAdapter.getData().size() == loadedBefore) {
            page--;
        }
        // The footer is finished with success whether or not rows were added.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null rather than an RxPermissions instance.
        return null;
    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(String data) {

    }
}
