/*
 * Base screen for wallet ledgers. The subclass supplies the layout, title, amount view and
 * preference key through the constructor, plus the injection, the adapter and the page request.
 * initData finds and styles the views and shows the saved amount. It then wires pull-to-refresh
 * and load-more to a shared page counter and starts the first refresh; every request goes through
 * loadPage, which needs a stored token. MineView callbacks this screen does not use are left
 * empty, and messages go to a snackbar.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.component.MainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

/**
 * A wallet ledger screen (我的积分, 我的金券, 我的优惠币): an amount saved by the account refresh
 * above a ledger the presenter pages into the screen's adapter, by pull-to-refresh and load-more.
 * Views are looked up in initData (no ButterKnife binding is generated for these screens).
 */
public abstract class WalletLedgerActivity<T> extends BaseActivity<MinePresenter> implements MainContract.MineView<T> {

    Toolbar toolbar;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    TextView tvAmount;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;

    private final int layout;
    private final String title;
    private final int amountViewId;
    private final String amountKey;
    /**
     * Pages start at 1: a refresh resets to 1 and each load-more adds one, so a refresh followed
     * by two load-mores requests page 3, with 10 rows per page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Sent with each request: true when the request comes from a refresh, false when it comes from
     * load-more.
     */
    private boolean pullToRefresh = true;

    /**
     * @param layout       the layout of the screen
     * @param title        the title of the screen and its toolbar
     * @param amountViewId the view showing the amount
     * @param amountKey    the SharedPreferences key the account refresh saves the amount under
     */
    protected WalletLedgerActivity(int layout, String title, int amountViewId, String amountKey) {
        this.layout = layout;
        this.title = title;
        this.amountViewId = amountViewId;
        this.amountKey = amountKey;
    }

    /**
     * Injects the screen from the component (the component injects each screen by its own class).
     */
    protected abstract void inject(MainComponent component);

    /**
     * The adapter the presenter fills with the ledger.
     */
    protected abstract RecyclerView.Adapter<?> ledgerAdapter();

    /**
     * Asks the presenter for a page of the ledger.
     */
    protected abstract void requestPage(String token, int page, int pageSize, boolean pullToRefresh);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The built component is handed to the subclass, which calls the inject overload for its
        // own class.
        inject(DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // The amount view's id differs per screen, so it comes from the constructor instead of a
        // fixed id.
        tvAmount = findViewById(amountViewId);
        recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        // With no binding, Back is wired by hand; killMyself closes the screen.
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        // Pads the toolbar below the status bar, then styles it light: white background, black
        // back arrow, dark title.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        setTitle(title);
        toolbarTitle.setText(title);
        StatusBarUtil.setLightMode(getActivity());
        // Shows whatever the last account refresh saved; this screen does not fetch the amount
        // itself.
        tvAmount.setText(amountFromSF(amountKey));

        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // ledgerAdapter is asked once here, so rows appear only if the presenter fills that same
        // adapter.
        recycler.setAdapter(ledgerAdapter());
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            pullToRefresh = true;
            loadPage();
            // The refresh indicator is closed as soon as the request is sent, not when the page
            // arrives.
            refreshLayout.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(loadMore -> {
            page++;
            pullToRefresh = false;
            loadPage();
            refreshLayout.finishLoadMore(true);
        });
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a manual refresh.
        refreshLayout.autoRefresh();
    }

    private void loadPage() {
        // Without a stored token nothing is requested and the list stays as it is.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            requestPage(DataHelper.getStringSF(getActivity(), "token"), page, pageSize, pullToRefresh);
        }
    }

    /**
     * The amount last saved by the account refresh; a missing or "null" value shows the dash.
     */
    private String amountFromSF(String key) {
        String value = DataHelper.getStringSF(getActivity(), key);
        // Example: nothing saved or the text "null" shows "—", while "128" shows "128".
        return TextUtils.isEmpty(value) || "null".equals(value) ? "—" : value;
    }

    /**
     * Only the gold voucher ledger sends its page here; it carries no total, so the rows
     * (filled by the presenter) are all there is.
     */
    @Override
    public void showData(T data) {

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
        // Gives the presenter and initData this activity as their context.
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
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
