/*
 * Runs the membership purchase screen. It asks the presenter for the payment methods and the
 * user's VIP data, shows the plan prices and due date for the "level" intent extra, and starts
 * payment from the pay button. Tapping a payment row stores that row's type, id, gateway url,
 * password flag and numeric type in fields that onClick reads later. Numeric type 1 pays through a
 * payment-password dialog and type 4 pays through WeChat, whose order JSON is turned into a pay
 * request in showJsonObject. A broadcast receiver closes the screen and opens the success page,
 * and scrolling fades the toolbar background in.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.MyApplication;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.Utils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OpenMembersBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PayItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.pay.WeChatResultBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.PswInputDialog;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.PwdDialog;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.MyScrollView;
import com.zenbelix.shoppingmall.wxapi.WXPayUtils;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements MineView<OpenMembersBean>, so plan data arrives through showData, WeChat order JSON
 * through showJsonObject, and completion through killMyself; it also implements OnScrollListener
 * to drive the toolbar fade.
 */
public class OpenMembersActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<OpenMembersBean>, MyScrollView.OnScrollListener {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;

    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_user_img)
    AppCompatImageView ivUserImg;

    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUserName;

    @BindView(R.id.tv_user_time)
    AppCompatTextView tvUserTime;

    @BindView(R.id.tv_combined_number)
    AppCompatTextView tvCombinedNumber;

    @BindView(R.id.tv_combined_describe)
    AppCompatTextView tvCombinedDescribe;

    @BindView(R.id.tv_black_number)
    AppCompatTextView tvBlackNumber;

    @BindView(R.id.tv_black_describe)
    AppCompatTextView tvBlackDescribe;

    @BindView(R.id.tv_gold_number)
    AppCompatTextView tvGoldNumber;

    @BindView(R.id.tv_gold_describe)
    AppCompatTextView tvGoldDescribe;

    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;

    /**
     * Filled by Dagger in setupActivityComponent, not by ButterKnife; its rows supply the
     * selection fields read by onClick.
     */
    @Inject
    PayTypeAdapter mPayTypeAdapter;

    @BindView(R.id.tv_pay)
    AppCompatTextView tvPay;

    @BindView(R.id.iv_members_background)
    AppCompatImageView ivMembersBackground;

    @BindView(R.id.tv_black)
    AppCompatTextView tvBlack;

    @BindView(R.id.tv_gold)
    AppCompatTextView tvGold;
    @BindView(R.id.tv_combined)
    AppCompatTextView tvCombined;

    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.con_black)
    ConstraintLayout conBlack;
    @BindView(R.id.con_gold)
    ConstraintLayout conGold;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.ll_gold)
    LinearLayout llGold;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    /**
     * Read from the "level" intent extra in initData. Only "2" and "3" select a plan in showData,
     * and an empty value stops both server requests.
     */
    private String level = "";
    private String url;
    /**
     * type comes from the tapped row's getPayType and is cleared when no payment password exists.
     * moneyNumber holds the chosen plan's due-date string, not a price, and is sent to the success
     * screen under the "moneyNumber" key.
     */
    private String type = "",moneyNumber = "";
    private String id = "";
    private PwdDialog pwdDialog;
    /**
     * True only when the selected row's payType is "1" and its isPaypwd is "1"; any other row
     * resets it to false.
     */
    private boolean isPaypwd;
    private WXPAYReceiver receiver;
    /**
     * Stays 0 until a payment row is tapped; onClick refuses to pay while it is 0 or negative.
     */
    private int pay_type=0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // MainModule receives this activity as the view, and inject fills mPresenter and
        // mPayTypeAdapter before any of them is used in initData.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_members;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar below the status bar. The background alpha set to 0 further down keeps
        // the toolbar transparent until onScroll reports a scroll of 100 or more.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        setTitle("开通会员");
        toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rectangle_radius_ltrb_0_color_292742_39375a));
        scrollView.setScrolListener(this);
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.back));
        toolbar.getBackground().setAlpha(0);
        ArmsUtils.configRecyclerView(rvPayType, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvPayType.setAdapter(mPayTypeAdapter);
        level = getIntent().getStringExtra("level");
        // The same pair of requests runs again in onResume, so on first open both run twice. Later
        // resumes, such as returning from login or from payment-password setup, refresh the
        // methods and plans.
        if (DataHelper.getStringSF(getActivity(), "token") != null && !TextUtils.isEmpty(level)) {
            mPresenter.payType(DataHelper.getStringSF(getActivity(), "token"), "0");
            mPresenter.userVipInforApp(DataHelper.getStringSF(getActivity(), "token"));
        }
        // Selection is matched by pay name, not by position. Every row whose name equals the
        // tapped row's is checked, and the fields are overwritten at each match, so the last match
        // wins. Example: names [A, B, A], tap position 0 → rows 0 and 2 are checked and the fields
        // come from row 2.
        mPayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof PayTypeAdapter) {
                    for (int i = 0; i < mPayTypeAdapter.getData().size(); i++) {
                        if (mPayTypeAdapter.getData().get(i).getPayname().equals(mPayTypeAdapter.getData().get(position).getPayname())) {
                            mPayTypeAdapter.getData().get(i).setIscheck(true);
                            type = mPayTypeAdapter.getData().get(i).getPayType();
                            id = mPayTypeAdapter.getData().get(i).getId();
                            if ("1".equals(mPayTypeAdapter.getData().get(i).getPayType())) {
                                isPaypwd = "1".equals(mPayTypeAdapter.getData().get(i).getIsPaypwd()) ? true : false;
                            } else {
                                isPaypwd = false;
                            }
                            url = mPayTypeAdapter.getData().get(i).getPaygate();
                            pay_type=mPayTypeAdapter.getData().get(i).getType();
                        } else {
                            mPayTypeAdapter.getData().get(i).setIscheck(false);
                        }
                    }
                    // A full refresh is used because the rows that lost their check also need
                    // redrawing.
                    mPayTypeAdapter.notifyDataSetChanged();
                }

            }
        });
        // The receiver listens on a single custom action. On API 33 and above it is registered as
        // not exported, so broadcasts from other apps are not delivered to it.
        receiver = new WXPAYReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("1234567890");
        if (android.os.Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED); else registerReceiver(receiver, intentFilter);
    }

    /**
     * 广播  接收状态  是否成功
     */
    public class WXPAYReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is only logged. killMyself runs for every broadcast received on this
            // action.
            Timber.tag(TAG).e("===code===" + intent.getStringExtra("WXPAY_SUCCESS"));
            killMyself();
        }
    }
    /**
     * The null check covers the case where initData never created the receiver.
     */
    private void unregisterReceivers() {
        if (null != receiver) {
            unregisterReceiver(receiver);
        }
    }
    @Override
    protected void onDestroy() {
        // The receiver is unregistered after super.onDestroy, so it stays registered up to the end
        // of the activity's life.
        super.onDestroy();
        unregisterReceivers();
    }

    @OnClick({R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Flow: pay_type 0 shows a "choose a payment method" message. Type 1 either opens
                // the password dialog or sends the user to set a payment password. Type 4 needs
                // WeChat installed. Any other positive type does nothing.
                Timber.tag(TAG).e("==type==" + type+"==pay_type=="+pay_type);
                if(pay_type>0){
                    if (1==pay_type) {
                        if (isPaypwd) {

                            // The dialog shows the price text with the "￥" removed, e.g. "￥99.00"
                            // → "99.00".
                            PswInputDialog.newInstance(getActivity(), tvCombinedNumber.getText().toString().replace("￥", ""), new PswInputDialog.OnPopWindowClickListener() {
                                @Override
                                public void onPopWindowClickListener(String str, boolean isOK) {
                                    if (isOK) {
                                        // An empty token opens LoginActivity with isFinish true
                                        // instead of paying.
                                        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token")) ) {
                                            Timber.tag(TAG).e("===type====="+pay_type);
                                            // Sends the level, method "0", the entered password,
                                            // and an empty amount and url.
                                            mPresenter.userLevelPay(DataHelper.getStringSF(getActivity(), "token"), level, "0", str, "","");
                                        } else {
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isFinish",true);
                                            intent.putExtras(bundle);
                                            launchActivity(intent);
                                        }
                                    }
                                }
                            }).show();
                        } else {
                            // type is cleared before the password-setup screen opens. That screen
                            // receives members="1" along with its title and prompt text.
                            type = "";
                            showMessage("请设置支付密码");
                            Intent intent = new Intent(getActivity(), ChangePwdActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("content", "使用 手机短信验证码");
                            bundle.putString("title", "修改支付密码");
                            bundle.putString("members", "1");
                            intent.putExtras(bundle);
                            launchActivity(intent);
                        }
                    } else if (4==pay_type) {
                        if(Utils.isWxAppInstalled(getActivity())){
                            // Sends method "2", the displayed price without "￥", and the gateway
                            // url of the selected row.
                            mPresenter.userLevelPay(DataHelper.getStringSF(getActivity(), "token"), level, "2", "", tvCombinedNumber.getText().toString().replace("￥", ""),url);
                        }else {
                            showMessage("请安装微信");
                        }
                    }
                }else {
                    showMessage("请选择支付方式");
                }

                break;
        }
    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void killMyself() {
        // finish() does not stop the code that follows, so the success page is still launched. It
        // receives the stored due date and a fixed "payment successful" title and content, with an
        // empty time.
        finish();
        Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle . putString("moneyNumber",moneyNumber);
        bundle.putString("title", "支付成功");
        bundle.putString("content", "支付成功");
        bundle.putString("time", "");
        intent.putExtras(bundle);
        launchActivity(intent);
    }


    @Override
    public void showTag(BangDingStatusBean bean) {

    }

    @Override
    public void showJsonObject(JsonObject body) {
        WeChatResultBean weChatResultBean = new WeChatResultBean();
        Timber.tag(TAG).e("====weixnin====" + body.toString());
        // Seven keys are read with get(...).getAsString(). Gson's get returns null for a missing
        // key, so a response without any one of them throws NullPointerException here.
        new WXPayUtils.WXPayBuilder()
                .setAppId(body.get("appid").getAsString())
                .setPartnerId(body.get("partnerid").getAsString())
                .setPrepayId(body.get("prepayid").getAsString())
                .setPackageValue(body.get("package").getAsString())
                .setNonceStr(body.get("noncestr").getAsString())
                .setTimeStamp(body.get("timestamp").getAsString())
                .setSign(body.get("sign").getAsString())
                .build().toWXPayNotSign(getActivity(), MyApplication.APP_ID);
    }

    @Override
    public void showData(OpenMembersBean data) {
        if (data != null) {
            // The avatar loads only when both the image name and the stored "img_path" prefix are
            // non-empty. The url is the prefix followed by the name, cropped to a circle, with the
            // default user icon as placeholder and error image.
            if (!TextUtils.isEmpty(data.getUserInfor().getImage())) {
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "img_path"))) {
                    ArmsUtils.obtainAppComponentFromContext(getActivity())
                            .imageLoader()
                            .loadImage(getActivity(), ImageConfigImpl
                                    .builder()
                                    .placeholder(R.mipmap.icon_default_user_img)
                                    .errorPic(R.mipmap.icon_default_user_img)
                                    .isCenterCrop(true)
                                    .url(DataHelper.getStringSF(getActivity(), "img_path") + data.getUserInfor().getImage())
                                    .imageView(ivUserImg)
                                    .isCircle(true)
                                    .build());
                }
            }
            // Shows the phone number in the name field. The string concatenation turns a null
            // number into the text "null".
            tvUserName.setText("" + data.getUserInfor().getTelphone());
            Timber.tag(TAG).e("=====le===="+data.getData().size());
            // Level "3" reads the entry of the black block below: entry 1, or entry 0 when there is
            // only one; any level other than "2" or "3" leaves the price and due-date text unchanged.
            int black = data.getData().size() > 1 ? 1 : 0;
            if(data.getData().size()>0){
                if("2".equals(level)){
                    // Level "2" always reads entry 0, whatever the list size.
                    moneyNumber=data.getData().get(0).getDueDate();
                    tvUserTime.setText("购买后即日生效，" + data.getData().get(0).getDueDate() + "到期");
                    tvCombinedNumber.setText("￥" + data.getData().get(0).getMember_bonus());
                }else if("3".equals(level)){
                    tvUserTime.setText("购买后即日生效，" + data.getData().get(black).getDueDate() + "到期");
                    tvCombinedNumber.setText("￥" + data.getData().get(black).getMember_bonus());
                    moneyNumber=data.getData().get(black).getDueDate();
                }
            }

            // With one plan or fewer, the gold block is hidden and entry 0, if any, fills the black
            // block; with two or more, entry 0 goes to gold and entry 1 to black.
            if (data.getData().size() <= 1) {
                // The gold views are hidden here and made visible again in the else branch,
                // because a refresh from onResume can change the plan count.
                llGold.setVisibility(View.GONE);
                conGold.setVisibility(View.GONE);
                if (data.getData().size() == 1) {
                    tvBlackNumber.setText("￥" + data.getData().get(0).getMember_bonus());
                    // The monthly text is built from getMember_cycle, e.g. 30 → "折合 ¥30/月".
                    tvBlackDescribe.setText("折合 ¥" + data.getData().get(0).getMember_cycle() + "/月");
                }
            } else {
                llGold.setVisibility(View.VISIBLE);
                conGold.setVisibility(View.VISIBLE);
                tvGoldNumber.setText("￥" + data.getData().get(0).getMember_bonus());
                tvGoldDescribe.setText("折合 ¥" + data.getData().get(0).getMember_cycle() + "/月");
                tvBlackNumber.setText("￥" + data.getData().get(1).getMember_bonus());
                tvBlackDescribe.setText("折合 ¥" + data.getData().get(1).getMember_cycle() + "/月");
            }
        }
    }

    @Override
    public void getVersionCode(String code) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same guard as in initData: a stored token and a non-empty level are both required.
        if (DataHelper.getStringSF(getActivity(), "token") != null && !TextUtils.isEmpty(level)) {
            mPresenter.payType(DataHelper.getStringSF(getActivity(), "token"), "0");
            mPresenter.userVipInforApp(DataHelper.getStringSF(getActivity(), "token"));
        }

    }

    @Override
    public void onScroll(int Y) {
        // Alpha maps scroll Y to opacity: below 100 the background is fully transparent. From 100
        // to 399 it rises by integer division, e.g. Y=250 → 50 and Y=399 → 99. From 400 on it is
        // 255.
        if (Y < 100) {
            toolbar.getBackground().setAlpha(0);
        } else if (Y >= 100 && Y < 400) {
            toolbar.getBackground().setAlpha((Y - 100) / 3);
        } else {
            toolbar.getBackground().setAlpha(255);
        }
    }
}
