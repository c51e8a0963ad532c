/*
 * Shows and edits the signed-in user's account details. On each resume, the stored "token" drives
 * three presenter requests. Their replies come back through showData, showTag and getVersionCode
 * in any order, and each fills only its own rows. The security flags and binding status kept in
 * fields decide whether the bank, QQ and WeChat rows open a screen or only report their state. A
 * new avatar goes from the image picker through onActivityResult, a background copy into the cache
 * directory and a multipart upload, and ends in showTag(String).
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.UcAccountSetUpBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 账户设置: avatar, nickname, phone, e-mail, passwords, real name, bank card, the delivery addresses
 * (AddressManageActivity with delete), QQ / WeChat binding, version check and logout.
 * Opened from MineFragment (avatar and the settings icon).
 * The account summary, the security flags and the binding status are reloaded in onResume, so
 * the rows are current again after returning from the screens opened here.
 */
public class AccountSettingActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<Object> {

    /**
     * Separates the picker's result from the other results that also reach onActivityResult.
     */
    private static final int REQUEST_CODE_AVATAR = 100;

    /**
     * All views are looked up in initData and stay null before it runs, so no view callback may
     * touch them earlier.
     */
    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    AppCompatImageView ivAvatar;
    AppCompatTextView tvNickname;
    AppCompatTextView tvPhone;
    AppCompatTextView tvEmail;
    AppCompatTextView tvPayPwd;
    AppCompatTextView tvRealName;
    AppCompatTextView tvBank;
    AppCompatTextView tvQq;
    AppCompatTextView tvWechat;
    AppCompatTextView tvVersion;

    /**
     * The phone shown in the verification prompts; filled from the account summary.
     */
    private String telphone = "";
    /**
     * Security flags from ucAccountSafe; null until the reply arrives.
     */
    private AccountSafeBean accountSafeBean;
    /**
     * QQ / WeChat binding status from thirdLoginStatus; 1 means bound.
     */
    private BangDingStatusBean bangDingStatusBean;
    /**
     * Holds the running copy of a picked image so onDestroy can dispose it and uploadAvatar never
     * runs after the screen is gone.
     */
    private Disposable copyDisposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the graph with this activity as the view of MainModule; mPresenter is usable only
        // after this injection.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        tvPhone = findViewById(R.id.tv_phone);
        tvEmail = findViewById(R.id.tv_email);
        tvPayPwd = findViewById(R.id.tv_pay_pwd);
        tvRealName = findViewById(R.id.tv_real_name);
        tvBank = findViewById(R.id.tv_bank);
        tvQq = findViewById(R.id.tv_qq);
        tvWechat = findViewById(R.id.tv_wechat);
        tvVersion = findViewById(R.id.tv_version);

        // The toolbar is white, so it gets status-bar padding and light mode to keep the status
        // icons readable.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarTitle.setText("账户设置");
        toolbarBack.setOnClickListener(v -> killMyself());

        // Every row shares onClick, which dispatches on the view id, so a new row needs its id
        // here and a case there.
        int[] rows = {R.id.ll_avatar, R.id.ll_nickname, R.id.ll_phone, R.id.ll_email, R.id.ll_login_pwd, R.id.ll_pay_pwd,
                R.id.ll_real_name, R.id.ll_bank, R.id.ll_address, R.id.ll_qq, R.id.ll_wechat, R.id.ll_version, R.id.tv_logout};
        for (int id : rows) {
            findViewById(id).setOnClickListener(this::onClick);
        }
        // Starts with the installed versionName; getVersionCode may replace it later with the
        // server's value.
        tvVersion.setText(getVersionName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is read again on every resume, so a logout or login elsewhere takes effect;
        // with no token nothing is requested and the rows keep their old text.
        String token = DataHelper.getStringSF(getActivity(), "token");
        if (!TextUtils.isEmpty(token)) {
            mPresenter.ucAccountSetUp(token);
            mPresenter.ucAccountSafe(token);
            Map<String, String> map = new HashMap<>();
            map.put("token", token);
            // This request takes a map instead of a bare token; its reply arrives through
            // showTag(BangDingStatusBean).
            mPresenter.thirdLoginStatus(map);
        }
    }

