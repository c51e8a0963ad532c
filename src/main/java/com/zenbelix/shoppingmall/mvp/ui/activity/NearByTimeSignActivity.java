/*
 * Drives a sign-up form that collects a real name, phone number and SMS verification code and
 * submits them through MainPresenter's activityReg. Leaving the phone field or tapping the code
 * button first calls activityReg with false as its last argument, and the string the presenter
 * returns through showData is stored as verificationUrl. Once that holds a usable value, the code
 * button starts a 60-second countdown and calls getSetMessage, and the expected code comes back
 * through showTag. Submitting checks the typed code and phone against that stored code and
 * codePhone, then calls activityReg with true.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;

/**
 * The presenter reports back through showData and showTag, both with String payloads.
 */
public class NearByTimeSignActivity extends BaseActivity<MainPresenter> implements MainContract.View<String> {
    @BindView(R.id.line_head)
    View lineHead;
    @BindView(R.id.tv_writer)
    AppCompatTextView tvWriter;
    @BindView(R.id.tv_real_name)
    AppCompatTextView tvRealName;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_verification)
    AppCompatTextView tvVerification;
    @BindView(R.id.tv_phone_verification)
    AppCompatTextView tvPhoneVerification;
    @BindView(R.id.et_real_name)
    AppCompatEditText etRealName;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_verification)
    AppCompatEditText etVerification;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.sign)
    AppCompatTextView sign;
    /**
     * Counts down from 60 seconds in 1-second steps; each callback skips the button while its
     * bound field is null.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (tvPhoneVerification != null) {
                tvPhoneVerification.setEnabled(false);
                tvPhoneVerification.setSelected(false);
                // The button stays disabled and deselected during the countdown; integer division
                // drops the remainder, so 59,400 ms left shows as "(59s)".
                tvPhoneVerification.setText("(" + millisUntilFinished / 1000 + "s)");
            }
        }

        @Override
        public void onFinish() {
            if (tvPhoneVerification != null) {
                // On finish the button shows a retry label and becomes selected and clickable
                // again.
                tvPhoneVerification.setText("重新获取");
                tvPhoneVerification.setSelected(true);
                tvPhoneVerification.setEnabled(true);
            }
        }
    };
    /**
     * "-1" means no showData reply has arrived yet and "" means one arrived empty; both make the
     * code button repeat activityReg, and any other value is passed to getSetMessage.
     */
    private String verificationUrl = "-1";
    /**
     * Expected code set by showTag; it is cleared on every new code request, so a code from an
     * earlier request no longer passes isFilled.
     */
    private String code = "";
    /**
     * The phone number that the last code was asked for.
     */
    private String codePhone;

    /**
     * Injects mPresenter through a Dagger component whose MainModule is built with this activity
     * as the view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sign;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the code button selected, the same state that showData and onFinish set.
        tvPhoneVerification.setSelected(true);
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only when the phone field loses focus, and only with a non-blank trimmed
                // number; a blank one shows a prompt for a phone number instead.
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        // Sends the stored token and trimmed cid extra only when the token exists
                        // and cid is non-empty; otherwise it sends an empty token and the cid
                        // extra untrimmed.
                        if (DataHelper.getStringSF(getActivity(), "token") != null && !TextUtils.isEmpty(getIntent().getStringExtra("cid"))) {
                            mPresenter.activityReg(DataHelper.getStringSF(getActivity(), "token"), etPhone.getText().toString().trim(), getIntent().getStringExtra("cid").trim(), etRealName.getText().toString().trim(), false);
                        } else {
                            mPresenter.activityReg("", etPhone.getText().toString().trim(), getIntent().getStringExtra("cid"), etRealName.getText().toString().trim(), false);
                        }
                    } else {
                        showMessage("请输入电话号码");
                    }
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Non-empty data becomes verificationUrl and unlocks code sending; null or empty becomes "",
     * so the code button keeps calling activityReg.
     */
    @Override
    public void showData(String data) {
        if (!TextUtils.isEmpty(data)) {
            tvPhoneVerification.setSelected(true);
            verificationUrl = data;
        } else {
            tvPhoneVerification.setSelected(true);
            verificationUrl = "";
        }
    }

    /**
     * Stores the expected verification code that isFilled compares against.
     */
    @Override
    public void showTag(String data) {
        code = data;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Dispatches by view id: the header closes the screen, the code button requests a code, and
     * the sign button submits.
     */
    @OnClick({R.id.line_head, R.id.tv_phone_verification, R.id.sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.line_head:
                killMyself();
                break;
            case R.id.tv_phone_verification:
                //隐藏键盘
                DeviceUtils.hideSoftKeyboard(getActivity(), etRealName);
                DeviceUtils.hideSoftKeyboard(getActivity(), etPhone);
                // The name and phone keyboards are hidden first; with verificationUrl still "-1"
                // or "", a tap repeats the same activityReg call made on focus loss instead of
                // sending a code.
                if ("-1".equals(verificationUrl)) {
                    if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        if (DataHelper.getStringSF(getActivity(), "token") != null && !TextUtils.isEmpty(getIntent().getStringExtra("cid"))) {
                            mPresenter.activityReg(DataHelper.getStringSF(getActivity(), "token"), etPhone.getText().toString().trim(), getIntent().getStringExtra("cid").trim(), etRealName.getText().toString().trim(), false);
                        } else {
                            mPresenter.activityReg("", etPhone.getText().toString().trim(), getIntent().getStringExtra("cid"), etRealName.getText().toString().trim(), false);
                        }
                    } else {
                        showMessage("请输入电话号码");
                    }
                } else {
                    if ("".equals(verificationUrl)) {
                        if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                            if (DataHelper.getStringSF(getActivity(), "token") != null && !TextUtils.isEmpty(getIntent().getStringExtra("cid"))) {
                                mPresenter.activityReg(DataHelper.getStringSF(getActivity(), "token"), etPhone.getText().toString().trim(), getIntent().getStringExtra("cid").trim(), etRealName.getText().toString().trim(), false);
                            } else {
                                mPresenter.activityReg("", etPhone.getText().toString().trim(), getIntent().getStringExtra("cid"), etRealName.getText().toString().trim(), false);
                            }
                        } else {
                            showMessage("请输入电话号码");
                        }
                    } else {
                        // With a usable verificationUrl and a non-blank phone, this starts the
                        // countdown, clears the old code and records the phone, so a later submit
                        // must use the same number.
                        if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                            timer.start();
                            code = "";
                            codePhone = etPhone.getText().toString().trim();
                            mPresenter.getSetMessage(verificationUrl, etPhone.getText().toString().trim(), "4");
                        } else {
                            showMessage("请输入号码");
                        }
                    }
                }
                break;
            case R.id.sign:
                DeviceUtils.hideSoftKeyboard(getActivity(), etRealName);
                DeviceUtils.hideSoftKeyboard(getActivity(), etPhone);
                DeviceUtils.hideSoftKeyboard(getActivity(), etVerification);
                // Submits only after isFilled passes, choosing token and cid as above but passing
                // true as the last argument.
                if (isFilled()) {
                    if (DataHelper.getStringSF(getActivity(), "token") != null && !TextUtils.isEmpty(getIntent().getStringExtra("cid"))) {
                        mPresenter.activityReg(DataHelper.getStringSF(getActivity(), "token"), etPhone.getText().toString().trim(), getIntent().getStringExtra("cid").trim(), etRealName.getText().toString().trim(), true);
                    } else {
                        mPresenter.activityReg("", etPhone.getText().toString().trim(), getIntent().getStringExtra("cid"), etRealName.getText().toString().trim(), true);
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Checks name, phone, code, then the match, in that order; the first failure shows its own
     * message and returns false. Emptiness is tested on untrimmed text, the match on trimmed text.
     */
    private boolean isFilled() {
        if (TextUtils.isEmpty(etRealName.getText().toString())) {
            showMessage("请输入真实姓名");
            return false;
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showMessage("请输入电话号码");
            return false;
        } else if (TextUtils.isEmpty(etVerification.getText().toString())) {
            showMessage("请输入验证码");
            return false;
        } else if (!code.equals(etVerification.getText().toString().trim()) || !etPhone.getText().toString().trim().equals(codePhone)) {
            showMessage("请输入正确的验证码");
            return false;
        }
        return true;
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected by the precondition check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Closes the screen; the header tap also ends up here.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
