/*
 * Shows the forum screen: a toolbar with back and search buttons above a ViewPager of three board
 * fragments, with a SlidingTabLayout attached to the pager. initData looks up the views and styles
 * the toolbar. It then wires both toolbar buttons to onClick, builds the pager, and attaches the
 * tab strip only after the adapter is in place. onClick sends back to killMyself and search to
 * launchActivity. Nothing is injected, so the screen has no presenter.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.app.utils.tablayout.SlidingTabLayout;
import com.zenbelix.shoppingmall.mvp.ui.activity.CultureSearchResultActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatCultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatHorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatRecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Forum hub: three boards in a tabbed pager (recommended, culture exchange, cross-industry
 * alliance); each board loads its own posts. The search button opens the forum search. Started
 * from the culture and recommend menus (menu id 7); the "id" extra they pass is not used.
 */
public class HomeChatActivity extends BaseActivity implements IView {

    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    LinearLayout llMenuSearch;
    SlidingTabLayout tab;
    ViewPager vp;

    /**
     * Left empty because nothing is injected into this screen, so it runs without a presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views are looked up here rather than bound by annotation. Each id must exist in
        // activity_home_chat, or the first call on that view throws a NullPointerException.
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        llMenuSearch = findViewById(R.id.ll_menu_search);
        tab = findViewById(R.id.tab);
        vp = findViewById(R.id.vp);

        StatusBarUtil.setPaddingTop(this, toolbar);
        StatusBarUtil.setLightMode(this);
        toolbarTitle.setText("论坛");
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        // Both toolbar buttons share onClick, which tells them apart by view id.
        toolbarBack.setOnClickListener(this::onClick);
        llMenuSearch.setOnClickListener(this::onClick);
        // The boards ask for the categories "" (all), "1" (culture exchange) and "0" (alliance),
        // the ctype values of the posts.
        List<FragmentBean> fragments = new ArrayList<>();
        // List order is tab order: page 0 is the recommend board, page 1 culture and page 2
        // alliance.
        fragments.add(new FragmentBean("推荐", ChatRecommendFragment.newInstance()));
        fragments.add(new FragmentBean("文化交流", ChatCultureFragment.newInstance()));
        fragments.add(new FragmentBean("异业联盟", ChatHorizontalAllianceFragment.newInstance()));
        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragments));
        // With three pages the limit is 2, so all three board fragments stay created while the
        // screen is open, whichever page is shown.
        vp.setOffscreenPageLimit(fragments.size() - 1);
        tab.setViewPager(vp);
    }

    /**
     * Any id other than the two toolbar buttons falls through the switch and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.ll_menu_search:
                launchActivity(new Intent(this, CultureSearchResultActivity.class));
                break;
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
    public void killMyself() {
        finish();
    }
}
