/*
 * Builds the home tab's pager from the tab list the server returns. setupFragmentComponent injects
 * mPresenter with this fragment as its view, and initView finds the tab strip and the pager; both
 * must be done before initData and showTabLayout use them. initData asks the presenter for the top
 * navigation. The presenter then calls showTabLayout, which creates one page per tab and attaches
 * both the pager and the strip. The other view callbacks take no part in that path.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.app.utils.tablayout.SlidingTabLayout;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.HomeTabListFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.RecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab (tab 0 of MainActivity): a top tab strip over a pager. The tabs come from indexTopNav;
 * the first tab shows RecommendFragment, the next ones the presenter's news, learning and forum
 * lists (HomeTabListFragment), in that order. A tab past those shows an empty page.
 */
public class HomeFragment extends BaseFragment<RecommendedFragmentPresenter> implements MainContract.RecommendFragmentView<String> {

    /**
     * tab and vp are found in initView and stay null until it has run.
     */
    SlidingTabLayout tab;
    ViewPager vp;

    /**
     * The arguments Bundle is left empty, and nothing in this class reads it.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // MainModule is given this fragment as its view, so the presenter's callbacks such as
        // showTabLayout come back here; inject sets mPresenter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        tab = view.findViewById(R.id.tab);
        vp = view.findViewById(R.id.vp);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the tab strip by the status bar height, so it sits below the status bar.
        StatusBarUtil.setPaddingTop(getContext(), tab);
        // A missing token is sent as an empty string, as on the recommend page.
        if (DataHelper.getStringSF(mContext, "token") != null) {
            // A stored token is passed unchanged; the stored value is read a second time here.
            mPresenter.indexTopNav(DataHelper.getStringSF(mContext, "token"));
        } else {
            mPresenter.indexTopNav("");
        }
    }

    /**
     * One page per tab, in the server's order: RecommendFragment for the first, then the news,
     * learning and forum lists, then an empty page for any further tab.
     */
    @Override
    public void showTabLayout(List<TabLayoutBean> tabs) {
        List<FragmentBean> fragmentBeans = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            // Index 0 gets RecommendFragment, and indexes 1 to FORUM+1 get list type i-1. For
            // example, if FORUM were 2, tabs 1, 2 and 3 would get types 0, 1 and 2, and a tab at
            // index 4 would get a bare Fragment.
            Fragment page = i == 0 ? RecommendFragment.newInstance()
                    : i <= HomeTabListFragment.FORUM + 1 ? HomeTabListFragment.newInstance(i - 1) : new Fragment();
            fragmentBeans.add(new FragmentBean(tabs.get(i).getTitle(), page));
        }
        // Pages live in this fragment's own fragment manager, so they go with it.
        vp.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), fragmentBeans));
        // Keeps every page alive while the user swipes. With one tab or none the value is 0 or -1,
        // and ViewPager raises any limit below 1 to 1.
        vp.setOffscreenPageLimit(fragmentBeans.size() - 1);
        // The strip reads the titles from the adapter, so it is attached after setAdapter.
        tab.setViewPager(vp);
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
    public void setUrlData(String data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Returns null; nothing on this page asks for permissions.
     */
    @Override
    public RxPermissions getRxPermissions() {
        // Any caller must handle this null result, because no RxPermissions is ever created.
        return null;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
