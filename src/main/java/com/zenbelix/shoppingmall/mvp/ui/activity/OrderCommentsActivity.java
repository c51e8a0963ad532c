/*
 * Shows one ordered item and lets the user rate it and write a review. initData finds the views,
 * styles the toolbar and, when a login token is stored, asks the MinePresenter for the item, which
 * comes back through showData. The submit button runs submit, which checks the text and sends it
 * with a whole-star score. The presenter then calls showTag, which posts the event and closes the
 * screen. Both requests carry the same stored token and the same "id" extra, and both go through
 * mPresenter, which setupActivityComponent injects.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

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
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineOrderCommentBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * 发表评价: reviews the goods of an order (extra "id", the goods id from the order row) with a star
 * score and a text; the goods (ucMyOrderComment: image, name, price) are shown above. After a
 * successful publish the string event "OrderCommentsActivity" is posted, which makes the order
 * lists reload, and the screen closes. Views are looked up in initData (no ButterKnife binding is
 * generated for this screen).
 */
public class OrderCommentsActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<MineOrderCommentBean> {

    /**
     * Set by findViewById in initData and used by submit and showData, so they stay null until
     * initData has run.
     */
    Toolbar toolbar;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    ImageView ivGoods;
    TextView tvGoodsName;
    TextView tvGoodsPrice;
    RatingBar ratingBar;
    EditText edContent;
    TextView tvSubmit;

    /**
     * Builds the Dagger component with a MainModule holding this view and injects mPresenter,
     * which initData and submit both call.
     */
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
        return R.layout.activity_order_comments;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The lookups come first because every line below dereferences these fields.
        toolbar = findViewById(R.id.toolbar);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ivGoods = findViewById(R.id.iv_goods);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        ratingBar = findViewById(R.id.rating_bar);
        edContent = findViewById(R.id.ed_content);
        tvSubmit = findViewById(R.id.tv_submit);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());
        tvSubmit.setOnClickListener(v -> submit());

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        // setTitle names the Activity itself. The visible title is the custom toolbar TextView,
        // which the next line sets.
        setTitle("发表评价");
        toolbarTitle.setText("发表评价");
        StatusBarUtil.setLightMode(getActivity());

        // Without a stored token no request is sent, and the goods area keeps its layout defaults.
        // A missing "id" extra is passed on as null.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.ucMyOrderComment(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
        }
    }

    /**
     * Empty or blank text shows a prompt and sends nothing. With no token a tap does nothing at
     * all, not even a message. The score is cut to a whole number, so 3.5 stars is sent as "3" and
     * 0.5 stars as "0".
     */
    private void submit() {
        String content = edContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入评价内容");
            return;
        }
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.ucMyOrderCommentPublish(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"),
                    content, String.valueOf((int) ratingBar.getRating()), new HashMap<>());
        }
    }

    @Override
    public void showData(MineOrderCommentBean data) {
        if (data == null) {
            return;
        }
        tvGoodsName.setText(data.getProduct_name());
        // The price gets a ￥ prefix, so a price of 12.5 shows as ￥12.5.
        tvGoodsPrice.setText("￥" + data.getPrice());
        // The image path from the response is appended to the stored "img_path" prefix to form the
        // full address.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                .url(DataHelper.getStringSF(this, "img_path") + data.getImage()).imageView(ivGoods).build());
    }

    @Override
    public void showTag(String tag) {
        // Only this tag closes the screen. The event is posted before killMyself, so the order
        // lists hear it as this screen goes.
        if ("OrderCommentsActivity".equals(tag)) {
            EventBus.getDefault().post("OrderCommentsActivity");
            killMyself();
        }
    }

    /**
     * The remaining MineView callbacks are not used by this screen and do nothing.
     */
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

    /**
     * This screen asks for no permissions, so it returns null.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * This screen does not page, so the load-more hooks do nothing.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
