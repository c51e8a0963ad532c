/*
 * Shows paged search results for cultural content in a vertical list with pull-to-refresh and
 * load-more. The search text starts as the "search" fragment argument. Any non-empty String posted
 * on the event bus replaces it and restarts the list from the first page. Refresh and load-more
 * both go through the private initData(int), which sends the stored login token (or an empty
 * string), the search text, the page number and a page size of 10 to the presenter. Tapping a row
 * hands that item's id and type to the presenter.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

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
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchCultureBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchCultureAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SearchCultureFragment extends BaseFragment<RecommendedFragmentPresenter> implements MainContract.RecommendFragmentView<Object>  {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Package-private so the injector in the same package can assign it; the inject call in
     * setupFragmentComponent fills it before initData attaches it to the list.
     */
    @Inject
    SearchCultureAdapter reCommendNewsAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request next: refresh sets it to 1 and each load-more raises it by one, so a refresh
     * followed by two load-mores requests page 3.
     */
    private int page = 1;
    /**
     * Sent with every request so the presenter can tell a refresh (true) from a load-more (false).
     */
    private boolean pullToRefresh = true;

    private String searchContent = null;
    /**
     * Stores the search text under the "search" key that initData(Bundle) reads back; a fragment
     * built without this factory has no arguments Bundle, so that read would throw.
     */
    public static SearchCultureFragment newInstance(String content) {
        Bundle args = new Bundle();
        SearchCultureFragment mDetailFragment = new SearchCultureFragment();
        args.putString("search",content);
        mDetailFragment.setArguments(args);
        return mDetailFragment;
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }
    /**
     * Runs on the main thread for every String posted on the event bus; null or empty strings are
     * ignored, so a blank post keeps the current search and list.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void OnEvent(String content){
        if(!TextUtils.isEmpty(content)){
            searchContent = content;
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the argument set by newInstance, overwriting any text an earlier event may have
        // stored.
        searchContent = getArguments().getString("search");

        refreshLayout.setEnableRefresh(true);
        // The first page is loaded through the refresh path, so that request goes out with page 1
        // and pullToRefresh true.
        refreshLayout.autoRefresh();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so from page 1 the first load-more asks for page
                // 2.
                page++;
                pullToRefresh = false;
                initData(page);
                reCommendNewsAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pullToRefresh = true;
                initData(page);
                reCommendNewsAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(reCommendNewsAdapter);
        reCommendNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(adapter instanceof SearchCultureAdapter){
                    if(DataHelper.getStringSF(getContext(), "token") != null){
                        // The row's cid is sent as a string together with its type; the presenter
                        // decides what follows.
                        mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getContext(), "token"),String.valueOf(reCommendNewsAdapter.getData().get(position).getCid()),reCommendNewsAdapter.getData().get(position).getType());
                    }else{
                        mPresenter.culturalDetailIsCheck("",String.valueOf(reCommendNewsAdapter.getData().get(position).getCid()),reCommendNewsAdapter.getData().get(position).getType());
                    }
                }
            }
        });
    }
    /**
     * The page parameter shadows the field, but both callers pass the field, so the two agree. A
     * null stored token is sent as an empty string; otherwise the token is read again and sent
     * unchanged.
     */
    private void  initData(int page){
        if (DataHelper.getStringSF(mContext, "token") != null) {
            mPresenter.indexSearchCulturePC(DataHelper.getStringSF(mContext, "token"), searchContent, page, 10,pullToRefresh);
        }else{
            mPresenter.indexSearchCulturePC("",searchContent,page,10,pullToRefresh);
        }
    }
    @Override
    public void setData(Object data) {

    }

    @Override
    public void setUrlData(Object data) {

    }

    @Override
    public void showMenus(List<MenuBean> datas) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showBannedList(List<String> list) {

    }

    @Override
    public void showBanners(List<BannerBean> banners) {

    }

    @Override
    public void showTabLayout(List<TabLayoutBean> tabLayouts) {

    }
}
