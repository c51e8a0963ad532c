/*
 * Shows a ranked news list loaded through MainPresenter.appNewsRankingList, with pull-to-refresh
 * but no load-more, and asks the presenter for a detail check when an item is tapped. Injection
 * supplies mPresenter and mNewsCenterSortAdapter, and initView inflates a layout that also holds
 * the tvTitle field. initData(Bundle) starts a refresh, requests the list and attaches the
 * adapter. It also subscribes a one-minute timer whose callbacks do nothing. That subscription is
 * held in mCompositeDisposable and ended in onDestroy, so the timer runs only while the fragment
 * exists.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterSortBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterSortAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NewsCenterSortFragment extends BaseFragment<MainPresenter> implements MainContract.View<Object> {
    /**
     * Creates the fragment with an empty argument Bundle; no arguments are read back.
     */
    public static NewsCenterSortFragment newInstance() {
        Bundle args = new Bundle();
        NewsCenterSortFragment fragment = new NewsCenterSortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the timer subscription made in initData(Bundle) so that onDestroy can end it.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @Inject
    NewsCenterSortAdapter mNewsCenterSortAdapter;
    /**
     * Reset to 1 on refresh, but the ranking request does not include it.
     */
    private int page = 1;
    private boolean pullToRefresh = true;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter and mNewsCenterSortAdapter, with MainModule bound to this fragment as
        // the view; both are needed before initData(Bundle) runs.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates a different layout from the other news lists; it must contain rv_content,
        // refreshLayout and tv_title for the bound fields.
        return inflater.inflate(R.layout.fragment_culture_news_sort, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(true);
        // Starts the layout's refresh before the listener is attached; the request itself is made
        // on the next line.
        refreshLayout.autoRefresh();
        initData(page);
        // Only a refresh listener is set here; this fragment never changes page upward.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                pullToRefresh = true;
                initData(page);
                mNewsCenterSortAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(true);
            }
        });

        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mNewsCenterSortAdapter);
        // Emits first at once and then every minute on the io scheduler, with delivery on the main
        // thread; onNext, onError and onComplete are all empty.
        mCompositeDisposable.add(
                Observable.interval(0, 1, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Object>() {
                            @Override
                            public void onNext(Object aLong) {

                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
        mNewsCenterSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items are cast to NewsCenterSortBean by position, so the adapter's list must
                // hold that type.
                if (adapter instanceof NewsCenterSortAdapter) {
                    // When no token is stored, an empty string is sent instead; in both cases the
                    // item's cid goes as a String, with 0 as the last argument.
                    if (DataHelper.getStringSF(getContext(), "token") != null) {
                        mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getContext(), "token"), String.valueOf(((NewsCenterSortBean) mNewsCenterSortAdapter.getData().get(position)).getCid()), 0);
                    } else {
                        mPresenter.culturalDetailIsCheck("", String.valueOf(((NewsCenterSortBean) mNewsCenterSortAdapter.getData().get(position)).getCid()), 0);
                    }

                }
            }
        });
    }


    /**
     * Requests the whole ranking list with the stored token or an empty string, always passing
     * true; pageIndex is accepted but not sent.
     */
    private void initData(int pageIndex) {


        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.appNewsRankingList(DataHelper.getStringSF(getContext(), "token"), true);
        } else {
            mPresenter.appNewsRankingList("", true);
        }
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

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showTag(String dot) {

    }

    @Override
    public void showData(Object homeListData) {

    }

    /**
     * Ends the timer subscription before the base class is destroyed, so no further ticks are
     * delivered to this fragment.
     */
    @Override
    public void onDestroy() {
        // The null check guards the dispose and clear calls; the field is assigned where it is
        // declared.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }
}
