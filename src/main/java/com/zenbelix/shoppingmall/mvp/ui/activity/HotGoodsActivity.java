/*
 * Builds a tab strip of goods types. On start it requests the types with the stored token, and the
 * presenter answers through showData. showData makes one HotGoodsFragment per type, sets the
 * fragments on the pager and binds the tab strip to it. The other AllianceView callbacks do
 * nothing here.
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
import com.zenbelix.shoppingmall.mvp.model.entity.HotMenusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.hotgoods.HotGoodsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 热卖单品 (hot goods): one tab per goods type of activeGoodType, each a HotGoodsFragment listing
 * that type's goods (activeGoods with the type's id).
 */
public class HotGoodsActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<List<HotMenusBean>> {

    Toolbar toolbar;
    TextView toolbarTitle;
    SlidingTabLayout tab;
    ViewPager vp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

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

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        // The toolbar is recoloured in code to a white background with a dark title, on top of
        // what the layout gives.
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarTitle.setText("热卖单品");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        String token = DataHelper.getStringSF(getActivity(), "token");
        // A null or empty token is sent as "", so the types are still requested without a stored
        // token.
        mPresenter.activeGoodType(TextUtils.isEmpty(token) ? "" : token);
    }

    @Override
    public void showData(List<HotMenusBean> menus) {
        // A null list leaves the pager without an adapter and the tab strip unbound; an empty list
        // gives an adapter with no pages.
        if (menus == null) {
            return;
        }
        List<FragmentBean> fragments = new ArrayList<>();
        for (HotMenusBean menu : menus) {
            // Each tab is titled with the type's action_title, and its fragment is given the
            // type's id.
            fragments.add(new FragmentBean(menu.getAction_title(), HotGoodsFragment.newInstance(menu.getId())));
        }
        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragments));
        // Keeps every other page alive: 5 types give a limit of 4. For a single type, size - 1
        // would be 0, so max raises it to 1.
        vp.setOffscreenPageLimit(Math.max(1, fragments.size() - 1));
        tab.setViewPager(vp);
    }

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

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
