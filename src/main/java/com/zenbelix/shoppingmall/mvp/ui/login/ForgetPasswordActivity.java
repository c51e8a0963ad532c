/*
 * Resets a forgotten password in two server steps: a code request by e-mail, then the reset
 * itself. The fields verification and codeEmail tie the steps together. Tapping tvEmail clears
 * verification, remembers the address and starts a 60-second countdown. getVerificationCode then
 * stores the code the presenter gets back, and isComplete accepts only that code for that same
 * address. The strength level and hint come from getPwdStrength at start through showPwdHintText.
 * The text watchers only drive the filled marks and the submit button's look; the real checks run
 * on tap.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerRegisterOrLoginComponent;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.presenter.RegisterPresenter;
import com.zenbelix.shoppingmall.widget.LastInputEditView;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码 (from LoginActivity's tv_forget_pwd, no extras).
 * <p>
 * tvEmail sends a code to the e-mail address (sendEmail); the code the server returns is compared
 * with the typed one. tvSubmit checks the new password against the strength the server demands
 * (getPwdStrength, hint in tvAttention) and sends e-mail and password to forgetPassword; success
 * closes the screen.
 */
public class ForgetPasswordActivity extends BaseActivity<RegisterPresenter> implements RegisterOrLoginContract.RegisterView<Object> {
    /**
     * "type" of sendEmail for a password reset.
     */
    private static final String CODE_TYPE = "2";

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
    @BindView(R.id.cb_verification)
    AppCompatCheckBox cbVerification;
    @BindView(R.id.ed_verification)
    AppCompatEditText edVerification;
    @BindView(R.id.cb_pwd)
    AppCompatCheckBox cbPwd;
    @BindView(R.id.et_password)
    LastInputEditView etPassword;
    @BindView(R.id.cb_pwd_confirm)
    AppCompatCheckBox cbPwdConfirm;
    @BindView(R.id.et_password_sure)
    LastInputEditView etPasswordSure;
    @BindView(R.id.cb_email)
    AppCompatCheckBox cbEmail;
    @BindView(R.id.tv_email)
    AppCompatTextView tvEmail;
    @BindView(R.id.ed_email)
    AppCompatEditText edEmail;
    @BindView(R.id.line_verification)
    View lineVerification;
    @BindView(R.id.line_pwd)
    View linePwd;
    @BindView(R.id.line_pwd_confirm)
    View linePwdConfirm;
    @BindView(R.id.line_email)
    View lineEmail;
    @BindView(R.id.cb_pwd_to_see)
    AppCompatCheckBox cbPwdToSee;
    @BindView(R.id.cb_pwd_sure_to_see)
    AppCompatCheckBox cbPwdSureToSee;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.tv_attention)
    AppCompatTextView tvAttention;

    /**
     * The code the server sent; null until one was requested.
     */
    private String verification;
    /**
     * The e-mail address that the last code was asked for.
     */
    private String codeEmail;
    /**
     * Password strength level from getPwdStrength; "0" until it arrives.
     */
    private String pwdLevel = "0";

    /**
     * Runs for 60 s in 1 s steps. Each tick shows the whole seconds left (42300 ms left shows
     * "(42s)") and keeps tvEmail disabled, so no second request can start meanwhile.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // A tick can arrive when the view field is no longer set; the check skips the update
            // then.
            if (tvEmail != null) {
                tvEmail.setEnabled(false);
                tvEmail.setText("(" + millisUntilFinished / 1000 + "s)");
            }
        }

        @Override
        public void onFinish() {
            resetEmailButton();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as the RegisterView; initData calls the presenter
        // right away for getPwdStrength.
        DaggerRegisterOrLoginComponent
                .builder()
                .appComponent(appComponent)
                .registerOrLoginModule(new RegisterOrLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarTitle.setText("忘记密码");
        toolbarBack.setOnClickListener(v -> killMyself());

        watchFilled(edEmail, cbEmail);
        watchFilled(edVerification, cbVerification);
        watchFilled(etPassword, cbPwd);
        watchFilled(etPasswordSure, cbPwdConfirm);
        showPassword(cbPwdToSee, etPassword);
        showPassword(cbPwdSureToSee, etPasswordSure);

        // Asked once per screen; until the reply comes, pwdLevel stays "0" and tvAttention keeps
        // its layout text.
        mPresenter.getPwdStrength();
    }

    /**
     * Each change re-evaluates all four fields, not just this one, so tvSubmit is selected only
     * while email, code and both passwords are non-empty. Selected only changes the look: a tap
     * still runs isComplete either way.
     */
    private void watchFilled(EditText editText, CompoundButton box) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                box.setChecked(!TextUtils.isEmpty(s));
                tvSubmit.setSelected(!TextUtils.isEmpty(edEmail.getText()) && !TextUtils.isEmpty(edVerification.getText())
                        && !TextUtils.isEmpty(etPassword.getText()) && !TextUtils.isEmpty(etPasswordSure.getText()));
            }
        });
    }

    /**
     * Checked shows the password in plain text and unchecked masks it again; only the display
     * changes, not the text.
     */
    private void showPassword(CompoundButton toSee, EditText editText) {
        toSee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @OnClick({R.id.tv_email, R.id.tv_submit})
    public void setOnclick(View view) {
        // The keyboard is closed for all four fields, whichever one has focus.
        DeviceUtils.hideSoftKeyboard(getActivity(), edEmail);
        DeviceUtils.hideSoftKeyboard(getActivity(), edVerification);
        DeviceUtils.hideSoftKeyboard(getActivity(), etPassword);
        DeviceUtils.hideSoftKeyboard(getActivity(), etPasswordSure);
        // Trimmed here so that the address sent with the code request and the one compared in
        // isComplete are in the same form.
        String email = edEmail.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_email:
                if (TextUtils.isEmpty(email)) {
                    showMessage("请输入邮箱");
                } else {
                    // The countdown starts before the request; if the presenter calls stopDo, that
                    // cancels it and re-enables tvEmail.
                    timer.start();
                    // Clearing the old code means a code from an earlier request cannot pass
                    // isComplete, even before the new code arrives.
                    verification = null;
                    codeEmail = email;
                    mPresenter.sendEmail(email, CODE_TYPE);
                }
                break;
            case R.id.tv_submit:
                if (isComplete(email)) {
                    Map<String, String> map = new HashMap<>();
                    // Only the e-mail and the new password are sent; the code was checked here in
                    // isComplete, not by this request.
                    map.put("email", email);
                    map.put("password", etPassword.getText().toString());
                    mPresenter.forgetPassword(map);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own message: email,
     * code present, code matching, password present, strength, then the second entry.
     */
    private boolean isComplete(String email) {
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(email)) {
            showMessage("请输入邮箱");
            return false;
        }
        String code = edVerification.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return false;
        }
        // code.equals(null) is false, so every code fails before one has arrived. Asking for a
        // code and then editing the address also fails here, even with the right code.
        if (!code.equals(verification) || !email.equals(codeEmail)) {
            showMessage("请输入正确的验证码");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入新密码");
            return false;
        }
        // The strength test lives in UpdateRegisterActivity.matchesPwdStrength and uses the level
        // from getPwdStrength. The server's hint in tvAttention is used as the message when there
        // is one, and a generic message otherwise.
        if (!UpdateRegisterActivity.matchesPwdStrength(pwdLevel, password)) {
            showMessage(TextUtils.isEmpty(tvAttention.getText()) ? "密码格式不正确" : tvAttention.getText().toString());
            return false;
        }
        // The second entry is compared exactly, untrimmed, like the first.
        if (!password.equals(etPasswordSure.getText().toString())) {
            showMessage("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void showPwdHintText(String priority, String verification) {
        // Both values come from getPwdStrength: priority becomes the level isComplete tests
        // against, and the second argument is the hint shown in tvAttention.
        pwdLevel = priority;
        tvAttention.setText(verification);
    }

    @Override
    public void getVerificationCode(String priority) {
        // Replaces any earlier code; isComplete compares the typed code with this value.
        verification = priority;
    }

    /**
     * Stops the code countdown so a new code can be asked for.
     */
    @Override
    public void stopDo(String priority) {
        // Cancelling first stops a pending tick from disabling the button again right after the
        // reset.
        timer.cancel();
        resetEmailButton();
    }

    /**
     * Shared by the timer's onFinish and by stopDo.
     */
    private void resetEmailButton() {
        if (tvEmail != null) {
            tvEmail.setText("重新获取");
            tvEmail.setEnabled(true);
        }
    }

    /**
     * The remaining RegisterView callbacks belong to the registration screen and are not used here.
     */
    @Override
    public void getData(Object data) {
    }

    @Override
    public void showTag(String tag) {
    }

    @Override
    public void showPhoneCode(String priority, String verification) {
    }

    @Override
    public void showRecommendedCode(String priority) {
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
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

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

    @Override
    protected void onDestroy() {
        // The timer is cancelled before teardown so that no tick or finish runs against the views
        // of a closed screen.
        timer.cancel();
        super.onDestroy();
    }
}
