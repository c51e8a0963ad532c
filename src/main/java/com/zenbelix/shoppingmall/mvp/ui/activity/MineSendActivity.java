/*
 * Shows the user's own published items as four swipeable tabs, each a MineSendFragment created
 * with a category code and the initial sort order. It broadcasts the screen's state to those
 * fragments over EventBus. One EventSendTag instance is reused for every post: page changes, taps
 * on the edit button and choices in the sort popup each rewrite its title, type, order and refresh
 * fields and post it again. The current page index is kept as the string type, and four booleans
 * remember whether each page is in edit mode, so the edit button label follows the page. initData
 * registers the activity on the bus and onDestroy unregisters it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.event.EventSendTag;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.app.utils.tablayout.SlidingTabLayout;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MineSendFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 我的发布
 *
 */
public class MineSendActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;

    @BindView(R.id.toolbar_right_edit)
    AppCompatTextView toolbarRightEdit;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;

    View ivOrder;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    /**
     * Popup content inflated once in initData and reused by every popup built in onClick, so its
     * click listeners are set again each time.
     */
    View parentView;
    /**
     * Latest sort popup; the content's listeners dismiss it through this field.
     */
    CustomPopupWindow customPopupWindow;

    private ArrayList<FragmentBean> mFragments;
    /**
     * Sort order sent to the fragments: "0" from the popup's time entry, "1" from its type entry;
     * the fragments themselves are created with the initial "0".
     */
    private String orderType = "0";
    /**
     * Index of the selected page as a string, "0" to "3"; it is the pager position, not the
     * category code given to the fragment on that page.
     */
    private String type = "0";
    /**
     * Shared event object, mutated and re-posted rather than created per post, so a field not set
     * before a post keeps its last value.
     */
    private EventSendTag eventSendTag;
    /**
     * Edit-mode flags for pages 0 to 3, in order: first, second, three, four.
     */
    private boolean isFirstCheck = false;
    private boolean isSecondCheck = false;
    private boolean isThreeCheck = false;
    private boolean isFourCheck = false;
    /**
     * Label currently on the edit button: "编辑" when the current page is not in edit mode, "完成"
     * when it is.
     */
    private String editTitle = "编辑";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_send;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(getActivity());
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        StatusBarUtil.setLightMode(getActivity());
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        setTitle("我的发布");
        ivOrder = findViewById(R.id.iv_order);
        // Inflated once here; each popup built later reuses this same view as its content.
        parentView = ArmsUtils.inflate(getActivity(), R.layout.popuwindow_order_type);
        eventSendTag = new EventSendTag();
        //实例化集合fragment
        mFragments = new ArrayList<>();
        //构造数据
        mFragments.add(new FragmentBean("交易培训", MineSendFragment.newInstance("0", orderType)));
        // Category codes are not in page order: page 1 gets "2" and page 2 gets "1", while type
        // later holds the page position.
        mFragments.add(new FragmentBean("创业培训", MineSendFragment.newInstance("2", orderType)));
        mFragments.add(new FragmentBean("理财培训", MineSendFragment.newInstance("1", orderType)));
        mFragments.add(new FragmentBean("管理培训", MineSendFragment.newInstance("3", orderType)));
        //适配器初始化并设置
        vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), mFragments));
        //设置可见页面数量
        vp.setOffscreenPageLimit(mFragments.size() - 1);
        //set listener
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, position 2 becomes "2" and selects the isThreeCheck branch below,
                // so swiping back to page 2 after turning edit mode on there restores the "完成"
                // label.
                type = String.valueOf(position);
                if ("0".equals(type)) {
                    if (!isFirstCheck) {
                        editTitle = "编辑";
                        toolbarRightEdit.setText(editTitle);
                        eventSendTag.setTitleType(editTitle);
                        eventSendTag.setType(type);
                    } else {
                        editTitle = "完成";
                        toolbarRightEdit.setText(editTitle);
                        eventSendTag.setTitleType(editTitle);
                        eventSendTag.setType(type);
                    }
                }
                if ("1".equals(type)) {
                    if (!isSecondCheck) {
                        editTitle = "编辑";
                        toolbarRightEdit.setText(editTitle);
                        eventSendTag.setTitleType(editTitle);
                        eventSendTag.setType(type);
                    } else {
                        editTitle = "完成";
                        toolbarRightEdit.setText(editTitle);
                        eventSendTag.setTitleType(editTitle);
                        eventSendTag.setType(type);
                    }
                }

                if ("2".equals(type)) {
                    if (!isThreeCheck) {
                        editTitle = "编辑";
                        toolbarRightEdit.setText(editTitle);
                        eventSendTag.setTitleType(editTitle);
                        eventSendTag.setType(type);
                    } else {
                        editTitle = "完成";
                        toolbarRightEdit.setText(editTitle);
                        eventSendTag.setTitleType(editTitle);
                        eventSendTag.setType(type);
                    }
                }

                if ("3".equals(type)) {
                    if (!isFourCheck) {
                        editTitle = "编辑";
                        toolbarRightEdit.setText(editTitle);
                        eventSendTag.setTitleType(editTitle);
                        eventSendTag.setType(type);
                    } else {
                        editTitle = "完成";
                        toolbarRightEdit.setText(editTitle);
                        eventSendTag.setTitleType(editTitle);
                        eventSendTag.setType(type);
                    }
                }

                // Page changes post with refresh false; orderType is not set here, so the posted
                // tag carries whatever order it last held.
                eventSendTag.setRefresh(false);
                EventBus.getDefault().post(eventSendTag);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //初始化tablayout
        tab.setViewPager(vp);
    }

    @OnClick({R.id.toolbar_right_edit, R.id.iv_order, R.id.ll_menu_edit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.toolbar_right_edit:
                // Only the current page's flag flips. For example, on page 1 with isSecondCheck
                // false, a tap sets it true and the label to "完成", and a second tap reverts both.
                if ("0".equals(type)) {
                    if (!isFirstCheck) {
                        editTitle = "完成";
                        isFirstCheck = true;
                    } else {
                        editTitle = "编辑";
                        isFirstCheck = false;
                    }
                }


                if ("1".equals(type)) {
                    if (!isSecondCheck) {
                        editTitle = "完成";
                        isSecondCheck = true;
                    } else {
                        editTitle = "编辑";
                        isSecondCheck = false;
                    }
                }

                if ("2".equals(type)) {
                    if (!isThreeCheck) {
                        editTitle = "完成";
                        isThreeCheck = true;
                    } else {
                        editTitle = "编辑";
                        isThreeCheck = false;
                    }
                }

                if ("3".equals(type)) {
                    if (!isFourCheck) {
                        editTitle = "完成";
                        isFourCheck = true;
                    } else {
                        editTitle = "编辑";
                        isFourCheck = false;
                    }
                }

                toolbarRightEdit.setText(editTitle);
                eventSendTag.setTitleType(editTitle);
                // The toggle sends the full state with refresh false, unlike the sort choices
                // below, which send true.
                eventSendTag.setOrderType(orderType);
                eventSendTag.setType(type);
                eventSendTag.setRefresh(false);
                EventBus.getDefault().post(eventSendTag);

                break;
            case R.id.iv_order:

                // A new popup is built on every tap, with a freshly inflated parent layout but the
                // shared parentView as content.
                customPopupWindow = CustomPopupWindow.builder().parentView(ArmsUtils.inflate(getActivity(), R.layout.activity_send_subscribe)).
                        contentView(parentView)
                        .isOutsideTouch(true)
                        .isWrap(true)
                        .isFocus(false)
                        .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {
                                contentView.findViewById(R.id.tv_time_order).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Choosing a sort dismisses the popup and posts with
                                        // refresh true, keeping the current page and edit label in
                                        // the tag.
                                        orderType = "0";
                                        customPopupWindow.dismiss();
                                        eventSendTag.setTitleType(editTitle);
                                        eventSendTag.setOrderType(orderType);
                                        eventSendTag.setType(type);
                                        eventSendTag.setRefresh(true);
                                        EventBus.getDefault().post(eventSendTag);
                                    }
                                });

                                contentView.findViewById(R.id.tv_type_order).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderType = "1";
                                        customPopupWindow.dismiss();
                                        eventSendTag.setTitleType(editTitle);
                                        eventSendTag.setOrderType(orderType);
                                        eventSendTag.setRefresh(true);
                                        eventSendTag.setType(type);
                                        EventBus.getDefault().post(eventSendTag);
                                    }
                                });
                            }
                        })
                        .build();
                //开启弹窗
                customPopupWindow.showAsDropDown(view,
                        //设置X轴方向偏移
                        0 - ArmsUtils.dip2px(getActivity(), 30),
                        //设置Y轴方向偏移
                        ArmsUtils.dip2px(getActivity(), 6));

                break;
            case R.id.ll_menu_edit:
                // Starts EducationSendActivity.
                launchActivity(new Intent(getActivity(), EducationSendActivity.class));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy(), matching the register call in initData.
        EventBus.getDefault().unregister(getActivity());
    }


    /**
     * These MineView callbacks have empty bodies, so results the presenter delivers to them change
     * nothing on this screen.
     */
    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showData(String data) {
    }

    @Override
    public void getVersionCode(String versionCode) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showTag(BangDingStatusBean bean) {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        // The activity is its own context for the presenter, the layout lookups and the EventBus
        // registration.
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void startLoadMore() {
    }

}
