/*
 * Collects the first-step registration data and hands it on without any server call. Tapping
 * tvVerification fills strRand with a new random four-digit code. isComplete then checks the
 * fields in order against that code and the agreement box, and replaces the code at once when the
 * entry is wrong. Only when every check passes does tv_register pack the values into extras for
 * UpdateRegisterActivity and close this screen. The text watchers mark filled fields and set the
 * register button's look, but they never block the tap.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.content.Intent;
import android.os.Bundle;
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
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.widget.LastInputEditView;

/**
 * 注册第一步
 * <p>
 * Has no presenter (no members injector was generated for it), so it sends nothing: it collects
 * nick, account name, password (twice) and referral code, checks them here with a local picture
 * code on tvVerification (like LoginActivity) and the agreement box, then opens
 * UpdateRegisterActivity with them as extras (nick, username, password, promocode), which does the
 * server checks and the registration. tvAgreement (setNextActivity) opens the user agreement.
 * Nothing in the app starts this screen.
 */
public class RegisterActivity extends BaseActivity<IPresenter> implements IView {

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
    @BindView(R.id.cb_nick)
    AppCompatCheckBox cbNick;
    @BindView(R.id.ed_nick)
    AppCompatEditText edNick;
    @BindView(R.id.cb_nick_right_wrong)
    AppCompatCheckBox cbNickRightWrong;
    @BindView(R.id.cb_username)
    AppCompatCheckBox cbUsername;
    @BindView(R.id.ed_username)
    AppCompatEditText edUsername;
    @BindView(R.id.cb_username_right_wrong)
    AppCompatCheckBox cbUsernameRightWrong;
    @BindView(R.id.cb_pwd)
    AppCompatCheckBox cbPwd;
    @BindView(R.id.ed_password)
    LastInputEditView edPassword;
    @BindView(R.id.cb_pwd_to_see)
    AppCompatCheckBox cbPwdToSee;
    @BindView(R.id.cb_pwd_sure_to_see)
    AppCompatCheckBox cbPwdSureToSee;
    @BindView(R.id.cb_pwd_confirm)
    AppCompatCheckBox cbPwdConfirm;
    @BindView(R.id.ed_password_sure)
    LastInputEditView edPasswordSure;
    @BindView(R.id.cb_verification)
    AppCompatCheckBox cbVerification;
    @BindView(R.id.tv_verification)
    AppCompatTextView tvVerification;
    @BindView(R.id.ed_verification)
    AppCompatEditText edVerification;
    @BindView(R.id.cb_recommended)
    AppCompatCheckBox cbRecommended;
    @BindView(R.id.ed_recommended)
    AppCompatEditText edRecommended;
    @BindView(R.id.cb_recommended_right_wrong)
    AppCompatCheckBox cbRecommendedRightWrong;
    @BindView(R.id.line_nick)
    View lineNick;
    @BindView(R.id.line_username)
    View lineUsername;
    @BindView(R.id.line_pwd)
    View linePwd;
    @BindView(R.id.tv_attention)
    AppCompatTextView tvAttention;
    @BindView(R.id.line_pwd_confirm)
    View linePwdConfirm;
    @BindView(R.id.line_verification)
    View lineVerification;
    @BindView(R.id.line_recommended)
    View lineRecommended;
    @BindView(R.id.cb_agreement)
    AppCompatCheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    AppCompatTextView tvAgreement;
    @BindView(R.id.tv_register)
    AppCompatTextView tvRegister;

