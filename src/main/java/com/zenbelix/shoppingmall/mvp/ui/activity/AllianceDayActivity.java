/*
 * Builds the tabbed daily-specials screen. initData binds the toolbar, the tab strip and the
 * pager, then asks the presenter for the menu using the stored token. The presenter answers
 * through showData, which turns each menu entry into a titled page and hands the pages to the
 * pager and the tab strip, so the tabs exist only after that reply. The other callbacks of the
 * shared alliance view contract do nothing here, and presenter messages appear as a snackbar.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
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
import com.zenbelix.shoppingmall.mvp.model.entity.SpecialSMenusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceDayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 异业特卖 (daily specials): one tab per menu entry of dailySpecialsMenuApp, each an
 * AllianceDayFragment listing that entry's specials (dailySpecialsApp with the entry's id).
 */
public class AllianceDayActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<List<SpecialSMenusBean>> {

    Toolbar toolbar;
    TextView toolbarTitle;
    SlidingTabLayout tab;
    ViewPager vp;

    /**
     * Injects mPresenter through the main component; MainModule receives this activity, which
     * implements the alliance view contract.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * The layout must contain the toolbar, toolbar_title, toolbar_back, tab and vp ids that
     * initData looks up.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alliance_tabs;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tab = findViewById(R.id.tab);
        vp = findViewById(R.id.vp);

        // Pads the toolbar below the status bar and puts the status bar in light mode to suit the
        // white toolbar set next.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarTitle.setText("异业特卖");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        // A missing token goes out as an empty string instead of null, so the menu is requested
        // even when logged out.
        String token = DataHelper.getStringSF(getActivity(), "token");
        mPresenter.dailySpecialsMenuApp(TextUtils.isEmpty(token) ? "" : token);
    }

    @Override
    public void showData(List<SpecialSMenusBean> menus) {
        // A null reply leaves the screen with no tabs and no pages.
        if (menus == null) {
            return;
        }
        List<FragmentBean> fragments = new ArrayList<>();
        // Tabs follow the reply's order, and each fragment receives only its menu id.
        for (SpecialSMenusBean menu : menus) {
            fragments.add(new FragmentBean(menu.getAction_title(), AllianceDayFragment.newInstance(menu.getId())));
        }
        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragments));
        // Keeps every page alive off screen, for example 4 tabs give a limit of 3; with 0 or 1 tab
        // the limit stays at 1.
        vp.setOffscreenPageLimit(Math.max(1, fragments.size() - 1));
        // Bound after setAdapter so the tab strip sees the pages just set.
        tab.setViewPager(vp);
    }

    /**
     * Callbacks of the shared contract that this screen has no use for.
     */
    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showCarNumber(String carNumber) {

    }

    @Override
    public void getBelongUid(String uid) {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Shows presenter messages as a snackbar; a null message fails at checkNotNull.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Returns this screen, which the setup calls above use as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
