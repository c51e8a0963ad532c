/*
 * Shows the knowledge-supermarket screen as a row of tabs over a ViewPager, with one
 * KnowledgeSupermarketAllFragment per tab. initData sets up the toolbar and calls showMenu.
 * showMenu asks the injected MainPresenter for the menu, passing the saved login token or an empty
 * string when none is stored. Tabs are built only in showData, which prepends an all tab and gives
 * each position a fixed fragment type. showMenu relies on mPresenter, which setupActivityComponent
 * fills in.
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
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.KnowledgeSupermarketAllFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EducationKnowledgeSupermarketActivity extends BaseActivity<MainPresenter> implements MainContract.View<List<EducationMenuBean.NextFloorBean>> {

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
    /**
     * Pairs of tab title and fragment, rebuilt from scratch on every showData call.
     */
    private ArrayList<FragmentBean> mFragments;
    /**
     * Parsed from the "id" intent extra. It stays 0 when the extra is absent and is only written
     * to the log here.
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
        // Supplies the layout whose ids the view binding resolves.
        return R.layout.layout_tablayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("id")!=null) {

            // Integer.valueOf throws NumberFormatException if the extra is not a decimal integer,
            // e.g. "12a".
            id = Integer.valueOf(getIntent().getStringExtra("id"));
        }
        Timber.tag(TAG).e("-----id----"+id);
        setTitle("知识超市");
        toolbarBackImage.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        StatusBarUtil.setPaddingTop(this, toolbar);
        showMenu();
    }

    private void showMenu() {
        // Reads the token from shared preferences. A missing token is sent as an empty string
        // rather than null, and the other two arguments are fixed for this screen.
        if (DataHelper.getStringSF(getActivity(), "token") != null)
            mPresenter.educationClassSecond(DataHelper.getStringSF(getActivity(), "token"),"0","13");
        else
            mPresenter.educationClassSecond("","0","13");

    }
    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }



    @Override
    public void showData(List<EducationMenuBean.NextFloorBean> list) {
        // Fragment types by tab position. The prepended "全部" tab gets "99", so the server list may
        // hold at most four entries; entries past the fourth have no type and get no tab.
        String[] typs={"99","0","1","2","3"};

        mFragments = new ArrayList<>();
        EducationMenuBean.NextFloorBean bean=new EducationMenuBean.NextFloorBean();
        bean.setAction_title("全部");
        // Inserts into the list that was passed in, so the caller's own list also gains the 全部
        // entry.
        list.add(0,bean);
        // Example: with three server entries A, B, C the list becomes 全部, A, B, C, so min(4, 5)
        // gives four tabs with types 99, 0, 1, 2. With six entries the list has seven, and only
        // the first five become tabs.
        for (int i = 0; i < Math.min(list.size(), typs.length) ; i++) {
            mFragments.add(new FragmentBean(list.get(i).getAction_title(), KnowledgeSupermarketAllFragment.newInstance(typs[i])));
        }
        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), mFragments));
        // Keeps every other page alive, so switching tabs does not recreate fragments. With only
        // the 全部 tab this is 0, which ViewPager raises to 1.
        vp.setOffscreenPageLimit(mFragments.size() - 1);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 4 exists only when five tabs were built. That last tab gets indicator
                // width 70, and every other tab gets 40.
                if (4==position) {
                    tab.setIndicatorWidth(70);
                }else {
                    tab.setIndicatorWidth(40);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Attaches the tab strip only after the adapter and the page listener are in place.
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
