/*
 * Shows the cart grouped by store in an expandable list, where every row comes from the one list
 * field that ShoppingCarAdapter also holds. The adapter gets updateTotal as its callback. onResume
 * asks the presenter for the cart each time the screen comes to the front, and showData replaces
 * the list's contents with the answer. Delete and settle both gather the ticked lines through
 * selected() and send one request. Neither changes the screen until showTag reports the server's
 * answer. Delete keeps its lines in a field until that answer comes, so the lines removed are the
 * ones sent.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.car.ShoppingCarAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.car.bean.ShoppingCarDataBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 购物车 (needs a login; its callers check it): the cart by store (myCartApp2, reloaded on every
 * return), ticks, quantities, the total of the ticked lines, deleting ticked lines
 * (myCartDeleteApp) and settling them (myCartToCountApp, then AllianceFillOrderActivity, which
 * loads the settled lines with myOrderApp).
 */
public class AllianceBuyCarActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<List<ShoppingCarDataBean.DatasBean>> {

    /**
     * These views are looked up in initData, so they are null until it runs.
     */
    Toolbar toolbar;
    TextView toolbarTitle;
    ExpandableListView elvCar;
    TextView tvEmpty;
    CheckBox cbAll;
    TextView tvTotalPrice;

    /**
     * Stores in display order. The adapter was built with this same instance, so it is only
     * cleared and refilled, never replaced.
     */
    private final List<ShoppingCarDataBean.DatasBean> list = new ArrayList<>();
    private ShoppingCarAdapter adapter;
    /**
     * The lines of the delete request under way, taken off once the server has deleted them.
     */
    private List<ShoppingCarDataBean.DatasBean.GoodsBean> deleting = new ArrayList<>();

    /**
     * Builds the component with a MainModule bound to this screen and injects the presenter that
     * onResume, delete and settle call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * Layout that holds the toolbar, the expandable list, the empty hint and the bottom bar with
     * the select-all box, the total, delete and settle.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alliance_buy_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only sets up views and listeners; the cart itself is loaded in onResume, which runs
        // after this.
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        elvCar = findViewById(R.id.elv_car);
        tvEmpty = findViewById(R.id.tv_empty);
        cbAll = findViewById(R.id.cb_all);
        tvTotalPrice = findViewById(R.id.tv_total_price);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarTitle.setText("购物车");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        // The adapter reads and ticks the shared list and calls updateTotal back, so the bottom
        // bar follows its changes.
        adapter = new ShoppingCarAdapter(getActivity(), list, this::updateTotal);
        elvCar.setAdapter(adapter);
        // Stores stay open; a tap on a store row does not fold it.
        elvCar.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        // Sets every store and every line to the box's new state, then redraws once and
        // recomputes. For example, ticking with two stores of three lines each sets eight flags:
        // two stores and six lines.
        cbAll.setOnClickListener(v -> {
            boolean select = cbAll.isChecked();
            for (ShoppingCarDataBean.DatasBean store : list) {
                store.setSelect(select);
                // A store whose lines are null still gets its own tick but has nothing to walk.
                if (store.getData() != null) {
                    for (ShoppingCarDataBean.DatasBean.GoodsBean goods : store.getData()) {
                        goods.setSelect(select);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            updateTotal();
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> delete());
        findViewById(R.id.tv_settle).setOnClickListener(v -> settle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reply reaches showData. This also runs on coming back from
        // AllianceFillOrderActivity, so the cart is read again after settling.
        mPresenter.myCartApp2(DataHelper.getStringSF(getActivity(), "token"));
    }

    @Override
    public void showData(List<ShoppingCarDataBean.DatasBean> data) {
        // A null answer empties the cart, which updateTotal then shows as the empty hint with
        // ¥0.00.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // Group clicks are swallowed, so a store can't be opened by hand. Every group is therefore
        // expanded here after the adapter knows the new group count.
        for (int i = 0; i < list.size(); i++) {
            elvCar.expandGroup(i);
        }
        updateTotal();
    }

    /**
     * Collects the ticked lines across all stores in display order, skipping stores with null
     * lines. It returns an empty list, never null, when nothing is ticked.
     */
    private List<ShoppingCarDataBean.DatasBean.GoodsBean> selected() {
        List<ShoppingCarDataBean.DatasBean.GoodsBean> selected = new ArrayList<>();
        for (ShoppingCarDataBean.DatasBean store : list) {
            if (store.getData() != null) {
                for (ShoppingCarDataBean.DatasBean.GoodsBean goods : store.getData()) {
                    if (goods.isSelect()) {
                        selected.add(goods);
                    }
                }
            }
        }
        return selected;
    }

