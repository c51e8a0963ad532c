/*
 * Shows a members screen whose MainPresenter is supplied through Dagger. The screen styles its
 * toolbar and status bar and fades the toolbar background as the page scrolls.
 * setupActivityComponent, initView and initData are overrides of the framework base activity.
 * onCreate binds the annotated view fields, and initData registers this activity as the scroll
 * listener that feeds onScroll. Most MainContract.View callbacks here have empty bodies.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.widget.MyScrollView;

public class MyUnMembersActivity extends BaseActivity<MainPresenter> implements MainContract.View<String>,
        MyScrollView.OnScrollListener{
    @BindView(R.id.tv_members)
    AppCompatTextView tvMembers;
    @BindView(R.id.tv_describe)
    AppCompatTextView tvDescribe;
    @BindView(R.id.tv_ordinary_title)
    AppCompatTextView tvOrdinaryTitle;
    @BindView(R.id.con_ordinary)
    ConstraintLayout conOrdinary;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.con_gold)
    ConstraintLayout conGold;
    @BindView(R.id.ll_content)
    LinearLayoutCompat llContent;
    @BindView(R.id.tv_black_title)
    AppCompatTextView tvBlackTitle;
    @BindView(R.id.con_black)
    ConstraintLayout conBlack;
    @BindView(R.id.ll_content_black)
    LinearLayoutCompat llContentBlack;
    @BindView(R.id.tv_members_money)
    AppCompatTextView tvMembersMoney;
    @BindView(R.id.tv_members_pay)
    AppCompatTextView tvMembersPay;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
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
     * Builds a Dagger component from the app-wide component plus a MainModule that holds this
     * view, then injects this activity, which sets its MainPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mainModule(new MainModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_unmembers; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * The toolbar gets an opaque white background here, and onScroll later fades that background
     * by changing its alpha. The back icon and the title colour are replaced to suit that
     * background, and the status bar is switched to light mode last.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(),toolbar);
        setTitle("我的会员");
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_fff));
        scrollView.setScrolListener(this);
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_4d));
        StatusBarUtil.setLightMode(getActivity());
    }

    /**
     * MainContract.View callbacks with empty bodies; anything the presenter delivers through them
     * has no effect on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public RxPermissions getRxPermissions() {



        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the window's decor view, so it runs after super.onCreate, once
        // the content view exists.
        ButterKnife.bind(this);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Maps the scroll offset to toolbar opacity. Below 100 the background colour is reset to
     * white. From 100 to 399 the alpha is (scrollY-100)/3 with integer division, so 100 gives 0,
     * 250 gives 50 and 399 gives 99. At 400 and beyond it jumps to 255. The alpha is applied to
     * the toolbar's current background drawable, the one set in initData.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY < 100) {
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_fff));
        } else if (scrollY >= 100 && scrollY < 400) {

            toolbar.getBackground().setAlpha((scrollY-100)/3);
        } else {

            toolbar.getBackground().setAlpha(255);
        }

    }
}
