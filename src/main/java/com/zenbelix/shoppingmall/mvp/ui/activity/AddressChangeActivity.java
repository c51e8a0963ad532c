/*
 * Lets the user replace the delivery address of one order. The address id to submit starts as the
 * order's "aid" and is replaced whenever a picked address arrives, either in the start intent or
 * through onNewIntent. If nothing was picked at start, the user's address list is requested, and
 * showData displays the entry whose id matches. A picked address always wins over that list reply,
 * which is ignored once an address is on screen.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 修改收货地址 of an order. Started from the order list with the extras "id" (order id) and "aid"
 * (the order's address id): the current address is looked up in the user's address list. Tapping
 * the address opens AddressManageActivity in pick mode ("isShow" = "0"), which sends the picked
 * address back to this screen as JSON under "AddressBean" (delivered to onNewIntent when this
 * screen is single-task, see the manifest). Confirming sends updateOrderAddress; on success the
 * string event "finish" makes the order lists reload and the screen closes. Views are looked up in
 * initData (no ButterKnife binding is generated for this screen).
 */
public class AddressChangeActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<List<AddressBean>> {

    Toolbar toolbar;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    TextView tvConsignee;
    TextView tvPhone;
    TextView tvAddress;

    /**
     * Set once in initData; onNewIntent never changes it.
     */
    private String orderId;
    /**
     * Starts as the "aid" extra and becomes the picked address's id; the submit button does
     * nothing while it is empty.
     */
    private String addressId;
    /**
     * The address on screen; null until the list has arrived or an address was picked.
     */
    private AddressBean address;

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
        return R.layout.activity_address_change;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvConsignee = findViewById(R.id.tv_consignee);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        // Going back just finishes and posts no "finish" event, so the order lists are not
        // reloaded.
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_address).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddressManageActivity.class);
            // "0" opens the address screen for picking instead of managing.
            intent.putExtra("isShow", "0");
            launchActivity(intent);
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Needs a token and an address id, otherwise the tap does nothing silently; orderId
            // itself is not checked.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token")) && !TextUtils.isEmpty(addressId)) {
                // The presenter's second argument goes out as "id" (the order), the third as "aid".
                mPresenter.updateOrderAddress(DataHelper.getStringSF(getActivity(), "token"), orderId, addressId);
            }
        });

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        setTitle("修改收货地址");
        // Sets both the activity title and the toolbar's own title view, since the custom toolbar
        // shows only the latter.
        toolbarTitle.setText("修改收货地址");
        StatusBarUtil.setLightMode(getActivity());

        orderId = getIntent().getStringExtra("id");
        addressId = getIntent().getStringExtra("aid");
        // If the start intent already carries a picked address, address is set and the list
        // request below is skipped.
        showPicked(getIntent());
        if (address == null && !TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            // The reply arrives in showData.
            mPresenter.ucAddressChange(DataHelper.getStringSF(getActivity(), "token"), true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the picked address is taken from the new intent; the order id stays.
        showPicked(intent);
    }

    private void showPicked(Intent intent) {
        String json = intent.getStringExtra("AddressBean");
        if (!TextUtils.isEmpty(json)) {
            // The extra is JSON text, which Gson turns back into an AddressBean.
            AddressBean bean = new Gson().fromJson(json, AddressBean.class);
            // The id becomes a string so it matches the "aid" form; for example, id 42 gives "42".
            addressId = String.valueOf(bean.getId());
            showAddress(bean);
        }
    }

    private void showAddress(AddressBean bean) {
        address = bean;
        tvConsignee.setText(bean.getConsignee());
        tvPhone.setText(bean.getTelphone());
        // Region and details are joined with no separator, and a null part would show as "null".
        tvAddress.setText(bean.getAddress() + bean.getDetails_address());
    }

    /**
     * The user's address list; the order's current address ("aid") is shown unless an address
     * was picked meanwhile.
     */
    @Override
    public void showData(List<AddressBean> data) {
        // Once an address is shown, a later list reply is dropped; a null list is ignored too.
        if (address != null || data == null) {
            return;
        }
        for (AddressBean bean : data) {
            // If no entry matches, the fields stay empty, but addressId still holds "aid", so
            // submitting still sends it.
            if (String.valueOf(bean.getId()).equals(addressId)) {
                showAddress(bean);
                break;
            }
        }
    }

    /**
     * Called by the presenter when the server accepted the new address.
     */
    @Override
    public void killMyself() {
        // The event is posted before finishing, so the order lists reload only after a successful
        // update.
        EventBus.getDefault().post("finish");
        finish();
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

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
