/*
 * Shows the user's orders in six tabs, one for each order status. initData builds an OrderFragment
 * per status, puts them in a ViewPager linked to the gradient tab strip, and opens the tab whose
 * index comes in the "position" extra. Each page selection is broadcast on the default EventBus as
 * an EventPage carrying the page index. The activity registers on that bus in initData and
 * unregisters in onDestroy. Its MainContract view callbacks are empty, apart from showMessage and
 * getActivity.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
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
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.event.EventPage;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.app.utils.tablayout.TabLayoutGradient;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBelonguidBean;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.order.OrderFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 订单状态列表
 */
public class OrderStatusActivity extends BaseActivity<OrderPresenter> implements MainContract.StoreView<String> {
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
    @BindView(R.id.tab)
    TabLayoutGradient tab;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Tab titles and fragments in display order. The list index is the page index that the tab
     * strip and the EventPage posts use.
     */
    private ArrayList<FragmentBean> mFragments;

    /**
     * Builds no component, so nothing is injected here. No method shown in this activity uses
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        setTitle("我的订单");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));

        // Each fragment gets its status code as a string from "0" to "5", in the same order as the
        // tabs. The page index therefore equals the status code: page 3, "待收货", uses code "3".
        mFragments = new ArrayList<>();
        mFragments.add(new FragmentBean("全部", OrderFragment.newInstance("0")));
        mFragments.add(new FragmentBean("待付款", OrderFragment.newInstance("1")));
        mFragments.add(new FragmentBean("已付款", OrderFragment.newInstance("2")));
        mFragments.add(new FragmentBean("待收货", OrderFragment.newInstance("3")));
        mFragments.add(new FragmentBean("已完成", OrderFragment.newInstance("4")));
        mFragments.add(new FragmentBean("已取消", OrderFragment.newInstance("5")));

        VPFragmentAdapter myPagerAdapter = new VPFragmentAdapter(getSupportFragmentManager(), mFragments);
        vp.setAdapter(myPagerAdapter);
        // With six pages the limit is 5, so once created, every page stays alive while the user
        // swipes between tabs.
        vp.setOffscreenPageLimit(mFragments.size() - 1);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                Timber.tag(TAG).e("===========page======="+i);
                // The index is sent as a string. Selecting the third tab, for example, posts "2",
                // which matches that fragment's status code.
                EventBus.getDefault().post(new EventPage(String.valueOf(i)));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Linked after the adapter is set, so the strip can read the six page titles.
        tab.setViewPager(vp);
        // The launching intent must carry a numeric "position" string. Integer.valueOf throws
        // NumberFormatException on null or non-numeric text, and the value should lie between 0
        // and 5 to match a tab.
        tab.setCurrentTab(Integer.valueOf(getIntent().getStringExtra("position")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, so no more EventBus deliveries reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void getBelongUid(OrderBelonguidBean data) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the text as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

}
