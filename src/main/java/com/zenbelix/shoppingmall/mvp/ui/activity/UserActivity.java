/*
 * Lists users in a pull-to-refresh RecyclerView that loads more pages as its end comes into view.
 * initData wires the refresh and scroll listeners and starts the first load. The UserPresenter
 * drives the view through showLoading and hideLoading, which toggle the spinner, and through
 * startLoadMore and endLoadMore, which toggle isLoadingMore. The scroll listener reads both
 * states, so it asks for a page only when neither a refresh nor a page load is running.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerUserComponent;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;
import com.zenbelix.shoppingmall.mvp.presenter.UserPresenter;

import javax.inject.Inject;

/**
 * The user list (GET users through UserModel): a pull refreshes it from the first page, and the
 * next page loads whenever the last row is in sight and the last page came back full (the
 * presenter checks that). Nothing in the app opens it.
 */
public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    /**
     * Bound from the layout by ButterKnife. initData dereferences both, so the binding must be
     * done before initData runs.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * All three come from the DaggerUserComponent built in setupActivityComponent.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;

    /**
     * True while a further page is loading, so scrolling does not ask for it twice.
     */
    private boolean isLoadingMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A pull asks for a fresh first page by passing true.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.requestUsers(true));
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Also called with 0, 0 after a layout that changed the rows in sight: a list shorter
                // than its window, or one brought to its end without a scroll (where a swipe scrolls
                // nothing and so is never reported), loads on too.
                if (!isLoadingMore && !mSwipeRefreshLayout.isRefreshing()
                        && !recyclerView.canScrollVertically(1)) {
                    // Passing false asks for the page after the rows already shown.
                    mPresenter.requestUsers(false);
                }
            }
        });
        // The first load also goes through the refresh path.
        mPresenter.requestUsers(true);
    }

    @Override
    public void showLoading() {
        // The spinner also serves as the refresh state that the scroll listener checks before
        // loading more.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore() {
        // While this flag is set, the scroll listener asks for no further page.
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns the injected instance, for presenter calls that need permissions.
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The rows' image loads are freed while the list is still bound.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }
}
