/*
 * Sets a new e-mail address or phone number for the account. initData reads the "type" extra once
 * into isPhone, and that flag chooses the hint, the input type, the error message and the
 * presenter call. submit() validates the text and token before calling the presenter. The
 * killMyself override closes this screen and posts "finish" on the default EventBus.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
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
 * Enters the new e-mail (ucEmailSetup) or, with extra "type" "0" and "title" "修改手机号", the new
 * phone number (ucTelphoneSetup). Opened by VerificationActivity after the SMS code was checked.
 */
public class EmailSettingActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    /**
     * Found by id in initData, so these fields are null before it runs.
     */
    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    AppCompatEditText etContent;

    /**
     * True for the phone number, false for the e-mail.
     */
    private boolean isPhone;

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
        return R.layout.activity_email_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        etContent = findViewById(R.id.et_content);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        // Back uses finish() directly, not killMyself, so leaving without saving posts no "finish"
        // event.
        toolbarBack.setOnClickListener(v -> finish());

        // Only the exact string "0" selects phone mode. A missing extra is null, which gives
        // false, so the screen defaults to e-mail.
        isPhone = "0".equals(getIntent().getStringExtra("type"));
        if (isPhone) {
            // The title comes from the caller, and a missing "title" extra leaves the toolbar
            // title empty.
            toolbarTitle.setText(getIntent().getStringExtra("title"));
            etContent.setHint("请输入新的手机号");
            // Each mode sets its keyboard type, a phone keypad here and an e-mail text keyboard
            // below.
            etContent.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            toolbarTitle.setText("邮箱设置");
            etContent.setHint("请输入新的邮箱");
            etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Only emptiness is checked. For example, "  " trims to "" and shows the message that
        // matches the mode.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage(isPhone ? "请输入新的手机号" : "请输入新的邮箱");
            return;
        }
        String token = DataHelper.getStringSF(getActivity(), "token");
        // Without a stored token it returns with no message and no request.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (isPhone) {
            mPresenter.ucTelphoneSetup(token, content);
        } else {
            mPresenter.ucEmailSetup(token, content);
        }
    }

    /**
     * Called by the presenter once the value is saved; "finish" also closes VerificationActivity.
     */
    @Override
    public void killMyself() {
        // Closes this screen first and then posts the "finish" string on the default bus for any
        // subscriber listening for it.
        finish();
        EventBus.getDefault().post("finish");
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showData(String data) {

    }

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