    /**
     * Total of the ticked lines (price × quantity), e.g. 2 × 3.50 and 1 × 10 give ¥17.00; the
     * select-all box is ticked when every line is.
     */
    private void updateTotal() {
        // A ticked line with an empty price or quantity adds nothing to the total but still counts
        // as ticked for the select-all box.
        double total = 0;
        int lines = 0;
        List<ShoppingCarDataBean.DatasBean.GoodsBean> selected = selected();
        for (ShoppingCarDataBean.DatasBean.GoodsBean goods : selected) {
            if (!TextUtils.isEmpty(goods.getPrice()) && !TextUtils.isEmpty(goods.getQuantity())) {
                total += Double.parseDouble(goods.getPrice()) * Integer.parseInt(goods.getQuantity());
            }
        }
        // Counts every line, ticked or not. An empty cart gives 0, which leaves the box unticked
        // and shows the empty hint.
        for (ShoppingCarDataBean.DatasBean store : list) {
            lines += store.getData() == null ? 0 : store.getData().size();
        }
        // Always two decimals, e.g. 17 gives ¥17.00 and an empty selection gives ¥0.00.
        tvTotalPrice.setText("¥" + new DecimalFormat("0.00").format(total));
        cbAll.setChecked(lines > 0 && selected.size() == lines);
        tvEmpty.setVisibility(lines == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes the ticked lines in one request (their ids joined by ","); once the server has
     * deleted them (showTag "已删除") they go off the list, and stores left without lines too.
     */
    private void delete() {
        List<ShoppingCarDataBean.DatasBean.GoodsBean> selected = selected();
        // Nothing ticked stops here with a message and sends no request.
        if (selected.size() == 0) {
            showMessage("请选择要删除的商品");
            return;
        }
        // Ids are joined without a trailing comma, e.g. ids 12 and 15 give "12,15".
        StringBuilder ids = new StringBuilder();
        for (ShoppingCarDataBean.DatasBean.GoodsBean goods : selected) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(goods.getId());
        }
        // removeDeleted reads this list when the server confirms. A second delete before that
        // answer replaces it.
        deleting = selected;
        mPresenter.myCartDeleteApp(DataHelper.getStringSF(getActivity(), "token"), ids.toString());
    }

    /**
     * Takes the confirmed lines out of each store and drops every store left with no lines. Going
     * through the Iterator lets stores be removed while walking. For example, store A with lines x
     * and y and store B with line z, after deleting y and z, leave only A with x.
     */
    private void removeDeleted() {
        Iterator<ShoppingCarDataBean.DatasBean> stores = list.iterator();
        while (stores.hasNext()) {
            ShoppingCarDataBean.DatasBean store = stores.next();
            if (store.getData() != null) {
                store.getData().removeAll(deleting);
            }
            if (store.getData() == null || store.getData().size() == 0) {
                stores.remove();
            }
        }
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    /**
     * Sends the ticked lines with their quantities as JSON, e.g. [{"id":"12","quantity":"2"}];
     * once the server has taken them (showTag "已加入") the order is filled in.
     */
    private void settle() {
        List<ShoppingCarDataBean.DatasBean.GoodsBean> selected = selected();
        // Nothing ticked stops here with a message and sends no request.
        if (selected.size() == 0) {
            showMessage("请选择要购买的商品");
            return;
        }
        JsonArray param = new JsonArray();
        for (ShoppingCarDataBean.DatasBean.GoodsBean goods : selected) {
            JsonObject line = new JsonObject();
            line.addProperty("id", goods.getId());
            // The quantity is sent as the string the line holds, as changed in the cart.
            line.addProperty("quantity", goods.getQuantity());
            param.add(line);
        }
        mPresenter.myCartToCountApp(DataHelper.getStringSF(getActivity(), "token"), param.toString());
    }

    @Override
    public void showTag(String tag) {
        // Settling opens the order form without closing the cart, so going back lands here and
        // onResume reloads. Tags other than these two are ignored.
        if ("已加入".equals(tag)) {
            launchActivity(new Intent(getActivity(), AllianceFillOrderActivity.class));
        } else if ("已删除".equals(tag)) {
            removeDeleted();
        }
    }

    /**
     * This and the following callbacks of AllianceView have nothing to show on this screen and are
     * left empty.
     */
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
        // Used as the Context for preferences, colours and the Intents this screen starts.
        return this;
    }
}
