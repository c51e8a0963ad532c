/*
 * Shows where an order's parcel is: the goods, the courier name, the tracking number and a list of
 * tracking steps. initData finds the views, styles the toolbar and attaches the injected
 * LogisticsAdapter to a vertical list. When a token is stored, it then asks the OrderPresenter for
 * the express data of the order in the "id" extra. The presenter replies through showData, which
 * fills the header and hands the steps to the adapter. The adapter must be injected before
 * initData runs, because initData attaches it straight away.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBelonguidBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SeelogisticsBean;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.LogisticsAdapter;

import javax.inject.Inject;

/**
 * 查看物流: the shipment of one order (extra "id", the order id), opened from the order list for
 * orders whose status is 1 or lower: the goods, the courier, the tracking number and the tracking
 * steps. Views are looked up in initData (no ButterKnife binding is generated for this screen).
 */
public class OrderSeelogisticsActivity extends BaseActivity<OrderPresenter> implements MainContract.StoreView<SeelogisticsBean> {

    /**
     * Found in initData, so they are null before it runs.
     */
    Toolbar toolbar;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    ImageView ivImg;
    TextView tvTitle;
    TextView tvLogisticsName;
    TextView tvLogisticsNumber;
    RecyclerView rvContent;
    /**
     * Set by the members injector together with mPresenter, before initData attaches it to the
     * list.
     */
    @Inject
    LogisticsAdapter mLogisticsAdapter;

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
        return R.layout.activity_order_see_logistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ivImg = findViewById(R.id.iv_img);
        tvTitle = findViewById(R.id.tv_title);
        tvLogisticsName = findViewById(R.id.tv_logistics_name);
        tvLogisticsNumber = findViewById(R.id.tv_logistics_number);
        rvContent = findViewById(R.id.rv_content);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        setTitle("查看物流");
        toolbarTitle.setText("查看物流");
        StatusBarUtil.setLightMode(getActivity());

        // The adapter is attached while it is still empty, so showData only has to swap its rows.
        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mLogisticsAdapter);

        // With no token nothing is fetched, and the screen keeps its layout defaults and an empty
        // list.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.ucMyOrderExpressInfor(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
        }
    }

    @Override
    public void showData(SeelogisticsBean data) {
        if (data == null) {
            return;
        }
        // A missing goods block leaves the image and title as laid out. The courier lines below
        // are still filled.
        if (data.getGoodInfor() != null) {
            // Own goods (empty goods id) carry an image path relative to "img_path"; the others a
            // full URL.
            String url = data.getGoodInfor().getGoods_image1();
            // For example, an empty goods id, an image "a.jpg" and a stored prefix "p/" give
            // "p/a.jpg". A goods id of "7" keeps the image value unchanged.
            if (TextUtils.isEmpty(data.getGoodInfor().getGoods_id())) {
                url = DataHelper.getStringSF(getActivity(), "img_path") + url;
            }
            // The same default picture stands in while the image loads and when it fails, and the
            // image is centre-cropped to the view.
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_110radius2).placeholder(R.mipmap.icon_default_110radius2).isCenterCrop(true).url(url).imageView(ivImg).build());
            tvTitle.setText(data.getGoodInfor().getGoods_name());
        }
        tvLogisticsName.setText(data.getExpressName());
        tvLogisticsNumber.setText("快递订单号：" + data.getExpressNum());
        // Both levels are checked because either may be absent, and in that case the list keeps
        // its earlier rows. setNewInstance replaces the rows rather than adding to them.
        if (data.getExpressInfor() != null && data.getExpressInfor().getShowapi_res_body() != null) {
            mLogisticsAdapter.setNewInstance(data.getExpressInfor().getShowapi_res_body().getData());
        }
    }

    /**
     * Tags and the order owner id are not used on this screen.
     */
    @Override
    public void showTag(String tag) {

    }

    @Override
    public void getBelongUid(OrderBelonguidBean belongid) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * No permissions are needed here, so it returns null.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * This screen does not page, so these hooks do nothing.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
