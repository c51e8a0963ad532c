/*
 * Lets the user enter a top-up amount, pick a payment method from a list and start a WeChat
 * payment. initData requests the methods through the presenter's payType call, and a tap on a row
 * copies that method's fields into type, id, isPaypwd, url and pay_type. The amount field is
 * filtered as it is typed. tv_sure checks the amount and pay_type before asking the presenter for
 * creditMoney. The presenter's JSON reply reaches showJsonObject, which launches the payment, and
 * a broadcast on the registered action then closes the screen.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.model.entity.pay.WeChatResultBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.LastInputEditText;
import com.zenbelix.shoppingmall.wxapi.WXPayUtils;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 充值
 */
public class MoneyTopUpActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<String> {


    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;

    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_top_up)
    AppCompatTextView tvTopUp;
    @BindView(R.id.et_top_up)
    LastInputEditText etTopUp;
    @BindView(R.id.tv_money_number)
    AppCompatTextView tvMoneyNumber;
    @BindView(R.id.tv_total)
    AppCompatTextView tvTotal;
    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;

    @BindView(R.id.tv_balance)
    AppCompatTextView tvBalance;
    @BindView(R.id.tv_balance_content)
    AppCompatTextView tvBalanceContent;

    /**
     * Set by MoneyTopUpActivity_MembersInjector and must be present before initData attaches it to
     * rvPayType.
     */
    @Inject
    PayTypeAdapter mPayTypeAdapter;
    /**
     * The fields below hold the payment row picked last in the list. Until a pick is made,
     * pay_type stays 0, which tv_sure reads as no method chosen.
     */
    private String id = "";

    private String type;
    /**
     * Set by showData when the presenter reports a non-empty order number. An empty value keeps
     * the earlier one.
     */
    private String orderNumber = null;
    private String url;
    private int pay_type = 0;
    private String pwd;

    private boolean isPaypwd;


    /**
     * Builds the Dagger component with this activity passed into MainModule and injects mPresenter
     * and mPayTypeAdapter. initData uses both, so this injection has to happen first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_top_up;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        // An absent or empty title extra leaves the default title in place.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            setTitle(getIntent().getStringExtra("title"));
        }
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        StatusBarUtil.setLightMode(getActivity());
        EventBus.getDefault().register(getActivity());


        // Payment methods are requested only when a token is stored, and the presenter's result
        // fills mPayTypeAdapter.
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            mPresenter.payType(DataHelper.getStringSF(getActivity(), "token"), "1");
        }


        ArmsUtils.configRecyclerView(rvPayType, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        rvPayType.setAdapter(mPayTypeAdapter);


        // Selection works by name. Every row whose payname equals the tapped row's is checked and
        // all others are unchecked. With duplicate names, several rows show as checked and the
        // last matching row in the list decides the stored fields.
        mPayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof PayTypeAdapter) {
                    for (int i = 0; i < mPayTypeAdapter.getData().size(); i++) {
                        if (mPayTypeAdapter.getData().get(i).getPayname().equals(mPayTypeAdapter.getData().get(position).getPayname())) {
                            mPayTypeAdapter.getData().get(i).setIscheck(true);
                            type = mPayTypeAdapter.getData().get(i).getPayType();
                            id = mPayTypeAdapter.getData().get(i).getId();
                            // Only methods of payType "1" carry a pay-password flag, and any other
                            // type forces isPaypwd to false.
                            if ("1".equals(mPayTypeAdapter.getData().get(i).getPayType())) {
                                isPaypwd = "1".equals(mPayTypeAdapter.getData().get(i).getIsPaypwd());
                            } else {
                                isPaypwd = false;
                            }
                            url = mPayTypeAdapter.getData().get(i).getPaygate();
                            pay_type = mPayTypeAdapter.getData().get(i).getType();
                        } else {
                            mPayTypeAdapter.getData().get(i).setIscheck(false);
                        }
                    }
                    // A single full refresh after the loop redraws every check state at once.
                    mPayTypeAdapter.notifyDataSetChanged();
                }
            }
        });

        etTopUp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Blocks leading zeros: "05" becomes "0" with the cursor after it. "0." passes
                // because its second character is the dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    // setText fires this watcher again. The shortened text passes every check, so
                    // the nested call does nothing further.
                    etTopUp.setText(s.subSequence(0, 1));
                    etTopUp.setSelection(1);
                    return;
                }
                // A leading dot becomes "0.", so pasted ".5" turns into "0." and the cursor moves
                // to the end.
                if (s.toString().startsWith(".")) {
                    etTopUp.setText("0.");
                    etTopUp.setSelection(2);
                    return;
                }

                // Keeps at most two decimals. For "1.234", indexOf gives 1 and 5 - 1 - 1 = 3 > 2,
                // so the text is cut to its first 1 + 3 characters, "1.23".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etTopUp.setText(s);
                        etTopUp.setSelection(s.length());
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Mirrors the trimmed amount into tvMoneyNumber. An empty field leaves the last
                // shown amount in place.
                if (!TextUtils.isEmpty(s)) {
                    tvMoneyNumber.setText(etTopUp.getText().toString().trim());
                }
            }
        });

        // The receiver is created and registered here and unregistered in onDestroy.
        receiver = new WXPAYReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("1234567890");//只有持有相同的action的接受者才能接收此广播
        // From API 33 the flag overload is used, and RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering to this receiver. Older versions use the plain call.
        if (android.os.Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED); else registerReceiver(receiver, filter);

    }


    /**
     * Any broadcast with the registered action logs its WXPAY_SUCCESS extra and then finishes this
     * activity. The extra's value does not change the outcome.
     */
    public class WXPAYReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.tag(TAG).e("===code===" + intent.getStringExtra("WXPAY_SUCCESS"));
            killMyself();
        }
    }

    private WXPAYReceiver receiver;

    /**
     * 解绑
     */
    private void unregisterReceivers() {
        // The receiver is null only if initData never ran, in which case nothing was registered.
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        }
    }


    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Double.valueOf accepts the filtered forms, so "0", "0." or "0.00" fail the > 0
                // test and show the amount message.
                if (!TextUtils.isEmpty(etTopUp.getText().toString().trim()) && Double.valueOf(etTopUp.getText().toString().trim()) > 0) {
                    if (pay_type > 0) {
                        Timber.tag(TAG).e("===isPaypwd==" + pay_type + "===order_number===" + url);
                        if (pay_type > 3) {
                            // Value 4 is the WeChat route. It needs the app installed and a
                            // non-empty stored token, then sends creditMoney with "2", the amount
                            // and the chosen row's paygate held in url.
                            if (4 == pay_type) {
                                if (Utils.isWxAppInstalled(getActivity())) {
                                    if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                                        mPresenter.creditMoney(DataHelper.getStringSF(getActivity(), "token"), "2", etTopUp.getText().toString().trim(), url);
                                    } else {
                                        // Without a token, the login screen opens with isFinish
                                        // set to true in its extras.
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isFinish", true);
                                        intent.putExtras(bundle);
                                        launchActivity(intent);
                                    }
                                } else {
                                    showMessage("请安装微信");
                                }
                            }

                        }
                    } else {
                        showMessage("请选择支付方式");
                    }
                } else {
                    showMessage("请输入合理的充值的金额");
                }

                break;
            default:
                break;

        }
    }


    @Override
    protected void onDestroy() {
        // Releases both registrations made in initData so that neither EventBus nor the receiver
        // keeps delivering to a finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(getActivity());
        unregisterReceivers();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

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
    public void killMyself() {
        finish();
    }

    @Override
    public void showData(String orderNumber) {
        if (!TextUtils.isEmpty(orderNumber)) {
            this.orderNumber = orderNumber;
        }
    }

    @Override
    public void showTag(String integer) {
    }

    @Override
    public void showCarNumber(String carNumber) {

    }

    @Override
    public void getBelongUid(String belong_uid) {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

    }


    /**
     * Takes the presenter's JSON for a payment and passes its appid, partnerid, prepayid, package,
     * noncestr, timestamp and sign strings to WXPayUtils, which starts the payment with
     * MyApplication.APP_ID. Gson's get returns null for a missing key, so each of these seven keys
     * must be present or getAsString fails.
     */
    @Override
    public void showJsonObject(JsonObject jsonObject) {
        WeChatResultBean weChatResultBean = new WeChatResultBean();
        Timber.tag(TAG).e("====weixnin====" + jsonObject.toString());

        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();

        builder.setAppId(jsonObject.get("appid").getAsString())
                .setPartnerId(jsonObject.get("partnerid").getAsString())
                .setPrepayId(jsonObject.get("prepayid").getAsString())
                .setPackageValue(jsonObject.get("package").getAsString())
                .setNonceStr(jsonObject.get("noncestr").getAsString())
                .setTimeStamp(jsonObject.get("timestamp").getAsString())
                .setSign(jsonObject.get("sign").getAsString())
                .build().toWXPayNotSign(getActivity(), MyApplication.APP_ID);
    }

}
