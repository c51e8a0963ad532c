/*
 * Activity shown as a password prompt for a live session. The sure button sends the typed password
 * with the intent's "id" extra to MainPresenter.livePwd, and the presenter's answer arrives
 * through showTag. A tag saying live has started opens OnLineLiveActivity for the same id and
 * finishes this screen, while a tag saying the password is wrong shows the attention text. The
 * password visibility toggle and the close icon are wired in initData.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.KeyBoardListener;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.OnLineLiveActivity;

/**
 * 直播输入密码dialog
 */
public class DialogClassRoom extends BaseActivity<MainPresenter> implements MainContract.View<String> {
    @BindView(R.id.tv_attention)
    AppCompatTextView tvAttention;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;
    @BindView(R.id.cb_pwd_to_see)
    AppCompatCheckBox cbPwdToSee;
    @BindView(R.id.sure)
    AppCompatTextView sure;
    @BindView(R.id.ll_pwd_content)
    LinearLayout llPwdContent;
    @BindView(R.id.iv_delete)
    AppCompatImageView ivDelete;
    private String type = null;
    private String pwd = null;
    private String id = null;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to MainModule as the view, then
        // injects this activity.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Reuses the layout of the password dialog, so the bound ids above come from it.
        return R.layout.dialog_class_room_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        KeyBoardListener.getInstance(this).init();

        cbPwdToSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Keeps the cursor at the end after switching between shown and masked text.
                    etPwd.setSelection(etPwd.getText().length());
                } else {
                    // 否则隐藏密码
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().length());
                }
            }
        });


        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only finishes the activity; no result is set.
                finish();
            }
        });


    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }


    @Override
    public void showData(String data) {

    }

    @OnClick({R.id.sure})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.sure) {
            // Input that is empty after trimming shows a toast. Otherwise the trimmed text goes to
            // the presenter with the "id" intent extra and a fixed "0" as the third argument.
            if (!TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                mPresenter.livePwd(getIntent().getStringExtra("id"), etPwd.getText().toString().trim(), "0");
            } else {
                Toast.makeText(getActivity(), "请输入您的密码", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void showTag(String tag) {
        // Compares the tag with fixed Chinese strings, so the presenter must send exactly these
        // texts; any other tag is ignored and the screen stays open.
        if ("开始直播".equals(tag)) {
            tvAttention.setVisibility(View.GONE);

            Intent intent = new Intent(getActivity(), OnLineLiveActivity.class);
            Bundle bundle = new Bundle();
            // Passes the same "id" extra on, so the live screen opens the session whose password
            // was just checked.
            bundle.putString("id", getIntent().getStringExtra("id"));
            intent.putExtras(bundle);
            launchActivity(intent);
            finish();
        } else if ("密码错误".equals(tag)) {
            tvAttention.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
