/*
 * Shows a paged vertical list of news items fetched through MainPresenter.appNewsNew, and asks the
 * presenter for a detail check when an item is tapped. setupFragmentComponent injects mPresenter
 * and the adapter, and initView inflates the layout whose views are then bound into rvContent and
 * refreshLayout. After that, initData(Bundle) loads page 1 and wires pull-to-refresh, load-more
 * and item clicks. The page and pullToRefresh fields are shared between the listeners, which set
 * them, and the private initData(int), which passes both to the presenter; results come back
 * through the MainContract.View callbacks.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterNewBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NewsCenterNewAdapter;

import javax.inject.Inject;

public class NewsCenterNewFragment extends BaseFragment<MainPresenter> implements MainContract.View<Object> {

    /**
     * Creates the fragment with an empty argument Bundle; this class never reads any arguments
     * back.
     */
    public static NewsCenterNewFragment newInstance() {
        Bundle args = new Bundle();
        NewsCenterNewFragment fragment = new NewsCenterNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    NewsCenterNewAdapter mNewsCenterNewAdapter;
    /**
     * Page number sent with each request: it starts at 1, is reset to 1 on refresh and is
     * incremented by load-more, so after two load-more gestures it is 3.
     */
    private int page = 1;
    /**
     * Sent with every request: true for the first load and for refreshes, false for load-more.
     */
    private boolean pullToRefresh = true;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with MainModule bound to this fragment as the view, then
        // injects mPresenter and mNewsCenterNewAdapter; both must be set before initData(Bundle)
        // uses them.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        refreshLayout.setEnableRefresh(true);
        // Requests page 1 before any listener is attached, so the list starts loading without a
        // gesture.
        initData(page);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both fields must be reset before initData reads them; otherwise a refresh after
                // load-more would request the later page with pullToRefresh false.
                page = 1;
                pullToRefresh = true;
                initData(page);

                mNewsCenterNewAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increments before requesting, so from page 1 the first load-more asks for page
                // 2.
                page++;
                pullToRefresh = false;
                initData(page);
                mNewsCenterNewAdapter.notifyDataSetChanged();
                refreshlayout.finishLoadMore(true);
            }
        });
        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter must be attached here, after injection has supplied it, for rvContent to
        // show any items.
        rvContent.setAdapter(mNewsCenterNewAdapter);
        mNewsCenterNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data list, which is cast to
                // NewsCenterNewBean, so the list must hold that type.
                if (adapter instanceof NewsCenterNewAdapter) {
                    // When a token is stored it is read a second time and sent; otherwise an empty
                    // string is sent, so the check is requested either way, with the item's cid as
                    // a String and 0 as the last argument.
                    if (DataHelper.getStringSF(getContext(), "token") != null) {
                        mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getContext(), "token"), String.valueOf(((NewsCenterNewBean) mNewsCenterNewAdapter.getData().get(position)).getCid()), 0);
                    } else {
                        mPresenter.culturalDetailIsCheck("", String.valueOf(((NewsCenterNewBean) mNewsCenterNewAdapter.getData().get(position)).getCid()), 0);
                    }

                }
            }
        });

    }

    /**
     * Requests one page of 10 items, with the stored token or an empty string, and the current
     * pullToRefresh flag; the page comes only from pageIndex, not from the field.
     */
    private void initData(int pageIndex) {

        if (DataHelper.getStringSF(getContext(), "token") != null) {

            mPresenter.appNewsNew(DataHelper.getStringSF(getContext(), "token"), pageIndex, 10, pullToRefresh);
        } else {
            mPresenter.appNewsNew("", pageIndex, 10, pullToRefresh);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null, so callers get no permission helper from this view.
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showData(Object homeListData) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showTag(String dot) {

    }
}
