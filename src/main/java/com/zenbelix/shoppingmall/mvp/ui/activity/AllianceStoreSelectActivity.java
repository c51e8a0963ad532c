/*
 * Builds a store page from the "id" and "type" extras. Those two values are read once in initData
 * and handed unchanged to the header click, the search click, all four tab fragments and the
 * storeInfoApp request. The tab pages are created up front and kept alive by the offscreen limit.
 * The store name, follower count and logo are filled only when showData gets a result, and until
 * then the title reads "店铺".
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoDataBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceActivityFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceNewFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceSelectFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceStoreFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's shop (extras "id" = store id, "type" = store type): its logo, name and followers
 * (storeInfoApp) above four tabs: 精选, 全部, 新品, 活动 (the alliance store fragments, each given
 * the same id and type). The header opens the store's details, the search box searches the store.
 */
public class AllianceStoreSelectActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<StoreInfoDataBean> {

    /**
     * Looked up by id in initData; null before that.
     */
    Toolbar toolbar;
    TextView toolbarTitle;
    AppCompatImageView ivImg;
    TextView tvStoreName;
    TextView tvStoreAttention;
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
        return R.layout.activity_alliance_store_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ivImg = findViewById(R.id.iv_img);
        tvStoreName = findViewById(R.id.tv_store_name);
        tvStoreAttention = findViewById(R.id.tv_store_attention);
        tab = findViewById(R.id.tab);
        vp = findViewById(R.id.vp);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarTitle.setText("店铺");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        // Either extra is null when the caller leaves it out, and a null is passed on as it is to
        // every use below.
        String id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");

        // The click lambdas capture id and type, which is why both are kept as unchanged locals.
        findViewById(R.id.ll_store).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AllianceStoreDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("type", type);
            // The store detail follows the store under "belongsid".
            bundle.putString("belongsid", id);
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AllianceShopSearchActivity.class);
            Bundle bundle = new Bundle();
            // The search screen gets the same id and type, so it searches within this store.
            bundle.putString("id", id);
            bundle.putString("type", type);
            intent.putExtras(bundle);
            launchActivity(intent);
        });

        // Tab order is list order: index 0 is 精选 and index 3 is 活动.
        List<FragmentBean> fragments = new ArrayList<>();
        fragments.add(new FragmentBean("精选", AllianceSelectFragment.newInstance(id, type)));
        fragments.add(new FragmentBean("全部", AllianceStoreFragment.newInstance(id, type)));
        fragments.add(new FragmentBean("新品", AllianceNewFragment.newInstance(id, type)));
        fragments.add(new FragmentBean("活动", AllianceActivityFragment.newInstance(id, type)));
        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragments));
        // With four pages the limit is 3, so every page stays alive whichever tab is shown; the
        // limit follows the list size if tabs are added.
        vp.setOffscreenPageLimit(fragments.size() - 1);
        // Attached after the ViewPager has its adapter, so the tab strip sees all four pages.
        tab.setViewPager(vp);

        String token = DataHelper.getStringSF(getActivity(), "token");
        // A missing token becomes "", so the store info is requested for guests too.
        mPresenter.storeInfoApp(TextUtils.isEmpty(token) ? "" : token, id, type);
    }

    @Override
    public void showData(StoreInfoDataBean data) {
        // A missing result or store info leaves the header as it was, still titled "店铺".
        if (data == null || data.getStoreInfo() == null) {
            return;
        }
        // The store name replaces "店铺" in the toolbar and also fills the header.
        toolbarTitle.setText(data.getStoreInfo().getStore_name());
        tvStoreName.setText(data.getStoreInfo().getStore_name());
        // The count is joined with "人关注", e.g. 12 shows as "12人关注".
        tvStoreAttention.setText(data.getStoreInfo().getFollowCount() + "人关注");
        // The logo path is relative and is appended to the stored "img_path" prefix; with no
        // prefix stored, no load is tried and the image view keeps its layout image.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "img_path"))) {
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                    .loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_110radius2).isCenterCrop(true)
                            .url(DataHelper.getStringSF(getActivity(), "img_path") + data.getStoreInfo().getStore_logo()).imageView(ivImg).imageRadius(2).build());
        }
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
        // checkNotNull throws on a null message before the snackbar is shown.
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
