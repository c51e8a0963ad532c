/*
 * Shows the news center: a toolbar with a search entry above a three-page ViewPager of news
 * fragments joined to a sliding tab strip. initView supplies the layout id. initData fills the
 * toolbar, builds the pages in tab order and joins the pager to the tabs. The view fields are
 * filled by ButterKnife.bind in onCreate, once the base class's onCreate has returned. Tapping the
 * search menu opens the search screen through launchActivity, which, like showMessage, rejects
 * null input before handing off to ArmsUtils.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeSearchActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterNewFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterRecommendFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterSortFragment;

import java.util.ArrayList;

/**
 * 首页-》新闻中心
 */
public class HomeNewsCenterActivity extends BaseActivity implements IView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_menu_edit)
    LinearLayout mLlmenuEdit;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;


    /**
     * Pages in tab order, where a list index equals a pager position, so index 0 is the recommend
     * page whose indicator onPageSelected narrows.
     */
    private ArrayList<FragmentBean> mFragments;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_news_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("新闻中心");
        toolbarBackImage.setBackgroundDrawable(this.getResources().getDrawable(R.mipmap.back));
        StatusBarUtil.setPaddingTop(this, toolbar);
        // Hides the edit menu and shows the search menu, whose clicks reach openSerachRedult.
        mLlmenuEdit.setVisibility(View.GONE);
        llMenuSearch.setVisibility(View.VISIBLE);

        mFragments = new ArrayList<>();
        mFragments.add(new FragmentBean("推荐", NewsCenterRecommendFragment.newInstance()));
        mFragments.add(new FragmentBean("最新新闻", NewsCenterNewFragment.newInstance()));
        mFragments.add(new FragmentBean("新闻排行", NewsCenterSortFragment.newInstance()));


        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), mFragments));
        // Keeps every page alive: with 3 pages the limit is 3 - 1 = 2, so whichever page is shown,
        // the other two stay in range and are not rebuilt when the user swipes.
        vp.setOffscreenPageLimit(mFragments.size() - 1);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first tab gets an indicator width of 40 and every other tab 66; this only
                // runs when the page changes, so the page shown at start keeps the strip's initial
                // width.
                if (position == 0) {
                    tab.setIndicatorWidth(40);
                } else {
                    tab.setIndicatorWidth(66);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Joined last, after the adapter is set, because the tab strip builds its tabs from the
        // pager's adapter.
        tab.setViewPager(vp);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields stay null until this line runs, so nothing that reads them may run
        // before it.
        ButterKnife.bind(this);
    }

    @Override
    public void killMyself() {

    }


    @OnClick(R.id.ll_menu_search)
    public void openSerachRedult(){
        Intent homeS = new Intent(HomeNewsCenterActivity.this, HomeSearchActivity.class);
        Bundle b = new Bundle();
        // The search screen receives "position" as the string "0" (its culture tab), not an int, so
        // it must read it with getString.
        b.putString("position", "0");
        homeS.putExtras(b);
        // Goes through launchActivity so the intent gets the same null check before ArmsUtils
        // starts it.
        launchActivity(homeS);
    }

}
