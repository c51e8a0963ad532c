/*
 * Shows the masked account phone and a single verification row. A tap on that row opens
 * VerificationActivity with this screen's title and a ready-made prompt. The screen stays on the
 * back stack under the following steps until ChangePwdNextActivity's "finish" event closes it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.Utils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 修改登录/支付密码: picks how to verify before setting a new password. Extras: "title"
 * ("修改登录密码" or "修改支付密码", handed on to VerificationActivity, which opens
 * ChangePwdNextActivity for these titles) and "content" (the label of the verification row,
 * "使用 手机短信验证码"). Opened from AccountSettingActivity, MoneyWithDrawalActivity and
 * OpenMembersActivity (the last two when no payment password is set).
 */
public class ChangePwdActivity extends BaseActivity<IPresenter> {

    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    AppCompatTextView tvContent;
    AppCompatTextView tvPhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvContent = findViewById(R.id.tv_content);
        tvPhone = findViewById(R.id.tv_phone);

        StatusBarUtil.setPaddingTop(this, toolbar);
        StatusBarUtil.setLightMode(this);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4d));
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        toolbarBack.setOnClickListener(v -> finish());

        tvContent.setText(getIntent().getStringExtra("content"));
        // "telphone" is cached by the account fetches; String.valueOf there may have stored "null".
        String telphone = DataHelper.getStringSF(this, "telphone");
        // An empty or "null" value leaves the phone blank, so the prompt reads "请输入收到的验证码". Any
        // other value is passed through Utils.phoneNoHide first.
        String phone = TextUtils.isEmpty(telphone) || "null".equals(telphone) ? "" : Utils.phoneNoHide(telphone);
        tvPhone.setText(phone);

        findViewById(R.id.ll_content).setOnClickListener(v -> {
            Intent intent = new Intent(this, VerificationActivity.class);
            Bundle bundle = new Bundle();
            // The title is read again from the intent, not from the toolbar. VerificationActivity
            // uses it to choose where to go next.
            bundle.putString("title", getIntent().getStringExtra("title"));
            // "phone" holds the whole prompt sentence, not the number.
            bundle.putString("phone", "请输入" + phone + "收到的验证码");
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * ChangePwdNextActivity posts "finish" once the new password is saved, which closes this
     * screen too.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(String item) {
        // Any other string posted on the bus is ignored.
        if ("finish".equals(item)) {
            finish();
        }
    }
}
