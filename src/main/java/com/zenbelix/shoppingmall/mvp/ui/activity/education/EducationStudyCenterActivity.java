/*
 * Shows one tab per training track, in the order the education menu lists them. initData wires the
 * toolbar and asks MainPresenter for the menu's second level. The presenter answers through
 * showData, which pairs each returned title with a prebuilt fragment and then builds the pager and
 * tab strip. The views are looked up by hand in initData, so they are null until then. Of the
 * remaining view callbacks, only showMessage does anything.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.EntrepreneurshipTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.FinancialTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.ManagementTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.TradingTrainingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习中心: tabs from the education menu entry 19 (educationClassSecond), one training track per
 * tab, matched by title like EducationOnLineClassroomActivity does; the category codes are those of
 * 我的发布 (交易 "0", 理财 "1", 创业 "2", 管理 "3"). Opened from the education home, the culture and
 * recommend menus (some put "id" "19", which names the same menu entry).
 */
public class EducationStudyCenterActivity extends BaseActivity<MainPresenter> implements MainContract.View<List<EducationMenuBean.NextFloorBean>> {

    /**
     * Package-private view fields filled by findViewById in initData; layout_tablayout must
     * contain every id looked up there.
     */
    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    SlidingTabLayout tab;
    ViewPager vp;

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
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tab = findViewById(R.id.tab);
        vp = findViewById(R.id.vp);

        toolbarTitle.setText("学习中心");
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        toolbarBack.setOnClickListener(v -> killMyself());
        StatusBarUtil.setPaddingTop(this, toolbar);
        // A missing token is sent as an empty string rather than null, and the request still goes
        // out.
        String token = DataHelper.getStringSF(this, "token");
        mPresenter.educationClassSecond(token == null ? "" : token, "0", "19");
    }

    @Override
    public void showData(List<EducationMenuBean.NextFloorBean> list) {
        // All four tracks are built before the menu is known; any track whose title the menu does
        // not return is dropped unused.
        Map<String, Fragment> map = new HashMap<>();
        map.put("交易培训", TradingTrainingFragment.newInstance("0"));
        map.put("理财培训", FinancialTrainingFragment.newInstance());
        map.put("创业培训", EntrepreneurshipTrainingFragment.newInstance());
        map.put("管理培训", ManagementTrainingFragment.newInstance());

        // Page order follows the menu; titles without a track are left out.
        ArrayList<FragmentBean> fragments = new ArrayList<>();
        if (list != null) {
            for (EducationMenuBean.NextFloorBean bean : list) {
                // remove is used instead of get so that each track is placed at most once: a title
                // repeated in the menu finds nothing the second time and gets no second page.
                // Titles must match exactly, e.g. a menu title with a trailing space yields no
                // page.
                Fragment fragment = map.remove(bean.getAction_title());
                if (fragment != null) {
                    fragments.add(new FragmentBean(bean.getAction_title(), fragment));
                }
            }
        }
        // With a null list, or one where no title matches, the adapter is still set, with an empty
        // list.
        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragments));
        // Keeps every page alive. With four matched tracks the limit is 3, so from any page the
        // other three stay loaded; with zero or one track it stays at 1.
        vp.setOffscreenPageLimit(Math.max(1, fragments.size() - 1));
        tab.setViewPager(vp);
    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // This screen makes no permission requests; callers receive null.
        return null;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
