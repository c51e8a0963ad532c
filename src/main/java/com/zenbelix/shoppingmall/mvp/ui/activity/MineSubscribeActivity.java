/*
 * Sets up the toolbar by hand and fills a ViewPager with four MineSubscribeFragment pages.
 * Afterwards it talks to those pages only through EventBus posts, never by direct calls. editTitle
 * and orderType are the shared state. The edit toggle flips editTitle and posts without a refresh,
 * while picking a sort sets orderType and posts with a refresh. Because post() always sends both
 * values, every event carries the current edit mode and the current sort together.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.event.EventSubscribeTag;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.app.utils.tablayout.SlidingTabLayout;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MineSubscribeFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 我的关注: one MineSubscribeFragment per training category (the codes of 我的发布). The toolbar's
 * 编辑/完成 switches every page's delete mode and the sort popup reloads them; both reach the pages
 * as an EventSubscribeTag. Opened from MineFragment (con_subscribe).
 */
public class MineSubscribeActivity extends BaseActivity<IPresenter> {

    /**
     * Looked up with findViewById in initData. None of them can be used before initData runs.
     */
    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    AppCompatTextView toolbarRightEdit;
    SlidingTabLayout tab;
    ViewPager vp;
    CustomPopupWindow customPopupWindow;

    /**
     * "0" sorts by time and "1" by type.
     */
    private String orderType = "0";
    /**
     * Holds both the toolbar label and the edit mode sent to the pages. It starts as "编辑" and
     * alternates with "完成".
     */
    private String editTitle = "编辑";

    /**
     * No component is built, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_subscribe;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarRightEdit = findViewById(R.id.toolbar_right_edit);
        tab = findViewById(R.id.tab);
        vp = findViewById(R.id.vp);

        StatusBarUtil.setPaddingTop(this, toolbar);
        StatusBarUtil.setLightMode(this);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4d));
        toolbarTitle.setText("我的关注");
        toolbarBack.setOnClickListener(v -> finish());

        ArrayList<FragmentBean> fragments = new ArrayList<>();
        // Tab order does not match code order: the second tab gets code "2" and the third gets
        // "1". Every page starts with orderType "0".
        fragments.add(new FragmentBean("交易培训", MineSubscribeFragment.newInstance("0", orderType)));
        fragments.add(new FragmentBean("创业培训", MineSubscribeFragment.newInstance("2", orderType)));
        fragments.add(new FragmentBean("理财培训", MineSubscribeFragment.newInstance("1", orderType)));
        fragments.add(new FragmentBean("管理培训", MineSubscribeFragment.newInstance("3", orderType)));
        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragments));
        // With four pages the limit is 3, so every page stays attached instead of being recreated
        // as the user swipes.
        vp.setOffscreenPageLimit(fragments.size() - 1);
        tab.setViewPager(vp);

        toolbarRightEdit.setOnClickListener(v -> {
            // Toggles between the two labels. From "编辑" it becomes "完成", and the next tap turns it
            // back.
            editTitle = "编辑".equals(editTitle) ? "完成" : "编辑";
            toolbarRightEdit.setText(editTitle);
            // An edit toggle only changes the mode. The refresh flag stays false, so the pages are
            // not asked to reload.
            post(false);
        });
        findViewById(R.id.iv_order).setOnClickListener(this::showOrderPopup);
    }

    /**
     * Builds a new tag for each post, carrying the current editTitle and orderType together with
     * the given refresh flag.
     */
    private void post(boolean refresh) {
        EventSubscribeTag tag = new EventSubscribeTag();
        tag.setTitleType(editTitle);
        tag.setOrderType(orderType);
        tag.setRefresh(refresh);
        EventBus.getDefault().post(tag);
    }

    private void showOrderPopup(View view) {
        // A new popup is built on every tap on iv_order and replaces the one held in
        // customPopupWindow.
        customPopupWindow = CustomPopupWindow.builder()
                .contentView(ArmsUtils.inflate(this, R.layout.popuwindow_order_type))
                .isOutsideTouch(true)
                .isWrap(true)
                .isFocus(false)
                .customListener(contentView -> {
                    contentView.findViewById(R.id.tv_time_order).setOnClickListener(v -> {
                        // Sets the sort to time, closes the popup and asks every page to reload.
                        orderType = "0";
                        customPopupWindow.dismiss();
                        post(true);
                    });
                    contentView.findViewById(R.id.tv_type_order).setOnClickListener(v -> {
                        orderType = "1";
                        customPopupWindow.dismiss();
                        post(true);
                    });
                })
                .build();
        // Shifts the popup 30dp to the left and 6dp down from the anchor. The dp values are
        // converted to pixels for the screen density.
        customPopupWindow.showAsDropDown(view, 0 - ArmsUtils.dip2px(this, 30), ArmsUtils.dip2px(this, 6));
    }
}
