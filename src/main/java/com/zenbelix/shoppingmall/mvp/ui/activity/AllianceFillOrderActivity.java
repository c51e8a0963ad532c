/*
 * Runs the order confirmation screen. initData reads an address passed as JSON, wires the address
 * row and the settlement adapter, then asks the presenter for the settled goods. showData refills
 * the shared group list, refreshes the adapter and expands every store group. Submitting starts
 * from the adapter's settlement callback, which needs the address, and calls myOrderSubmitApp with
 * the address id and the total.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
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
import com.zenbelix.shoppingmall.mvp.model.entity.AddressBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderAppBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.OrderSettlementAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单: the goods settled in the cart, by store (myOrderApp), their total, and the delivery
 * address. The address is picked in AddressManageActivity, which starts this screen anew with
 * the pick as the JSON extra "AddressBean". Submitting (myOrderSubmitApp) opens the cashier
 * (AllianceCheckStandPayTypeActivity) with the order number.
 */
public class AllianceFillOrderActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<OrderAppBean> {

    Toolbar toolbar;
    TextView toolbarTitle;
    TextView tvAddressName;
    TextView tvAddressDetail;
    ExpandableListView elvOrder;

    /**
     * Backing list shared with the adapter. showData refills it in place, so the adapter is never
     * rebuilt.
     */
    private final List<OrderAppBean.DataBeanX> list = new ArrayList<>();
    private OrderSettlementAdapter adapter;
    /**
     * Null unless the launch carried an address; while it is null, submitting only shows a prompt.
     */
    private AddressBean address;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alliance_fill_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvAddressName = findViewById(R.id.tv_address_name);
        tvAddressDetail = findViewById(R.id.tv_address_detail);
        elvOrder = findViewById(R.id.elv_order);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarTitle.setText("确认订单");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        // Without the extra, the address rows keep whatever the layout shows.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("AddressBean"))) {
            address = new Gson().fromJson(getIntent().getStringExtra("AddressBean"), AddressBean.class);
            // Name and phone are separated by two spaces, while address and details are joined
            // with no space.
            tvAddressName.setText(address.getConsignee() + "  " + address.getTelphone());
            tvAddressDetail.setText(address.getAddress() + address.getDetails_address());
        }
        // The address list starts this screen again with the pick ("roal" "0"), so this one closes.
        findViewById(R.id.ll_address).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddressManageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("isShow", "0");
            bundle.putString("roal", "0");
            intent.putExtras(bundle);
            launchActivity(intent);
            killMyself();
        });

        AppCompatTextView tvTotalPrice = findViewById(R.id.tv_total_price);
        AppCompatTextView tvShopMoneyNumber = findViewById(R.id.tv_shop_money_number);
        AppCompatTextView tvSubmit = findViewById(R.id.tv_submit);
        // Gets the total, shop-money and submit views, which it fills and watches itself.
        adapter = new OrderSettlementAdapter(getActivity(), list, tvTotalPrice, tvShopMoneyNumber, tvSubmit);
        // The adapter hands over the shown total, e.g. "¥17.00".
        adapter.setmOnSettlementListener(price -> {
            if (address == null) {
                showMessage("请选择收货地址");
                return;
            }
            // Stripping the sign sends, for example, 17.00 as the amount; the address id goes out
            // as text.
            mPresenter.myOrderSubmitApp(DataHelper.getStringSF(getActivity(), "token"), String.valueOf(address.getId()), price.replace("¥", ""));
        });
        elvOrder.setAdapter(adapter);
        // Returning true consumes group clicks, so store groups cannot be collapsed.
        elvOrder.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        // The token is read straight from storage with no login check here.
        mPresenter.myOrderApp(DataHelper.getStringSF(getActivity(), "token"));
    }

    @Override
    public void showData(OrderAppBean data) {
        // A null reply or null data clears the list instead of keeping the old rows.
        list.clear();
        if (data != null && data.getData() != null) {
            list.addAll(data.getData());
        }
        adapter.notifyDataSetChanged();
        // Groups are expanded after notifyDataSetChanged so the list already knows the new group
        // count.
        for (int i = 0; i < list.size(); i++) {
            elvOrder.expandGroup(i);
        }
    }

    /**
     * Callbacks of the shared contract that this screen has no use for.
     */
    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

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

    /**
     * Shows presenter messages, including the missing-address prompt, as a snackbar; a null
     * message fails at checkNotNull.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
