/*
 * Publishes a titled text article from this form. initData looks up the views, styles the toolbar,
 * and wires tv_send to send(). send() checks, in order, the title, the content and the stored
 * token. It then maps the checked radio button to a category code through getType and calls
 * ucPublish.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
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

/**
 * 发布: publishes a training article (ucPublish) in one of the four categories of 我的发布 (the
 * codes MineSendActivity gives its tabs: 交易 "0", 创业 "2", 理财 "1", 管理 "3"). Opened from
 * MineSendActivity's ll_menu_edit. On success the presenter closes the screen.
 */
public class EducationSendActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    /**
     * Found by id in initData, so these fields are null before it runs.
     */
    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    RadioGroup rgType;
    AppCompatEditText etTitle;
    AppCompatEditText etContent;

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
        return R.layout.activity_education_send;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        rgType = findViewById(R.id.rg_type);
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);

        // getActivity() returns this, so all the styling calls below act on this activity.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarTitle.setText("发布");
        toolbarBack.setOnClickListener(v -> killMyself());
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
    }

    /**
     * Maps the checked radio button to a category code. For example, rb_financial gives "1". With
     * no selection the id is -1, which falls through to "0", as does any button other than the
     * three named.
     */
    private String getType() {
        int checked = rgType.getCheckedRadioButtonId();
        if (checked == R.id.rb_entrepreneurship) {
            return "2";
        } else if (checked == R.id.rb_financial) {
            return "1";
        } else if (checked == R.id.rb_management) {
            return "3";
        }
        return "0";
    }

    private void send() {
        // Both fields are trimmed, so whitespace-only input counts as empty. Only the first
        // failing check shows its message.
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showMessage("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入内容");
            return;
        }
        String token = DataHelper.getStringSF(getActivity(), "token");
        // Without a stored token it returns with no message and no request.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The presenter's arguments reach the server by position as type, title, titleImg,
        // content and contentType: no cover image, contentType "1" (an article, as isCheckDetail
        // opens it).
        mPresenter.ucPublish(token, getType(), title, "", content, "1");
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
