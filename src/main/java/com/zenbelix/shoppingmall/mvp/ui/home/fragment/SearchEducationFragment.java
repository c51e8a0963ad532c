/*
 * Shows paged search results for education content in a vertical list with pull-to-refresh and
 * load-more. The search text comes from the "search" argument. Any non-empty String posted on the
 * event bus replaces it and triggers a refresh from the first page. Refresh and load-more share
 * the private initData(int), which sends the stored token (or an empty string), the search text,
 * the page and a page size of 10 to the presenter. Tapping a type 6 row opens the video or login
 * screen; every other type goes to the presenter for a detail check.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

import android.content.Intent;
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
import com.zenbelix.shoppingmall.mvp.model.entity.SearchEducationBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.SearchEducationAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SearchEducationFragment extends BaseFragment<RecommendedFragmentPresenter> implements MainContract.RecommendFragmentView<Object>  {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @Inject
    SearchEducationAdapter reCommendNewsAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request next: refresh sets it to 1 and each load-more adds one, so after a refresh
     * and two load-mores it is 3.
     */
    private int page = 1;

    /**
     * Tells the presenter whether a request is a refresh (true) or a load-more (false).
     */
    private boolean pullToRefresh = true;
    private String searchContent = null;
    /**
     * Stores the search text under "search" for initData(Bundle); a fragment created without this
     * factory has no arguments, and that read would throw.
     */
    public static SearchEducationFragment newInstance(String search) {
        Bundle args = new Bundle();
        SearchEducationFragment mDetailFragment = new SearchEducationFragment();
        args.putString("search",search);
        mDetailFragment.setArguments(args);
        return mDetailFragment;
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    /**
     * Runs on the main thread for every String posted on the event bus; null or empty strings
     * leave the current search untouched.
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
        searchContent = getArguments().getString("search");
        refreshLayout.setEnableRefresh(true);
        // This first request is made directly with the field defaults, page 1 and pullToRefresh
        // true, without showing the refresh header.
        initData(page);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so from page 1 the first load-more fetches page 2.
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
                // Restarts paging, so the first load-more after a refresh asks for page 2 again.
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
                if(adapter instanceof SearchEducationAdapter){
                    // Every type other than 6 goes through the presenter, which receives the row's
                    // eid and its contenttype rather than its type.
                    if(reCommendNewsAdapter.getData().get(position).getType() != 6) {
                        if (DataHelper.getStringSF(getContext(), "token") != null) {
                            // A null stored token is sent as an empty string.
                            mPresenter.isCheckDetail(DataHelper.getStringSF(getContext(), "token"), String.valueOf(reCommendNewsAdapter.getData().get(position).getEid()), reCommendNewsAdapter.getData().get(position).getContenttype());
                        } else {
                            mPresenter.isCheckDetail("", String.valueOf(reCommendNewsAdapter.getData().get(position).getEid()), reCommendNewsAdapter.getData().get(position).getContenttype());
                        }
                    }else{
                        // type 6 opens the video page directly, which requires a login
                        if(!TextUtils.isEmpty(DataHelper.getStringSF(getContext(),"token"))) {
                            // This check uses isEmpty, so an empty stored token also leads to the
                            // login screen, while the other token checks here only test for null.
                            Intent intent = new Intent(getContext(), EducationVideoActivity.class);
                            Bundle bundle = new Bundle();
                            // The video screen receives the eid as a string under "id".
                            bundle.putString("id", String.valueOf(reCommendNewsAdapter.getData().get(position).getEid()));
                            intent.putExtras(bundle);
                            launchActivity(intent);
                        }else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            Bundle bundle = new Bundle();
                            // Puts isFinish as true in the extras for the login screen to read.
                            bundle.putBoolean("isFinish", true);
                            intent.putExtras(bundle);
                            launchActivity(intent);
                        }
                    }
                }
            }
        });
    }
    /**
     * Same flow as the culture list but through indexSearchEducationPC; the page parameter shadows
     * the field and both callers pass the field.
     */
    private void  initData(int page){
        if (DataHelper.getStringSF(mContext, "token") != null) {
            mPresenter.indexSearchEducationPC(DataHelper.getStringSF(mContext, "token"), searchContent, page, 10, pullToRefresh);
        } else {
            mPresenter.indexSearchEducationPC("", searchContent, page, 10, pullToRefresh);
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
        // A null message throws before any snackbar is shown.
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
