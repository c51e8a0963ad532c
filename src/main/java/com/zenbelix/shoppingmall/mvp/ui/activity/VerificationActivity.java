/*
 * Verification step shown before an account-safety change. It fills the toolbar title and the
 * phone description from intent extras and, using the stored token, asks the presenter for the
 * account's phone and code address. The user can then request a code and type it in. The presenter
 * calls back into showData with the phone bean and into showTag with the expected code. Next
 * compares the trimmed input against that stored code on the device and, on a match, opens the
 * screen chosen by the title extra. A "finish" string posted on the event bus closes the screen.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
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
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafePhoneBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 更改密码验证码
 *
 * ================================================
 */
public class VerificationActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<AccountSafePhoneBean> {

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
    @BindView(R.id.tv_send_verification)
    AppCompatTextView tvSendVerification;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;
    @BindView(R.id.tv_phone_describe)
    AppCompatTextView tvPhoneDescribe;
    @BindView(R.id.et_verification)
    AppCompatEditText etVerification;
    /**
     * telphone and url start empty and are filled by showData; a send tap before that callback
     * passes these empty strings to getSetMessage.
     */
    private String telphone = "";
    private String url="";
    /**
     * Holds the code delivered through showTag; while it is empty, Next always reports a wrong
     * code.
     */
    private String verification="";
    /**
     * Sixty-second countdown ticking once a second. Each tick disables the send view and shows the
     * whole seconds left, e.g. 42500 ms left gives 42500/1000 = 42, shown as "(42s)". On finish
     * the view is re-enabled and selected with the retry text. The views are null-checked because
     * ticks can still arrive after the bindings are cleared.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (tvSendVerification != null) {
                tvSendVerification.setEnabled(false);
                tvSendVerification.setSelected(false);
                tvSendVerification.setText("(" + millisUntilFinished / 1000 + "s)");
            }
        }

        @Override
        public void onFinish() {
            if (tvSendVerification != null) {
                tvSendVerification.setText("重新获取");
                tvSendVerification.setSelected(true);
                tvSendVerification.setEnabled(true);
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this view passed to MainModule and injects mPresenter;
        // initData and onclick rely on that field being set by this call.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_pwd_verification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        setTitle(getIntent().getStringExtra("title"));
        tvPhoneDescribe.setText(getIntent().getStringExtra("phone"));
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        // The phone lookup is made only when a token is stored; without one showData never runs,
        // so telphone and url stay empty.
        if (DataHelper.getStringSF(getActivity(),"token")!=null){
            mPresenter.accountSafeTelphoneCheck(DataHelper.getStringSF(getActivity(),"token"));
        }
       // Next is shown as selected whenever the field holds any text, even only spaces, since the
       // raw text is checked here while the click handler trims.
       etVerification.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               if (TextUtils.isEmpty(s)) {
                   tvNext.setSelected(false);
               } else {
                   tvNext.setSelected(true);
               }
           }
       });
    }

    @OnClick({R.id.tv_send_verification, R.id.tv_next})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_verification:
                // The countdown starts before the request is sent and does not depend on its
                // result; the "5" argument goes to the presenter unchanged.
                timer.start();
                mPresenter.getSetMessage(url,telphone,"5");
                break;
            case R.id.tv_next:
                // The checks run in order: input present, expected code received, exact match
                // after trimming. Empty input gets its own message, while a missing expected code
                // and a mismatch share the same message.
                if (!TextUtils.isEmpty(etVerification.getText().toString().trim())){
                    if (!TextUtils.isEmpty(verification)){
                        if (etVerification.getText().toString().trim().equals(verification)){
                            // The destination depends on the title extra. The two password titles
                            // both open ChangePwdNextActivity and differ only in the type extra,
                            // "0" or "1". Bank binding forwards the isbank extra as received. A
                            // title matching no branch leaves the screen as it is.
                            if ("实名认证".equals(getIntent().getStringExtra("title"))){
                                launchActivity(new Intent(getActivity(),RealNameActivity.class));
                            }else if ("修改登录密码".equals(getIntent().getStringExtra("title"))){
                                Intent intent = new Intent(getActivity(),ChangePwdNextActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("type","0");
                                bundle.putString("title","修改登录密码");
                                intent.putExtras(bundle);
                                launchActivity(intent);
                            }else if ("绑定银行卡".equals(getIntent().getStringExtra("title"))){
                                Intent intent = new Intent(getActivity(),BinDingBankActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("isbank",getIntent().getStringExtra("isbank"));
                                intent.putExtras(bundle);
                                launchActivity(intent);
                            }else if ("修改支付密码".equals(getIntent().getStringExtra("title"))){
                                Intent intent = new Intent(getActivity(),ChangePwdNextActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("type","1");
                                bundle.putString("title","修改支付密码");
                                intent.putExtras(bundle);
                                launchActivity(intent);
                            }else if ("邮箱设置".equals(getIntent().getStringExtra("title"))){
                                Intent intent = new Intent(getActivity(),EmailSettingActivity.class);
                                Bundle bundle = new Bundle();
                                intent.putExtras(bundle);
                                launchActivity(intent);
                            }else if ("修改手机号".equals(getIntent().getStringExtra("title"))){
                                Intent intent = new Intent(getActivity(),EmailSettingActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("title","修改手机号");
                                bundle.putString("type","0");
                                intent.putExtras(bundle);
                                launchActivity(intent);
                            }
                        }else{
                            showMessage("请输入正确的验证码!");
                        }
                    }else{
                        showMessage("请输入正确的验证码!");
                    }
                }else{
                    showMessage("请输入您的验证码!");
                }

                break;
        }
    }
    /**
     * Every String posted on the event bus arrives here on the main thread; only "finish" closes
     * the screen and any other value is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(String item) {
        if ("finish".equals(item)) {
            killMyself();
        }
    }
    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showData(AccountSafePhoneBean bean) {
       // A null bean is ignored. Otherwise the phone and the code address are kept for the send
       // request, and the send view is marked selected only when the address is non-empty.
       if (bean!=null){
           telphone=bean.getTelphone();
           url = bean.getCodeAddress();
           if (!TextUtils.isEmpty(bean.getCodeAddress())){
               tvSendVerification.setSelected(true);
           }
       }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onclick handler onto this activity; the returned
        // unbinder is not kept.
        ButterKnife.bind(this);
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
    public void showTag(String tag) {
        // Keeps the expected code delivered by the presenter; onclick compares the trimmed input
        // against it for an exact match.
        verification=tag;
    }

    /**
     * The remaining contract callbacks have no effect on this screen.
     */
    @Override
    public void showTag(BangDingStatusBean bean) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void getVersionCode(String version) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
