/*
 * Pays one order through state that fills in over time. Tapping a row of the injected pay type
 * list sets payType, url and isPaypwd. orderNumber comes from orderNumberFromIntent, or for a
 * course from showData once the course order exists. pay() checks login, pay type and order number
 * in that order, then branches to the balance or WeChat calls. A WeChat payment ends in the
 * broadcast receiver, which is registered in initData and unregistered in onDestroy.
 * orderNumberFromIntent and isCourse are the two points a subclass overrides.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zenbelix.shoppingmall.mvp.model.entity.PayItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.PswInputDialog;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.wxapi.WXPayUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 收银台: pays one order. Extras: "title", "money" (shown), "orderNumber", "type" (order type;
 * "2" is a course, for which "id" is the course) and "id".
 * <p>
 * The pay types come from payTypeApp. The balance (pay type 1) asks for the 6-digit pay password
 * (PswInputDialog) and pays with paypwdCheck, then myOrderPayApp, which opens
 * AlliancePaySuccessActivity. WeChat (pay type 4) asks myOrderPayApp for the pay request, which
 * goes to WXPayUtils (showJsonObject); WeChat's paid answer (WXPayEntryActivity's broadcast) goes
 * where a balance payment goes. A course without an order number gets one first
 * (indexNewGoodsAndSalesApp, which creates the course order) and is paid through the course calls
 * (onlineClassPayShow then onlineClassPay with the balance, onlineClassPayNew with WeChat); a course
 * paid with the balance is posted on the event bus (its id), which unlocks its EducationVideoActivity.
 */
public class AllianceCheckStandActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<String> {

    /**
     * These views are looked up in initData, so they are null until it runs.
     */
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView tvMoney;
    RecyclerView rvPayType;

    /**
     * Its rows are PayItemBean. The click listener in initData keeps exactly one row's ischeck
     * true and copies that row's settings into the fields below.
     */
    @Inject
    PayTypeAdapter mPayTypeAdapter;

