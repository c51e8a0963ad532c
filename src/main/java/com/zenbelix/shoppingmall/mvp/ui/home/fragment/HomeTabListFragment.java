/*
 * Shows one page of the home tab as a refreshable list. Its kind argument (NEWS, STUDY, or
 * anything else for forum) fixes both the adapter shown and the presenter call that fills it.
 * newInstance must be used so the kind is in the arguments when initData reads it, and
 * setupFragmentComponent injects the presenter and all three adapters before that.
 * initData(Bundle) picks the adapter, asks for page 1, and wires refresh, load-more and row
 * clicks. The private initData(int) sends each request with the shared page and pullToRefresh
 * state and a token read from preferences.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ForumAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.NewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.StudyAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * A page of the home tab after the first: one paged list, filled by the presenter's
 * indexNewFragment (news, NewsAdapter), indexStudyFragment (learning, StudyAdapter) or
 * indexForumFragment (forum, ForumAdapter), as the "kind" argument says. The adapters are the
 * ones the presenter fills. A news row opens through culturalDetailIsCheck, a learning row
 * through isCheckDetail, and a forum row, by its cid, through culturalDetailIsCheck as a post
 * (WebDetailNewActivity), as on the forum screen's boards.
 */
public class HomeTabListFragment extends BaseFragment<RecommendedFragmentPresenter> implements MainContract.RecommendFragmentView<String> {

    /**
     * Values of the kind argument. Any value other than NEWS or STUDY is treated as FORUM.
     */
    public static final int NEWS = 0;
    public static final int STUDY = 1;
    public static final int FORUM = 2;

    RecyclerView rvContent;
    SmartRefreshLayout refreshLayout;

    @Inject
    NewsAdapter newsAdapter;
    @Inject
    StudyAdapter studyAdapter;
    @Inject
    ForumAdapter forumAdapter;

    /**
     * Read from the arguments in initData and used by every later request. It is 0 (NEWS) until
     * then.
     */
    private int kind;
    /**
     * Page number; refresh sets it back to 1 and each load-more adds 1 before the request.
     */
    private int page = 1;
    /**
     * True for the first load and for refreshes, false for load-more requests. It is passed
     * unchanged with every request.
     */
    private boolean pullToRefresh = true;

    public static HomeTabListFragment newInstance(int kind) {
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        HomeTabListFragment fragment = new HomeTabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        rvContent = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is null when the fragment was not made through newInstance, and this line
        // would then throw.
        kind = getArguments().getInt("kind");
        // Example: kind 2, or any other value such as 5, selects forumAdapter. The one adapter
        // chosen here is shared by both refresh listeners and the RecyclerView.
        BaseQuickAdapter<?, ?> adapter = kind == NEWS ? newsAdapter : kind == STUDY ? studyAdapter : forumAdapter;
        initData(page);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: starting from page 1, two load-mores request page 2 and then page 3,
                // and a refresh goes back to page 1.
                page += 1;
                pullToRefresh = false;
                initData(page);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pullToRefresh = true;
                initData(page);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });
        // A vertical, non-reversed linear layout shows one row per item.
        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(adapter);
        // A missing token is sent as an empty string, as on the recommend page.
        newsAdapter.setOnItemClickListener((a, view, position) -> mPresenter.culturalDetailIsCheck(token(),
                String.valueOf(newsAdapter.getData().get(position).getCid()), newsAdapter.getData().get(position).getType()));
        // Listeners are set on all three adapters, though only the chosen one is shown. position
        // indexes that adapter's current data, and a learning row passes its eid and contenttype
        // to isCheckDetail.
        studyAdapter.setOnItemClickListener((a, view, position) -> mPresenter.isCheckDetail(token(),
                String.valueOf(studyAdapter.getData().get(position).getEid()), studyAdapter.getData().get(position).getContenttype()));
        // Forum rows pass no type of their own; 0 is sent for every row.
        forumAdapter.setOnItemClickListener((a, view, position) -> mPresenter.culturalDetailIsCheck(token(),
                String.valueOf(forumAdapter.getData().get(position).getCid()), 0));
    }

    /**
     * Read anew for every request and click, so a token saved later is used without rebuilding the
     * fragment.
     */
    private String token() {
        return DataHelper.getStringSF(mContext, "token") != null ? DataHelper.getStringSF(mContext, "token") : "";
    }

    /**
     * Page size is fixed at 10, as on the recommend page.
     */
    private void initData(int page) {
        // Uses the same kind test as initData(Bundle), so the request always matches the adapter
        // on screen.
        if (kind == NEWS) {
            mPresenter.indexNewFragment(token(), page, 10, pullToRefresh);
        } else if (kind == STUDY) {
            mPresenter.indexStudyFragment(token(), page, 10, pullToRefresh);
        } else {
            mPresenter.indexForumFragment(token(), page, 10, pullToRefresh);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * The remaining RecommendFragmentView callbacks (URL, tabs, menus, banners, banned list,
     * load-more state) have no use on this list page and are left empty.
     */
    @Override
    public void setUrlData(String data) {

    }

    @Override
    public void showTabLayout(List<TabLayoutBean> tabs) {

    }

    @Override
    public void showMenus(List<MenuBean> menus) {

    }

    @Override
    public void showBanners(List<BannerBean> banners) {

    }

    @Override
    public void showBannedList(List<String> strings) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
