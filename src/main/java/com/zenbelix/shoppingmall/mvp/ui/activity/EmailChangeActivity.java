/*
 * Screen for changing the bound email. Dagger injects a MinePresenter in setupActivityComponent.
 * initData styles the toolbar and, when a token is stored, asks the presenter for the bound email,
 * and showTag(String) puts a non-empty result on screen. Tapping tv_next opens
 * VerificationActivity with prompt strings built from the shown email. Several MineView callbacks
 * have empty bodies here.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 *
 * Description:修改邮箱
 */


public class EmailChangeActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    /**
     * These fields are null until ButterKnife.bind in onCreate fills them.
     */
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
    @BindView(R.id.tv_binding_email)
    AppCompatTextView tvBindingEmail;
    @BindView(R.id.tv_email)
    AppCompatTextView tvEmail;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;

    /**
     * MainModule receives this activity as its argument, and inject(this) fills mPresenter with a
     * MinePresenter from the built component.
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
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        setTitle("修改邮箱");
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));

        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));

        //查询已绑定的邮箱
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            // The token is read twice from shared preferences. With no token stored, no lookup
            // request is made and tvEmail keeps whatever it already showed.
            mPresenter.ucEmail(DataHelper.getStringSF(getActivity(), "token"));
        }
    }

    /**
     * Only tv_next is wired here. The bundle's phone key carries a prompt, not a number: if
     * tvEmail shows "  abc ", trimming gives "请输入abc收到的验证码". The title and email keys carry fixed
     * strings.
     */
    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            Intent intent = new Intent(getActivity(), VerificationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "邮箱设置");
            bundle.putString("phone", "请输入" + tvEmail.getText().toString().trim() + "收到的验证码");
            bundle.putString("email", "请完成邮箱验证");
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws from checkNotNull before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id returned to the base class; its ids must match the @BindView ones or binding
        // throws.
        return R.layout.activity_change_email;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and the tv_next click to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showTag(BangDingStatusBean data) {

    }

    @Override
    public void showTag(String data) {
        // Null or empty data leaves the screen unchanged. Otherwise the email is shown, the button
        // reads "更换邮箱" and is marked selected, which its drawable state can use to restyle it.
        if (!TextUtils.isEmpty(data)) {
            tvEmail.setText(data);
            tvNext.setText("更换邮箱");
            tvNext.setSelected(true);
        }
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void getVersionCode(String versionCode) {

    }

    @Override
    public Activity getActivity() {
        // Returns this activity, which serves as the Context for the resource, preference and
        // Intent calls in this class.
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
