/*
 * Runs the login screen: it checks account, password and a locally generated four-digit code, then
 * hands the login to the injected LoginPresenter, or signs in through QQ/WeChat authorization via
 * UMShareAPI. Input listeners keep the per-field check boxes and the login button's selected state
 * in step with the text. The presenter reports back through the view callbacks: getAccountCode
 * stores the account-validation result in `code`, which isFilled reads before allowing a password
 * login. getBottomMenu saves the menu flag, posts EventLogin and finishes the activity. The
 * EventBus registration made in initData is undone in onDestroy.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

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
import com.zenbelix.shoppingmall.app.MyApplication;
import com.zenbelix.shoppingmall.app.event.EventLogin;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerRegisterOrLoginComponent;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BottomMenuBean;
import com.zenbelix.shoppingmall.mvp.presenter.LoginPresenter;
import com.zenbelix.shoppingmall.widget.LastInputEditView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements RegisterOrLoginContract.LoginView<BangDingStatusBean>  ,TextWatcher{


    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;

    @BindView(R.id.ed_account)
    AppCompatEditText edAccount;
    @BindView(R.id.ed_password)
    LastInputEditView edPassword;
    @BindView(R.id.ed_verification)
    AppCompatEditText edVerification;
    @BindView(R.id.tv_verification)
    AppCompatTextView tvVerification;
    @BindView(R.id.line_username)
    View lineUsername;
    @BindView(R.id.line_pwd)
    View linePwd;
    @BindView(R.id.line_verification)
    View lineVerification;
    @BindView(R.id.line_forget_pwd)
    View lineForgetPwd;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head_bg)
    AppCompatImageView ivHeadBg;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.tv_forget_pwd)
    AppCompatTextView tvForgetPwd;
    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;
    @BindView(R.id.tv_other_login)
    AppCompatTextView tvOtherLogin;
    @BindView(R.id.iv_wechat)
    AppCompatImageView ivWechat;
    @BindView(R.id.iv_qq)
    AppCompatImageView ivQq;
    @BindView(R.id.iv_sina)
    AppCompatImageView ivSina;
    @BindView(R.id.iv_alipay)
    AppCompatImageView ivAlipay;
    @BindView(R.id.line_left)
    View lineLeft;
    @BindView(R.id.line_right)
    View lineRight;
    @BindView(R.id.tv_register)
    AppCompatTextView tvRegister;
    @BindView(R.id.cb_username)
    AppCompatCheckBox cbUsername;
    @BindView(R.id.cb_pwd)
    AppCompatCheckBox cbPwd;
    @BindView(R.id.cb_verification)
    AppCompatCheckBox cbVerification;
    @BindView(R.id.cb_pwd_to_see)
    AppCompatCheckBox cbPwdToSee;

    /**
     * Holds the digits shown in tvVerification. Callers reset it to empty before randomCode so it
     * stays exactly four characters, and isFilled compares the typed code against it.
     */
    private String strRand = "";
    /**
     * Last message from getAccountCode. Empty means the account passed validation; any other text
     * blocks isFilled and is shown as the reason.
     */
    private String code = "";
   /**
    * Read from the launching intent in initData, defaulting to false, and passed unchanged to
    * postLogin and thirdLogin.
    */
   private boolean isFinish=false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter;
        // every presenter call below depends on this having run.
        DaggerRegisterOrLoginComponent
                .builder()
                .appComponent(appComponent)
                .registerOrLoginModule(new RegisterOrLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers for EventBus events; onDestroy unregisters, so the two must stay paired.
        EventBus.getDefault().register(this);
        isFinish=getIntent().getBooleanExtra("isFinish",false);
        setTitle("");
        StatusBarUtil.setPaddingTop(this,toolbar);
        toolbarBackImage.setBackgroundDrawable(getResources().getDrawable(R.mipmap.back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_0000));

        // Mirrors whether the account field is non-empty in cbUsername; clearing the field also
        // hides the right/wrong marker that getAccountCode made visible.
        edAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)){
                    cbUsername.setChecked(true);
                }else {
                    cbUsername.setChecked(false);
                    cbAccountRightWrong.setVisibility(View.GONE);
                }
            }
        });

        //控制密码可见和不可见
        cbPwdToSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // HideReturnsTransformationMethod shows the plain text;
                // PasswordTransformationMethod masks it again.
                if (isChecked){
                    //设置密码可见
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }else{
                    //设置密码不可见
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Same empty/non-empty mirroring as the account field, here for cbPwd; the verification
        // watcher below does it for cbVerification.
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)){
                    cbPwd.setChecked(true);
                }else {
                    cbPwd.setChecked(false);
                }
            }
        });

        edVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)){
                    cbVerification.setChecked(true);
                }else {
                    cbVerification.setChecked(false);
                }
            }
        });
        edAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){//失去焦点
                    if (!TextUtils.isEmpty(edAccount.getText().toString())){
                        Map<String,String> map = new HashMap<>();
                        if (edAccount.getText().toString().contains("@")){
                            map.put("email", edAccount.getText().toString());
                        }else{
                            map.put("telphone", edAccount.getText().toString());
                        }
                        mPresenter.postValidationUserName(map);
                    }else{
                        showMessage("请输入账户/邮箱/用户名哦~");
                    }

                }
            }
        });



        // The activity itself is also a watcher on all three fields, so afterTextChanged at the
        // bottom re-evaluates the login button after any edit.
        edAccount.addTextChangedListener(this);
        edVerification.addTextChangedListener(this);
        edPassword.addTextChangedListener(this);
    }

    /**
     * Appends four digits to strRand and shows them; each digit is (int)(Math.random()*10), so
     * 0.73 gives 7 and the range is 0 to 9. Because it appends, the caller must clear strRand
     * first.
     */
    private void randomCode() {
        for (int i = 0; i < 4; i++) {
            strRand += String.valueOf((int) (Math.random() * 10));
        }
        tvVerification.setText(strRand);
    }


    @OnClick(R.id.tv_register)
    public void setNextActivity() {
        Intent intent = new Intent(this, UpdateRegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_forget_pwd)
    public void setNextForgetPwdActivity() {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }
    @BindView(R.id.cb_account_right_wrong)
    AppCompatCheckBox cbAccountRightWrong;



    /**
     * Dispatches the bound clicks: agreement page, QQ or WeChat sign-in, password login, and
     * refreshing the local verification code.
     */
    @OnClick({R.id.tv_login, R.id.tv_verification, R.id.iv_wechat, R.id.iv_qq, R.id.con_agreement})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.con_agreement:
                Intent intent = new Intent(this, AgreenmentActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_qq:
                // If the platform is already authorized, only the user info is fetched; otherwise
                // a fresh authorization is started. Both routes end in authListener.
                if (UMShareAPI.get(this).isAuthorize(LoginActivity.this, SHARE_MEDIA.QQ)){
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ,authListener);
                }else{
                    UMShareAPI.get(this).doOauthVerify(LoginActivity.this, SHARE_MEDIA.QQ,authListener);
                }
                break;
            case R.id.iv_wechat:
                if (UMShareAPI.get(this).isAuthorize(LoginActivity.this, SHARE_MEDIA.WEIXIN)){
                    UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN,authListener);
                }else{
                    UMShareAPI.get(this).doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN,authListener);
                }
                break;
            // First asks the presenter to validate the account, using the same '@' rule as the
            // focus listener, and hides the keyboard for all three fields.
            case R.id.tv_login: {
                Map<String, String> account = new HashMap<>();
                if (edAccount.getText().toString().contains("@")) {
                    account.put("email", edAccount.getText().toString());
                } else {
                    account.put("telphone", edAccount.getText().toString());
                }

                mPresenter.postValidationUserName(account);
                DeviceUtils.hideSoftKeyboard(this, edAccount);
                DeviceUtils.hideSoftKeyboard(this, edPassword);
                DeviceUtils.hideSoftKeyboard(this, edVerification);

                // The login request is sent only if isFilled passes; the account map is rebuilt
                // with the same email/telphone key choice.
                if (isFilled()) {
                    Map<String, String> map = new HashMap<>();
                    if (edAccount.getText().toString().contains("@")) {
                        map.put("email", edAccount.getText().toString());
                    } else {
                        map.put("telphone", edAccount.getText().toString());
                    }
                    mPresenter.postLogin(map, edPassword.getText().toString(),isFinish);
                }
                break;
            }
            case R.id.tv_verification:
                DeviceUtils.hideSoftKeyboard(this, edAccount);
                DeviceUtils.hideSoftKeyboard(this, edPassword);
                // Clearing before randomCode replaces the code instead of extending it to eight
                // digits.
                strRand = "";
                randomCode();
                break;
            default:
                break;
        }
    }

    /**
     * Checks, in order: account, password and code non-empty, code equal to strRand, and no
     * pending account error in `code`. It stops at the first failure and shows its message.
     */
    private boolean isFilled() {
        if (TextUtils.isEmpty(edAccount.getText().toString())) {
            showMessage("请输入账户/邮箱/用户名哦~");
            return false;
        }

        if (TextUtils.isEmpty(edPassword.getText().toString())) {
            showMessage("请输入密码哦~");
            return false;
        }

        if (TextUtils.isEmpty(edVerification.getText().toString())) {
            showMessage("请输入验证码哦~");
            return false;
        }

        // A wrong code also regenerates strRand, so the user must read and type the new digits.
        if (!edVerification.getText().toString().equals(strRand)) {
            showMessage("请输入正确的验证码哦~");
            strRand = "";
            randomCode();
            return false;
        }
        // Relies on the value getAccountCode last stored; a non-empty message from account
        // validation stops the login here.
        if (!TextUtils.isEmpty(code)) {
            showMessage(code);
            return false;
        }

        return true;
    }

    /**
     * Stores the validation message for isFilled and shows the marker checked when it is empty
     * (account accepted) and unchecked otherwise.
     */
    @Override
    public void getAccountCode(String code) {
        this.code=code;
        if (TextUtils.isEmpty(code)){
            cbAccountRightWrong.setVisibility(View.VISIBLE);
            cbAccountRightWrong.setChecked(true);
        }else{
            cbAccountRightWrong.setVisibility(View.VISIBLE);
            cbAccountRightWrong.setChecked(false);
        }
    }

    /**
     * Saves "un_menu" as "1" when more than four entries come back and "0" for one to four; an
     * empty list leaves the saved value untouched. Example: five entries give "1".
     */
    @Override
    public void getBottomMenu(List<BottomMenuBean> list) {
        if (list.size()>0){
            Timber.tag(TAG).e("=========title====-----2222==="+list.size());
            if (list.size()>4){
                DataHelper.setStringSF(getActivity(),"un_menu","1");

            }else{
                DataHelper.setStringSF(getActivity(),"un_menu","0");
            }
        }
        // Posts EventLogin and then finishes, whatever the list size was.
        EventBus.getDefault().post(new EventLogin("重新进入"));
        Timber.tag(TAG).e("=========title====-----2222===路劲地址---"+DataHelper.getStringSF(getActivity(),"un_menu"));

        finish();

    }

    /**
     * Set by authListener.onComplete and read later by unTermination to pick which platform's
     * authorization to delete.
     */
    private String type=null;
    private String openid=null;

    /**
     * Receives the results of the QQ/WeChat authorization or info requests started in setOnclick
     * and turns a successful one into a thirdLogin call.
     */
    UMAuthListener   authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        if (map!=null){

            // QQ maps to type "1" and uses the "openid" entry; every other platform maps to type
            // "2" and uses "unionid". If the entry is missing, openid keeps whatever value it held
            // before.
            if (SHARE_MEDIA.QQ.equals(share_media)){
                type="1";
                if (map.get("openid")!=null){
                    openid=map.get("openid");
                }

            }else{
                type="2";
                if (map.get("unionid")!=null){
                    openid=map.get("unionid");
                }
            }
            // thirdLogin is called only once an id is known, with the type passed both inside the
            // map and as a separate argument.
            if (openid!=null){
                Map<String, String> loginParmes = new HashMap<>();
                loginParmes.put("type", type);
                loginParmes.put("openid", openid);
                mPresenter.thirdLogin(loginParmes, isFinish,type);
            }

        }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(LoginActivity.this, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(LoginActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Filled by getVersionInfo from the BangDingStatusBean as strings; here they are only logged.
     */
    private String qqStatus=null;
    private String wxStatus=null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI, through which the platform authorization started in
        // setOnclick reports back to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI keep its own state alongside the activity's saved state.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With a saved token, asks the presenter for the third-party binding status each time the
        // screen resumes.
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", DataHelper.getStringSF(getActivity(), "token"));
            mPresenter.thirdLoginStatus(map);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, then releases the UMShareAPI instance tied to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
        // Requests the navigation data with the saved token, or with an empty string when no token
        // is stored.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {

            mPresenter.indexNav(DataHelper.getStringSF(getActivity(), "token"));
        } else {

            mPresenter.indexNav("");
        }


        try {
            // Builds a user_login message carrying the saved uid and sends it only if the
            // application's WebSocket client exists and is open; otherwise nothing is sent.
            String curMobLogin = "{\"type\":\"user_login\",\"uid\":\"+" + DataHelper.getIntergerSF(getApplicationContext(), "uid") + "\"}";
            JSONObject jsonMmob = new JSONObject(curMobLogin);
            if (MyApplication.getWebSocketService().client != null && MyApplication.getWebSocketService().client.isOpen()) {
                MyApplication.getWebSocketService().client.send(jsonMmob.toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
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

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }
    /**
     * Converts the two binding status values to strings and stores them in qqStatus and wxStatus.
     */
    @Override
    public void getVersionInfo(BangDingStatusBean bDzt) {
         qqStatus=String.valueOf(bDzt.getQqStatus());
         wxStatus=String.valueOf(bDzt.getWxStatus());
        Timber.tag(TAG).e("==================微信授权======"+wxStatus+"======"+qqStatus);
    }

    /**
     * Deletes the stored authorization for the platform last used in authListener: QQ for type "1"
     * and WeChat for any other type. Nothing happens if no third-party login was attempted.
     */
    @Override
    public void unTermination(String friendNotBinding) {
        if (!TextUtils.isEmpty(type)){
            if ("1".equals(type)){
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ,authListener);
            }else{
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN,authListener);
            }
        }

    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The login button is marked selected only while account, verification code and password
        // are all non-empty; any empty field clears it.
        if (!TextUtils.isEmpty(edAccount.getText().toString())&&!TextUtils.isEmpty(edVerification.getText().toString())&&!TextUtils.isEmpty(edPassword.getText().toString())){
            tvLogin.setSelected(true);
        }else {
            tvLogin.setSelected(false);
        }
    }
}
