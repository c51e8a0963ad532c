/*
 * Shows the user's referral link. initData finds the views, styles the toolbar and wires the back
 * button. When a token is stored, it then asks the MinePresenter for the link. The presenter
 * replies through showData, which puts the text into tvLink. All the other view callbacks do
 * nothing.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

/**
 * 我的推荐码: shows the user's referral link (extendLink). Opened from MineFragment's
 * toolbar_right_img. The link text is selectable, so it can be copied.
 */
public class RecommendCodeActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    /**
     * Found in initData, so they are null until it has run.
     */
    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    AppCompatTextView tvLink;

    /**
     * Injects mPresenter, which initData uses to fetch the link.
     */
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
        return R.layout.activity_recommend_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvLink = findViewById(R.id.tv_link);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarTitle.setText("我的推荐码");
        toolbarBack.setOnClickListener(v -> killMyself());

        // With no token the request is skipped, and tvLink keeps its layout text.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.extendLink(DataHelper.getStringSF(getActivity(), "token"));
        }
    }

    /**
     * The referral link.
     */
    @Override
    public void showData(String url) {
        // The string is shown exactly as given, and a null leaves the field empty.
        tvLink.setText(url);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * The tag, JSON, version and binding callbacks are not used on this screen.
     */
    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void getVersionCode(String code) {

    }

    @Override
    public void showTag(BangDingStatusBean bean) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * No permissions are asked for here, so it returns null.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * This screen does not page, so these hooks do nothing.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