    /**
     * Stays empty until known. While it is empty, pay() refuses with "订单未生成", which covers a
     * course whose order is still being created.
     */
    private String orderNumber;
    /**
     * The chosen pay type: 0 none yet, 1 balance, 4 WeChat.
     */
    private int payType = 0;
    /**
     * Gateway of the chosen pay type, for the WeChat request.
     */
    private String url;
    /**
     * Set on each row tap. When it is false, pay() refuses the balance with "请设置支付密码" instead of
     * asking for the password.
     */
    private boolean isPaypwd;
    /**
     * WeChat's paid answer, broadcast by WXPayEntryActivity.
     */
    private final BroadcastReceiver weChatPaid = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isCourse()) {
                showTag("已支付");
                killMyself();
            } else {
                killMyself();
                launchActivity(new Intent(getActivity(), AlliancePaySuccessActivity.class));
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MainModule bound to this screen and injects the presenter
        // and the pay type adapter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout with the toolbar, the amount, the pay type list and the confirm button.
        return R.layout.activity_alliance_check_stand;
    }

    /**
     * The order to pay, from the extras.
     */
    protected String orderNumberFromIntent() {
        // Read once in initData. AllianceCheckStandPayTypeActivity overrides it to read the number
        // from another extra.
        return getIntent().getStringExtra("orderNumber");
    }

    /**
     * True for a course (order type "2"), paid through the course calls.
     */
    protected boolean isCourse() {
        // Read from the extras on every call, so it holds for the whole screen. The subclass
        // always answers false.
        return "2".equals(getIntent().getStringExtra("type"));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvMoney = findViewById(R.id.tv_money);
        rvPayType = findViewById(R.id.rv_pay_type);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        // An empty or missing title falls back to 收银台.
        toolbarTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "收银台" : getIntent().getStringExtra("title"));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());
        // The amount is shown as passed; this screen does not compute it.
        tvMoney.setText("¥" + getIntent().getStringExtra("money"));

        ArmsUtils.configRecyclerView(rvPayType, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvPayType.setAdapter(mPayTypeAdapter);
        mPayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Unticks every row but the tapped one, so exactly one pay type is marked at a
                // time.
                for (int i = 0; i < mPayTypeAdapter.getData().size(); i++) {
                    mPayTypeAdapter.getData().get(i).setIscheck(i == position);
                }
                PayItemBean item = mPayTypeAdapter.getData().get(position);
                payType = item.getType();
                url = item.getPaygate();
                // Only the balance can need a pay password.
                isPaypwd = "1".equals(item.getPayType()) && "1".equals(item.getIsPaypwd());
                mPayTypeAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> pay());

        IntentFilter filter = new IntentFilter("1234567890");
        // Listens for the action WXPayEntryActivity broadcasts. From API 33 the receiver is
        // registered as not exported, so broadcasts from other apps do not reach it.
        if (android.os.Build.VERSION.SDK_INT >= 33) registerReceiver(weChatPaid, filter, Context.RECEIVER_NOT_EXPORTED); else registerReceiver(weChatPaid, filter);

        // Read once here. For a course opened without a number, showData fills it in later.
        orderNumber = orderNumberFromIntent();
        String token = DataHelper.getStringSF(getActivity(), "token");
        // Without a token, neither the pay types nor the course order load, so the list stays
        // empty. pay() then sends the user to log in.
        if (!TextUtils.isEmpty(token)) {
            mPresenter.payType(token, "0");
            // A course order is created only when no number came with the extras, so reopening
            // with a number does not create a second one.
            if (isCourse() && TextUtils.isEmpty(orderNumber)) {
                mPresenter.indexNewGoodsAndSalesApp(token, getIntent().getStringExtra("id"), "", "", "");
            }
        }
    }

    private void pay() {
        String token = DataHelper.getStringSF(getActivity(), "token");
        // Not logged in: opens LoginActivity with isFinish set and pays nothing.
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFinish", true);
            intent.putExtras(bundle);
            launchActivity(intent);
            return;
        }
        // 0 means no row has been tapped yet.
        if (payType == 0) {
            showMessage("请选择支付方式");
            return;
        }
        if (TextUtils.isEmpty(orderNumber)) {
            showMessage("订单未生成");
            return;
        }
        if (payType == 1) {
            if (!isPaypwd) {
                showMessage("请设置支付密码");
                return;
            }
            // The dialog shows the amount. Only a confirmed entry (isOK) goes on to payment, with
            // the typed password.
            PswInputDialog.newInstance(getActivity(), getIntent().getStringExtra("money"), new PswInputDialog.OnPopWindowClickListener() {
                @Override
                public void onPopWindowClickListener(String password, boolean isOK) {
                    if (isOK) {
                        payByBalance(token, password);
                    }
                }
            }).show();
        } else if (payType == 4) {
            // Without WeChat installed, no request is sent, since the answer could not be used.
            if (!Utils.isWxAppInstalled(getActivity())) {
                showMessage("请安装微信");
                return;
            }
            // The pay request comes back through showJsonObject.
            if (isCourse()) {
                mPresenter.onlineClassPayNew(token, orderNumber, "4", url);
            } else {
                // The WeChat path sends no extra parameters, only the pay type "4" and the chosen
                // gateway.
                mPresenter.myOrderPayApp(token, orderNumber, new HashMap<>(), "4", url);
            }
        } else {
            // Any other pay type from the list is refused here.
            showMessage("暂不支持该支付方式");
        }
    }

    private void payByBalance(String token, String password) {
        // A course goes through the course calls. A goods order sends the password twice: as an
        // argument for the check and inside params for the payment.
        if (isCourse()) {
            // Tag "2": after the course order check, onlineClassPay pays and closes this screen.
            mPresenter.onlineClassPayShow(token, orderNumber, "1", password, "2");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("paypwd", password);
            mPresenter.paypwdCheckAndPay(token, orderNumber, "1", password, params, url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so the receiver lives exactly as long as this
        // screen.
        unregisterReceiver(weChatPaid);
    }

    /**
     * The number of the course order created on opening.
     */
    @Override
    public void showData(String orderNumber) {
        // An empty answer keeps whatever number is already held.
        if (!TextUtils.isEmpty(orderNumber)) {
            this.orderNumber = orderNumber;
        }
    }

    /**
     * The signed WeChat pay request from the pay gateway.
     */
    @Override
    public void showJsonObject(JsonObject jsonObject) {
        // Copies the seven fields of the gateway's answer one to one into the WeChat request and
        // starts it with MyApplication.APP_ID. The paid result comes back through weChatPaid.
        new WXPayUtils.WXPayBuilder()
                .setAppId(jsonObject.get("appid").getAsString())
                .setPartnerId(jsonObject.get("partnerid").getAsString())
                .setPrepayId(jsonObject.get("prepayid").getAsString())
                .setPackageValue(jsonObject.get("package").getAsString())
                .setNonceStr(jsonObject.get("noncestr").getAsString())
                .setTimeStamp(jsonObject.get("timestamp").getAsString())
                .setSign(jsonObject.get("sign").getAsString())
                .build().toWXPayNotSign(getActivity(), MyApplication.APP_ID);
    }

    /**
     * The course is paid (onlineClassPay): its screen unlocks on the course id.
     */
    @Override
    public void showTag(String tag) {
        // Posts the course id whatever the tag. weChatPaid also calls this with "已支付" for a course
        // paid through WeChat.
        EventBus.getDefault().post(getIntent().getStringExtra("id"));
    }

    /**
     * This and the following callbacks of AllianceView have nothing to show on this screen and are
     * left empty.
     */
    @Override
    public void showCarNumber(String carNumber) {

    }

    @Override
    public void getBelongUid(String uid) {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public Activity getActivity() {
        // Used as the Context for preferences, the receiver and the Intents this screen starts.
        return this;
    }
}
