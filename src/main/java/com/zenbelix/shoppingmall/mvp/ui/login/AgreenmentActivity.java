/*
 * Shows the user agreement. The views are found and the toolbar styled, then a single getAgreement
 * request goes to RegisterPresenter, whose answer arrives in getData. Only getData, getActivity
 * and the base view methods do any work; the rest of RegisterView is stubbed.
 * setupActivityComponent injects the presenter, which must happen before initData uses mPresenter.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerRegisterOrLoginComponent;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.presenter.RegisterPresenter;

import java.util.HashMap;

/**
 * 用户协议 (from LoginActivity's con_agreement, AgreenDialog's link and the registration screens'
 * tv_agreement; no extras). Loads the text with RegisterPresenter.getAgreement (getAgreement path)
 * and shows it, HTML markup rendered, in a scrolling TextView. No generated view binding exists
 * for this screen, so the views are looked up directly.
 */
public class AgreenmentActivity extends BaseActivity<RegisterPresenter> implements RegisterOrLoginContract.RegisterView<String> {

    /**
     * Plain fields set in initData by findViewById, so they are null before then.
     */
    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    AppCompatTextView tvAgreementContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the register-or-login component with this activity as the view, which gives
        // mPresenter its RegisterPresenter. Without this, the request in initData would throw a
        // NullPointerException.
        DaggerRegisterOrLoginComponent
                .builder()
                .appComponent(appComponent)
                .registerOrLoginModule(new RegisterOrLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreenment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvAgreementContent = findViewById(R.id.tv_agreement_content);

        // getActivity() returns this activity, so these calls style this screen's own status bar
        // and toolbar.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarTitle.setText("用户协议");
        toolbarBack.setOnClickListener(v -> killMyself());

        // The empty map means the agreement request carries no parameters.
        mPresenter.getAgreement(new HashMap<>());
    }

    /**
     * The agreement text from getAgreement.
     */
    @Override
    public void getData(String data) {
        // A null or empty answer is ignored, and the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(data)) {
            // Tags such as <b> and <p> are rendered, with block elements separated by blank lines.
            // Line breaks in the raw text collapse to spaces, so breaks must arrive as markup.
            tvAgreementContent.setText(HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * The remaining RegisterView callbacks belong to the registration screen and are not used here.
     */
    @Override
    public void showTag(String tag) {
    }

    @Override
    public void showPhoneCode(String priority, String verification) {
    }

    @Override
    public void showPwdHintText(String priority, String verification) {
    }

    @Override
    public void showRecommendedCode(String priority) {
    }

    @Override
    public void getVerificationCode(String priority) {
    }

    @Override
    public void showIDCardCode(String priority) {
    }

    @Override
    public void showNickCode(String priority) {
    }

    @Override
    public void showEmailCode(String priority) {
    }

    @Override
    public void stopDo(String priority) {
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Returns this activity itself, which the status-bar and colour calls in initData use as the
     * Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Shows the text in a snackbar; a null message fails the precondition check first.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
