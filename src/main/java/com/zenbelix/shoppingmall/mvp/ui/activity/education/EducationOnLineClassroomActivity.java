/*
 * Shows the online-classroom screen as tabs over a ViewPager, where each tab maps a menu title to
 * a fixed fragment. initData sets the toolbar title and indicator width, then showMenu requests
 * the menu through the injected MainPresenter with the stored token or an empty string. showData
 * adds the all and live-class entries around the received list. It keeps only entries whose titles
 * match one of four known fragments, in list order. mFragments is rebuilt on each showData call
 * and feeds the pager adapter.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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
import com.zenbelix.shoppingmall.mvp.model.entity.EducationMenuBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.EducationAllFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLineLiveFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLineVideoFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLiveFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EducationOnLineClassroomActivity extends BaseActivity<MainPresenter> implements MainContract.View<List<EducationMenuBean.NextFloorBean>> {


    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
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
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ArrayList<FragmentBean> mFragments;
    /**
     * Read from the "id" extra. It defaults to 0 and is not read anywhere else in this class.
     */
    private int id;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.layout_tablayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("在线课堂");
        // Set before any data arrives; the page listener later keeps every page at this same width
        // of 70.
        tab.setIndicatorWidth(70);
        if (getIntent().getStringExtra("id") != null) {
            // Integer.valueOf throws NumberFormatException for an extra that is not a decimal
            // integer.
            id = Integer.valueOf(getIntent().getStringExtra("id"));
        }
        // The request starts before the toolbar icon and padding are set, since those two steps do
        // not depend on the menu data.
        showMenu();
        toolbarBackImage.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        StatusBarUtil.setPaddingTop(this, toolbar);
    }

    private void showMenu() {
        // A missing token is sent as an empty string. The other two arguments are constants for
        // this screen and differ from the knowledge supermarket's.
        if (DataHelper.getStringSF(getActivity(), "token") != null)
            mPresenter.educationClassSecond(DataHelper.getStringSF(getActivity(), "token"), "0", "14");
        else
            mPresenter.educationClassSecond("", "0", "14");
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showData(List<EducationMenuBean.NextFloorBean> list) {

        // Only these four titles can produce tabs; a server entry with any other title is dropped.
        // All four fragments are created on every showData call, even if a title never matches.
        Map<String, Fragment> map = new HashMap<>();
        map.put("全部", EducationAllFragment.newInstance());
        map.put("公开课程", OnLineLiveFragment.newInstance());
        map.put("精品课程", OnLineVideoFragment.newInstance());
        map.put("直播课", OnLiveFragment.newInstance());

        mFragments = new ArrayList<>();
        EducationMenuBean.NextFloorBean bean = new EducationMenuBean.NextFloorBean();
        bean.setAction_title("全部");
        // Both inserts change the caller's list: 全部 goes first and 直播课 last.
        list.add(0, bean);
        EducationMenuBean.NextFloorBean bean2 = new EducationMenuBean.NextFloorBean();
        bean2.setAction_title("直播课");
        list.add( bean2);

        // Tabs follow list order, not map order, because each entry matches at most one key.
        // Example: server [公开课程, 精品课程, 其他] becomes [全部, 公开课程, 精品课程, 其他, 直播课], which gives four
        // tabs: 全部, 公开课程, 精品课程, 直播课. If the server list already holds 直播课, that title matches
        // twice and both tabs get the same fragment instance.
        for (int i = 0; i < list.size(); i++) {
            for (Map.Entry<String, Fragment> entry : map.entrySet()) {
                if (entry.getKey().equals(list.get(i).getAction_title())) {
                    mFragments.add(new FragmentBean(list.get(i).getAction_title(), entry.getValue()));
                }
            }
        }

        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), mFragments));
        // 全部 and 直播课 always match, so there are at least two tabs and this value is at least 1.
        // With four tabs it is 3, which keeps every page alive.
        vp.setOffscreenPageLimit(mFragments.size() - 1);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both branches set 70, so every selected page shows the same indicator width that
                // initData set.
                if (position==0) {
                    tab.setIndicatorWidth(70);
                }else {
                    tab.setIndicatorWidth(70);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Linked last, after the adapter and the listener exist.
        tab.setViewPager(vp);

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