    /**
     * The picture code shown on tvVerification; "" until one is asked for.
     */
    private String strRand = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: nothing to inject.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(this, toolbar);
        StatusBarUtil.setLightMode(this);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4d));
        toolbarTitle.setText("注册");
        toolbarBack.setOnClickListener(v -> killMyself());

        watchFilled(edNick, cbNick);
        watchFilled(edUsername, cbUsername);
        watchFilled(edPassword, cbPwd);
        watchFilled(edPasswordSure, cbPwdConfirm);
        watchFilled(edVerification, cbVerification);
        watchFilled(edRecommended, cbRecommended);

        // Each eye box toggles only its own password field between plain and masked text.
        showPassword(cbPwdToSee, edPassword);
        showPassword(cbPwdSureToSee, edPasswordSure);
    }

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
                // Nick and referral code are optional here: the button look depends only on the
                // other four fields, matching isComplete, which never checks those two.
                tvRegister.setSelected(!TextUtils.isEmpty(edUsername.getText()) && !TextUtils.isEmpty(edPassword.getText())
                        && !TextUtils.isEmpty(edPasswordSure.getText()) && !TextUtils.isEmpty(edVerification.getText()));
            }
        });
    }

    private void showPassword(CompoundButton toSee, EditText editText) {
        toSee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    /**
     * Builds four digits, each (int)(Math.random()*10) in the range 0 to 9, appended as text so
     * leading zeros survive; for example, 0, 4, 7, 2 gives "0472". The old value is dropped first.
     */
    private void randomCode() {
        strRand = "";
        for (int i = 0; i < 4; i++) {
            strRand += String.valueOf((int) (Math.random() * 10));
        }
        tvVerification.setText(strRand);
    }

    @OnClick({R.id.tv_verification, R.id.tv_register})
    public void setOnclick(View view) {
        // Closes the keyboard for every field before handling either tap.
        DeviceUtils.hideSoftKeyboard(this, edNick);
        DeviceUtils.hideSoftKeyboard(this, edUsername);
        DeviceUtils.hideSoftKeyboard(this, edPassword);
        DeviceUtils.hideSoftKeyboard(this, edPasswordSure);
        DeviceUtils.hideSoftKeyboard(this, edVerification);
        DeviceUtils.hideSoftKeyboard(this, edRecommended);
        switch (view.getId()) {
            case R.id.tv_verification:
                randomCode();
                break;
            case R.id.tv_register:
                if (isComplete()) {
                    // Nick, username and referral code are trimmed, but the password goes exactly
                    // as typed, the same text the confirm check compared.
                    Intent intent = new Intent(this, UpdateRegisterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("nick", edNick.getText().toString().trim());
                    bundle.putString("username", edUsername.getText().toString().trim());
                    bundle.putString("password", edPassword.getText().toString());
                    bundle.putString("promocode", edRecommended.getText().toString().trim());
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    // This screen is finished after the launch, so leaving UpdateRegisterActivity
                    // does not come back here.
                    killMyself();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The user agreement.
     */
    @OnClick(R.id.tv_agreement)
    public void setNextActivity() {
        launchActivity(new Intent(this, AgreenmentActivity.class));
    }

    /**
     * Checks run in this order and stop at the first failure, each with its own message.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(edUsername.getText().toString().trim())) {
            showMessage("请输入用户名");
            return false;
        }
        if (TextUtils.isEmpty(edPassword.getText().toString())) {
            showMessage("请输入密码");
            return false;
        }
        if (!edPassword.getText().toString().equals(edPasswordSure.getText().toString())) {
            showMessage("两次输入的密码不一致");
            return false;
        }
        if (TextUtils.isEmpty(edVerification.getText().toString())) {
            showMessage("请输入验证码");
            return false;
        }
        // Until tvVerification is tapped, strRand is "", and an empty entry was already stopped
        // above, so no entry can pass before a code is shown.
        if (!edVerification.getText().toString().equals(strRand)) {
            showMessage("请输入正确的验证码");
            // A wrong guess gets a fresh code, so the same code cannot be tried twice.
            randomCode();
            return false;
        }
        // The agreement is checked last, so its message shows only once all the fields are valid.
        if (!cbAgreement.isChecked()) {
            showMessage("请阅读并同意用户协议");
            return false;
        }
        return true;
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
}
