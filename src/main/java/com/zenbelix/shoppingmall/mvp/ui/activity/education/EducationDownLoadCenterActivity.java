/*
 * Builds a download screen with three titled tabs, each backed by its own fragment in a ViewPager.
 * initData sets the title and toolbar, fills mFragments with title and fragment pairs, gives them
 * to VPFragmentAdapter and links the SlidingTabLayout to the pager. The indicator width switches
 * between two values depending on the selected page. No presenter is used, so
 * setupActivityComponent does nothing.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadAllFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadSoftWareFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadUtilFragment;

import java.util.ArrayList;

public class EducationDownLoadCenterActivity extends BaseActivity implements IView {

    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    private ArrayList<FragmentBean> mFragments;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for the base activity to inflate before initData runs.
        return R.layout.layout_tablayout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("下载中心");
        toolbarBackImage.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        StatusBarUtil.setPaddingTop(this, toolbar);

        mFragments = new ArrayList<>();
        // The order of these adds sets the tab order, so the first entry is position 0, the only
        // position that gets the narrower indicator below.
        mFragments.add(new FragmentBean("全部", DownLoadAllFragment.newInstance()));
        mFragments.add(new FragmentBean("工具下载", DownLoadUtilFragment.newInstance()));
        mFragments.add(new FragmentBean("软件下载", DownLoadSoftWareFragment.newInstance()));
        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), mFragments));
        // With three pages the limit is 2, which keeps every page in memory so swiping never
        // rebuilds a fragment; adding pages raises the limit with them.
        vp.setOffscreenPageLimit(mFragments.size() - 1);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 gets width 40 and every other position gets 70, so selecting the
                // third tab (position 2) sets 70.
                if (position == 0) {
                    tab.setIndicatorWidth(40);
                } else {
                    tab.setIndicatorWidth(70);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set, so the tab strip is linked to a pager that already has
        // its pages.
        tab.setViewPager(vp);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being passed on to ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
