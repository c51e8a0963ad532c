/*
 * Shows a paged list of online course entries and opens a video screen for a clicked entry, or the
 * login screen when no token is stored. initData(Bundle) attaches the injected adapter and
 * registers refresh, load-more and click listeners. Every load goes through initData(int), which
 * calls the presenter's onlineClassAllCourses with the shared page, pageSize and pullToRefresh
 * fields. Refresh resets to page 1 and load-more advances the page.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import javax.inject.Inject;

public class OnLineLiveFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {

    @Inject
    EducationAllAdapter mOnLineLiveAdapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page number; onRefresh sets it to 1 and each load-more adds one, e.g. 1, then 2,
     * then 3.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Starts true so the first load is sent as a refresh; load-more sets it false and onRefresh
     * sets it back to true.
     */
    private boolean pullToRefresh = true;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read from it.
     */
    public static OnLineLiveFragment newInstance() {
        OnLineLiveFragment fragment = new OnLineLiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and mOnLineLiveAdapter; both are used in initData, so this must run
        // first.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the recycler and refreshLayout ids, or view binding throws.
        return inflater.inflate(R.layout.layout_recycler, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(mOnLineLiveAdapter);
        refreshLayout.setEnableRefresh(true);
        // autoRefresh may fire onRefresh, which also calls initData, so the first page can be
        // asked for twice; both replace the list.
        refreshLayout.autoRefresh();
        initData(page);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request: after page 1 this asks for page 2, ten items per
                // page.
                page++;
                pullToRefresh = false;
                initData(page);
                mOnLineLiveAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next load-more ask for page 2.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mOnLineLiveAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        mOnLineLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter instanceof EducationAllAdapter) {
                    // TextUtils.isEmpty treats a null and an empty token alike, so a blank stored
                    // token leads to login, while initData sends that same blank token as is. With
                    // a token, the entry's eid goes to EducationVideoActivity under the key id.
                    if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                        Intent mIntent = new Intent(getContext(), EducationVideoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", String.valueOf(mOnLineLiveAdapter.getData().get(position).getEid()));
                        mIntent.putExtras(bundle);
                        launchActivity(mIntent);
                    } else {
                        Intent mIntent = new Intent(getContext(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFinish", true);
                        mIntent.putExtras(bundle);
                        launchActivity(mIntent);
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the page field, and callers pass that field. A null token is sent as
     * an empty string, and the fixed argument is sent unchanged on every call.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.onlineClassAllCourses(DataHelper.getStringSF(getContext(), "token"), "1", page, pageSize, pullToRefresh);
        } else {
            mPresenter.onlineClassAllCourses("", "1", page, pageSize, pullToRefresh);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * These view callbacks are left empty; this screen ignores them.
     */
    @Override
    public void startLoadMore() { }

    @Override
    public void endLoadMore() { }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null, so no RxPermissions is available from this view.
        return null;
    }

    @Override
    public void setData(Object data) { }

    @Override
    public void showData(String data) { }

    @Override
    public void showTag(String data) { }


}