    public void onClick(View view) {
        // The token is read once per tap, and the nickname dialog's lambda captures this value, so
        // confirming uses the token from the moment of the tap.
        String token = DataHelper.getStringSF(getActivity(), "token");
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_avatar:
                // The picked image is uploaded (upAddress, then uploadFiles with slot 1, which
                // saves it through ucModifyImage); showTag gets the new path.
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_AVATAR);
                break;
            case R.id.ll_nickname:
                // A plain input dialog: material-dialogs' input() needs the old support library's
                // AppCompatEditText, which the app does not ship.
                EditText input = new EditText(getActivity());
                input.setHint("请输入昵称");
                // Pre-fills the dialog with the nickname currently shown.
                input.setText(tvNickname.getText());
                new AlertDialog.Builder(getActivity())
                        .setTitle("修改昵称")
                        .setView(input)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Whitespace-only input is rejected and the trimmed text is sent; an
                            // empty token makes the confirm button do nothing.
                            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                                showMessage("请输入昵称");
                            } else if (!TextUtils.isEmpty(token)) {
                                // On success the presenter refreshes the cached account and then
                                // closes this screen.
                                mPresenter.ucModifyUsername(token, input.getText().toString().trim());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.ll_phone:
                // VerificationActivity sends the SMS code, then opens EmailSettingActivity in
                // phone mode.
                intent = new Intent(getActivity(), VerificationActivity.class);
                bundle = new Bundle();
                bundle.putString("title", "修改手机号");
                // Before the account summary arrives, telphone is "", and the prompt reads
                // "请输入收到的验证码".
                bundle.putString("phone", "请输入" + telphone + "收到的验证码");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.ll_email:
                launchActivity(new Intent(getActivity(), EmailChangeActivity.class));
                break;
            case R.id.ll_login_pwd:
                // The login and pay password rows open the same screen with the same "content";
                // only "title" differs.
                intent = new Intent(getActivity(), ChangePwdActivity.class);
                bundle = new Bundle();
                bundle.putString("content", "使用 手机短信验证码");
                bundle.putString("title", "修改登录密码");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.ll_pay_pwd:
                intent = new Intent(getActivity(), ChangePwdActivity.class);
                bundle = new Bundle();
                bundle.putString("content", "使用 手机短信验证码");
                bundle.putString("title", "修改支付密码");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.ll_real_name:
                intent = new Intent(getActivity(), VerificationActivity.class);
                bundle = new Bundle();
                bundle.putString("title", "实名认证");
                bundle.putString("phone", "请输入" + telphone + "收到的验证码");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.ll_bank:
                // Until the security flags arrive, accountSafeBean is null and the row behaves as
                // unbound, leading to verification.
                if (accountSafeBean != null && accountSafeBean.getIsbank() == 1) {
                    // A bound card is shown by BanksActivity, which can also change it.
                    launchActivity(new Intent(getActivity(), BanksActivity.class));
                } else {
                    intent = new Intent(getActivity(), VerificationActivity.class);
                    bundle = new Bundle();
                    bundle.putString("title", "绑定银行卡");
                    bundle.putString("phone", "请输入" + telphone + "收到的验证码");
                    // Passes the current bank state as a string, "0" when it is unknown; for
                    // example, a card under review (isbank 2) sends "2".
                    bundle.putString("isbank", accountSafeBean == null ? "0" : String.valueOf(accountSafeBean.getIsbank()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_address:
                launchActivity(new Intent(getActivity(), AddressManageActivity.class));
                break;
            case R.id.ll_qq:
                // Before the status reply arrives, the tap starts authorisation even for an
                // already bound account.
                if (bangDingStatusBean != null && bangDingStatusBean.getQqStatus() == 1) {
                    showMessage("QQ已绑定");
                } else {
                    // The outcome arrives in authListener and depends on onActivityResult passing
                    // results to UMShareAPI.
                    UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            case R.id.ll_wechat:
                if (bangDingStatusBean != null && bangDingStatusBean.getWxStatus() == 1) {
                    showMessage("微信已绑定");
                } else {
                    UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.ll_version:
                // Type "1" is the app's own version record, as MainActivity asks for it.
                mPresenter.getAppInfo("1");
                break;
            case R.id.tv_logout:
                // Removing the token is the logged-out state; MineFragment resets itself on
                // "Login_fiish".
                DataHelper.setStringSF(getActivity(), "token", null);
                EventBus.getDefault().post("Login_fiish");
                // The event is posted before the screen closes, so listeners see it while this
                // activity still exists.
                killMyself();
                break;
            default:
                break;
        }
    }

    /**
     * Binds the authorised QQ ("1", openid) or WeChat ("2", unionid) account, with the same keys
     * LoginActivity uses for third-party login. On success the presenter closes this screen.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // A missing result map is ignored, with no message.
            if (map == null) {
                return;
            }
            String type;
            String openid;
            // Any media other than QQ is treated as WeChat; onClick starts only QQ and WEIXIN.
            if (SHARE_MEDIA.QQ.equals(share_media)) {
                type = "1";
                openid = map.get("openid");
            } else {
                type = "2";
                openid = map.get("unionid");
            }
            // If the expected key is absent, nothing is sent and the user gets no message.
            if (openid != null) {
                Map<String, String> params = new HashMap<>();
                params.put("token", DataHelper.getStringSF(getActivity(), "token"));
                params.put("type", type);
                params.put("openid", openid);
                mPresenter.thirdLoginPower(params);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // A null throwable message still yields a non-null string ("失败：null"), so
            // showMessage's check passes.
            showMessage("失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showMessage("取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded before the avatar check, whatever its request code, so a QQ or
        // WeChat authorisation can complete here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri is ignored.
        if (requestCode == REQUEST_CODE_AVATAR && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The picked image is copied to a file off the main thread, then uploaded.
            copyDisposable = Observable.fromCallable(() -> copyToCache(uri))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::uploadAvatar, throwable -> showMessage("图片读取失败"));
        }
    }

    /**
     * Copies the picked content into the fixed file "avatar.jpg" in the cache directory,
     * overwriting the previous pick; any exception reaches the subscriber's error branch as
     * "图片读取失败".
     */
    private File copyToCache(Uri uri) throws Exception {
        File file = new File(getCacheDir(), "avatar.jpg");
        // try-with-resources closes both streams even when a read or write throws.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end and otherwise the count filled, so a last chunk of 100
            // bytes writes exactly 100 of the 8192.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * Runs on the main thread because of observeOn in onActivityResult.
     */
    private void uploadAvatar(File file) {
        String token = DataHelper.getStringSF(getActivity(), "token");
        // Without a token the upload is skipped silently and the copied file stays in the cache.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        parts.add(MultipartBody.Part.createFormData("image", file.getName(), requestBody));
        mPresenter.upAddress(token, "1", parts, 1);
    }

    /**
     * Returns an empty string if the package lookup fails, which leaves the version row blank.
     */
    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void loadAvatar(String image) {
        // The URL is the stored "img_path" prefix followed by the relative path, so "P/" and
        // "u/1.jpg" give "P/u/1.jpg"; the default image covers loading and errors, cropped to a
        // circle.
        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                .errorPic(R.mipmap.icon_default_user_img)
                .placeholder(R.mipmap.icon_default_user_img)
                .url(DataHelper.getStringSF(getActivity(), "img_path") + image)
                .imageView(ivAvatar)
                .isCircle(true)
                .build());
    }

    /**
     * Receives both the account summary (ucAccountSetUp) and the security flags (ucAccountSafe).
     */
    @Override
    public void showData(Object data) {
        // Both replies share the generic Object type, so the runtime type decides which rows to
        // fill.
        if (data instanceof UcAccountSetUpBean) {
            UcAccountSetUpBean bean = (UcAccountSetUpBean) data;
            // An empty image path keeps whatever the avatar view already shows.
            if (!TextUtils.isEmpty(bean.getImage())) {
                loadAvatar(bean.getImage());
            }
            tvNickname.setText(bean.getUsername() == null ? "" : bean.getUsername());
            // An empty phone in the summary does not clear a number already known.
            if (!TextUtils.isEmpty(bean.getTelphone())) {
                telphone = bean.getTelphone();
            }
            tvPhone.setText(telphone);
            tvEmail.setText(TextUtils.isEmpty(bean.getEmail()) ? "未设置" : bean.getEmail());
        } else if (data instanceof AccountSafeBean) {
            accountSafeBean = (AccountSafeBean) data;
            // The security reply fills the phone only when the summary has not, while the summary
            // overwrites it whenever it has one, so the summary wins in either arrival order.
            if (TextUtils.isEmpty(telphone) && !TextUtils.isEmpty(accountSafeBean.getTelphone())) {
                telphone = accountSafeBean.getTelphone();
                tvPhone.setText(telphone);
            }
            // Any value other than 1 counts as not set or not certified.
            tvPayPwd.setText(accountSafeBean.getPaypwd() == 1 ? "已设置" : "未设置");
            tvRealName.setText(accountSafeBean.getIscertification() == 1 ? "已认证" : "未认证");
            // isbank 1, 2 and 3 have their own labels; 0 and every other value show 未绑定.
            if (accountSafeBean.getIsbank() == 1) {
                tvBank.setText("已绑定");
            } else if (accountSafeBean.getIsbank() == 2) {
                tvBank.setText("审核中");
            } else if (accountSafeBean.getIsbank() == 3) {
                tvBank.setText("审核失败");
            } else {
                tvBank.setText("未绑定");
            }
        }
    }

    /**
     * The new avatar path, after ucModifyImage saved it.
     */
    @Override
    public void showTag(String tag) {
        // An empty path leaves the current avatar in place.
        if (!TextUtils.isEmpty(tag)) {
            loadAvatar(tag);
        }
    }

    @Override
    public void showTag(BangDingStatusBean bean) {
        // A null reply keeps the previous status and labels.
        if (bean != null) {
            bangDingStatusBean = bean;
            tvQq.setText(bean.getQqStatus() == 1 ? "已绑定" : "未绑定");
            tvWechat.setText(bean.getWxStatus() == 1 ? "已绑定" : "未绑定");
        }
    }

    /**
     * getAppInfo hands over the server's version name when the installed one is current.
     */
    @Override
    public void getVersionCode(String versionName) {
        // An empty value keeps the installed version shown in initData.
        if (!TextUtils.isEmpty(versionName)) {
            tvVersion.setText(versionName);
        }
    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // Used by the back button, by logout and by the presenter; it only finishes, with no
        // result set.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // No RxPermissions instance is provided by this screen.
        return null;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending copy from calling uploadAvatar after the activity is
        // destroyed.
        if (copyDisposable != null) {
            copyDisposable.dispose();
        }
        // Releases the UMShareAPI state held for this activity.
        UMShareAPI.get(this).release();
    }
}
