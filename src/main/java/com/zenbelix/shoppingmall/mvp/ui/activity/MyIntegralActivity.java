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
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyIntegralAdapter;

import javax.inject.Inject;

/**
 * 我的积分: the points ("bonus" saved by the account refresh) above the points records
 * (ucWalletBonus, paged into MyIntegralAdapter).
 * Views are looked up in initData (no ButterKnife binding is generated for this screen).
 */
public class MyIntegralActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    Toolbar toolbar;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    TextView tvIntegralNumber;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    @Inject
    MyIntegralAdapter mMyIntegralAdapter;

    private int page = 1;
    private int pageSize = 10;
    private boolean pullToRefresh = true;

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
        return R.layout.activity_my_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvIntegralNumber = findViewById(R.id.tv_integral_number);
        recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        setTitle("我的积分");
        toolbarTitle.setText("我的积分");
        StatusBarUtil.setLightMode(getActivity());
        tvIntegralNumber.setText(amountFromSF("bonus"));

        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mMyIntegralAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            pullToRefresh = true;
            loadPage();
            refreshLayout.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(loadMore -> {
            page++;
            pullToRefresh = false;
            loadPage();
            refreshLayout.finishLoadMore(true);
        });
        refreshLayout.autoRefresh();
    }

    private void loadPage() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.ucWalletBonus(DataHelper.getStringSF(getActivity(), "token"), page, pageSize, pullToRefresh);
        }
    }

    /**
     * The amount last saved by the account refresh; a missing or "null" value shows the dash.
     */
    private String amountFromSF(String key) {
        String value = DataHelper.getStringSF(getActivity(), key);
        return TextUtils.isEmpty(value) || "null".equals(value) ? "—" : value;
    }

    @Override
    public void showData(String data) {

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
