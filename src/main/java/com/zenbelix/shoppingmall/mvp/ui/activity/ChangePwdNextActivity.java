/*
 * Collects and checks a new password, then sends it. initData picks the mode from "type". Payment
 * mode limits input to six digits. Login mode asks the presenter for the strength rules, which
 * come back as a hint in showData and a level in showTag(String). submit checks, in order, that
 * the password is not empty, that both entries match and that the format fits, then needs a stored
 * token before calling ucPwdUpdate. The presenter's success callback is killMyself, which closes
 * this screen and posts "finish" for the earlier screens.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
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

import org.simple.eventbus.EventBus;

/**
 * Sets a new password after VerificationActivity checked the SMS code. Extras: "type" ("0" login
 * password, "1" payment password) and "title". The login password follows the server's strength
 * level (getPwdStrength); the payment password is six digits.
 */
public class ChangePwdNextActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    AppCompatTextView tvHint;
    AppCompatEditText etPassword;
    AppCompatEditText etPasswordSure;

    /**
     * Stays "0" (login password) when the extra is missing or empty.
     */
    private String type = "0";
    /**
     * Strength level from getPwdStrength: "0", "1" or "2"; empty until it arrives.
     */
    private String level = "";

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
        return R.layout.activity_change_pwd_next;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvHint = findViewById(R.id.tv_hint);
        etPassword = findViewById(R.id.et_password);
        etPasswordSure = findViewById(R.id.et_password_sure);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        toolbarBack.setOnClickListener(v -> finish());

        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }
        if ("1".equals(type)) {
            tvHint.setText("请输入6位数字支付密码");
            int inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            etPassword.setInputType(inputType);
            etPasswordSure.setInputType(inputType);
            // LengthFilter only caps the length at six. Shorter input is caught in submit by the
            // \d{6} check.
            etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            etPasswordSure.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            // Only login mode asks for the strength level, so in payment mode level stays "".
            mPresenter.getPwdStrength();
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String password = etPassword.getText().toString().trim();
        String passwordSure = etPasswordSure.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入新密码");
            return;
        }
        if (!password.equals(passwordSure)) {
            showMessage("两次输入的密码不一致");
            return;
        }
        // Because of the order, "12345" typed twice in payment mode gets past the empty and
        // mismatch checks and fails here.
        if ("1".equals(type)) {
            if (!password.matches("\\d{6}")) {
                showMessage("请输入6位数字支付密码");
                return;
            }
        } else if (!matchesLevel(password)) {
            // The server's hint text doubles as the error. This branch is reached only once a
            // level is known, because matchesLevel passes everything before that.
            showMessage(tvHint.getText().toString());
            return;
        }
        String token = DataHelper.getStringSF(getActivity(), "token");
        // Without a token nothing is sent and no message is shown.
        if (!TextUtils.isEmpty(token)) {
            // The presenter's second argument is sent as "password" and its third as "type".
            mPresenter.ucPwdUpdate(token, password, type);
        }
    }

    /**
     * The rules the hints of getPwdStrength describe. Before the level arrives nothing is checked
     * here and the server decides.
     */
    private boolean matchesLevel(String password) {
        if ("0".equals(level)) {
            // Level 0 allows 6 to 20 letters and digits only, with at least one of each: "abc123"
            // passes, "abcdef" fails.
            return password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$");
        } else if ("1".equals(level)) {
            // Level 1 allows 8 to 20 characters of any kind, with a digit, a lowercase and an
            // uppercase letter: "Abcdefg1" passes, "abcdefg1" fails.
            return password.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,20}$");
        } else if ("2".equals(level)) {
            // Level 2 also needs a character outside 0-9A-Za-z: "Abcdef1!" passes, "Abcdefg1"
            // fails.
            return password.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^0-9A-Za-z]).{8,20}$");
        }
        // An empty or unknown level accepts any password.
        return true;
    }

    /**
     * The hint for the server's strength level.
     */
    @Override
    public void showData(String hint) {
        tvHint.setText(hint);
    }

    /**
     * The strength level itself.
     */
    @Override
    public void showTag(String tag) {
        // Any value other than "0", "1" or "2" turns the local check off.
        level = tag;
    }

    /**
     * Called by the presenter once the password is saved. "finish" also closes
     * VerificationActivity and ChangePwdActivity.
     */
    @Override
    public void killMyself() {
        finish();
        // finish does not return early, so the event is still posted and reaches
        // VerificationActivity and ChangePwdActivity.
        EventBus.getDefault().post("finish");
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * These MineView callbacks are not used on this screen.
     */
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

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
