/*
 * Drives the product detail screen. initData wires the views, the recommended grid and the buy-bar
 * clicks. onResume asks the presenter for the detail by the "id" extra and, when logged in, for
 * the cart count. showData keeps the product info, its store id and its type, which the comments,
 * store and buy actions read later; until the reply arrives those stay null, the store button does
 * nothing and adding or buying returns early. Adding to the cart and buying both go through
 * goRoalType, either through the spec dialog or directly, and end in joinCartApp; the presenter
 * answers through showTag and showCarNumber.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDetailBannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDetailBannerAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceDetailRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;
import com.zenbelix.shoppingmall.widget.sku.ProductSkuDialog;
import com.zenbelix.shoppingmall.widget.sku.bean.ProductData;
import com.zenbelix.shoppingmall.widget.sku.bean.Sku;
import com.zenbelix.shoppingmall.widget.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品详情: pictures, price and name of the product (productDetailApp, extra "id" = gid), the
 * recommended products, and the buy bar (store, cart, add to cart, buy now). The reviews are on
 * AllianceCommentsActivity, opened with the product's id, type and belongsid.
 */
public class AllianceDetailActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<AllianceDetailBean> {

    Toolbar toolbar;
    TextView toolbarTitle;
    Banner banner;
    TextView tvPrice;
    TextView tvGoodsName;
    TextView tvCarNumber;
    RecyclerView recycler;

    /**
     * Grid adapter for otherProducts. The injector sets it, and initData only attaches it.
     */
    @Inject
    AllianceDetailRecommendAdapter mAllianceDetailRecommendAdapter;

    /**
     * One spec picker for the screen's lifetime; goRoalType gives it fresh data on every add or
     * buy.
     */
    private ProductSkuDialog dialog;
    /**
     * Set by showData and null until the detail arrives; goRoalType returns at once while it is
     * null.
     */
    private AllianceDetailBean.ProductInforBean productInfor;
    /**
     * Store of the product, from the reply.
     */
    private String belongsid;
    /**
     * "1" when the product has a goods_id, otherwise "0" (as AllianceCommentsActivity sets it).
     */
    private String type;

    /**
     * Injection fills mPresenter and mAllianceDetailRecommendAdapter, and initData uses both.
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alliance_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        banner = findViewById(R.id.banner);
        tvPrice = findViewById(R.id.tv_price);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvCarNumber = findViewById(R.id.tv_car_number);
        recycler = findViewById(R.id.recycler);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarTitle.setText("商品详情");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> killMyself());

        // Created once here; goRoalType only calls setData and show on it.
        dialog = new ProductSkuDialog(getActivity());
        banner.setIndicator(new CircleIndicator(getActivity()));

        // Two columns with 5dp spacing each way.
        ArmsUtils.configRecyclerView(recycler, new GridLayoutManager(getActivity(), 2));
        recycler.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 5), ArmsUtils.dip2px(getActivity(), 5)));
        recycler.setAdapter(mAllianceDetailRecommendAdapter);
        mAllianceDetailRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A recommended product opens another detail screen on top of this one, keyed by
                // its gid as text.
                Intent intent = new Intent(getActivity(), AllianceDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(mAllianceDetailRecommendAdapter.getData().get(position).getGid()));
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });

        // Reviews use the launch id rather than a value from the reply; type and belongsid are
        // still null if the detail has not arrived.
        findViewById(R.id.tv_comments).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AllianceCommentsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", getIntent().getStringExtra("id"));
            bundle.putString("type", type);
            bundle.putString("belongsid", belongsid);
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        findViewById(R.id.tv_store).setOnClickListener(v -> {
            // The store is known once the detail has arrived.
            if (!TextUtils.isEmpty(belongsid)) {
                Intent intent = new Intent(getActivity(), AllianceStoreSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", belongsid);
                bundle.putString("type", type);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });
        // Cart, add and buy all need a login. Without a token, isLogin opens the login screen and
        // the tap is dropped.
        findViewById(R.id.fl_car).setOnClickListener(v -> {
            if (isLogin()) {
                launchActivity(new Intent(getActivity(), AllianceBuyCarActivity.class));
            }
        });
        findViewById(R.id.tv_add_car).setOnClickListener(v -> {
            if (isLogin()) {
                goRoalType("0");
            }
        });
        findViewById(R.id.tv_buy).setOnClickListener(v -> {
            if (isLogin()) {
                goRoalType("1");
            }
        });
    }

    /**
     * Loads on every return too, so the cart badge follows what was done in the cart and login
     * screens.
     */
    @Override
    protected void onResume() {
        // Runs on first show and on every return. Without a token the detail is still fetched with
        // an empty token, but the cart count is not, so the badge keeps its last text.
        super.onResume();
        String token = DataHelper.getStringSF(getActivity(), "token");
        if (!TextUtils.isEmpty(token)) {
            mPresenter.productDetailApp(token, getIntent().getStringExtra("id"));
            mPresenter.myCartCountApp(token);
        } else {
            mPresenter.productDetailApp("", getIntent().getStringExtra("id"));
        }
    }

    /**
     * True with a stored token; otherwise opens the login screen (which closes itself after
     * logging in) and returns false.
     */
    private boolean isLogin() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            return true;
        }
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        Bundle bundle = new Bundle();
        // After logging in the login screen closes, and onResume here reloads with the new token,
        // now also fetching the cart count.
        bundle.putBoolean("isFinish", true);
        intent.putExtras(bundle);
        launchActivity(intent);
        return false;
    }

    @Override
    public void showData(AllianceDetailBean data) {
        // A reply without productInfor changes nothing, so the earlier fields and views stay as
        // they were.
        if (data == null || data.getProductInfor() == null) {
            return;
        }
        productInfor = data.getProductInfor();
        belongsid = productInfor.getBelongsid();
        // For example, a goods_id that is null or "" gives "0", and any non-empty goods_id gives
        // "1".
        type = TextUtils.isEmpty(productInfor.getGoods_id()) ? "0" : "1";

        // The banner pictures take the product's goods_id, which tells the banner adapter whether
        // their urls are full or relative to img_path. Without a picture list the main picture is
        // shown.
        List<AllianceDetailBannerBean> pictures = new ArrayList<>();
        // The reply's picture list wins; goods_image1 is used only when that list is null or
        // empty.
        if (productInfor.getImage() != null && productInfor.getImage().size() > 0) {
            pictures.addAll(productInfor.getImage());
        } else if (!TextUtils.isEmpty(productInfor.getGoods_image1())) {
            AllianceDetailBannerBean picture = new AllianceDetailBannerBean();
            picture.setUrl(productInfor.getGoods_image1());
            pictures.add(picture);
        }
        for (AllianceDetailBannerBean picture : pictures) {
            picture.setGoods_id(productInfor.getGoods_id());
        }
        // When there is neither a picture list nor goods_image1, the banner gets an empty list.
        banner.setAdapter(new AllianceDetailBannerAdapter(pictures));

        tvGoodsName.setText(productInfor.getGoods_name());
        // With ispromotion "1" and promotion_price "9.90" this shows "¥9.90"; any other
        // ispromotion value, including null, shows price.
        tvPrice.setText("¥" + ("1".equals(productInfor.getIspromotion()) ? productInfor.getPromotion_price() : productInfor.getPrice()));
        // Replaces the recommended list with otherProducts.
        mAllianceDetailRecommendAdapter.setNewInstance(data.getOtherProducts());
    }

    /**
     * roalType "0" adds to the cart, "1" buys now; both go through joinCartApp. A product with
     * specs (norms_info, as AllianceCommentsActivity reads it) asks for them first in the spec
     * dialog, built from norms; one without adds a single piece while in stock.
     */
    private void goRoalType(String roalType) {
        if (productInfor == null) {
            return;
        }
        AllianceDetailBean.NormsBean norms = productInfor.getNorms();
        // The dialog is used only when norms_info, norms and norms_goods are all present;
        // otherwise the product is handled as having no specs.
        if (productInfor.getNorms_info() != null && norms != null && norms.getNorms_goods() != null) {
            dialog.setData(getProductData(norms), mainPicture(), new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(Sku sku, int count) {
                    // The spec goes out as "key:value/key:value", the form listname has.
                    StringBuilder size = new StringBuilder();
                    // For example, attributes color=red and size=L give "color:red/size:L"; a sku
                    // with no attributes gives "".
                    for (SkuAttribute attribute : sku.getAttributes()) {
                        if (size.length() > 0) {
                            size.append("/");
                        }
                        size.append(attribute.getKey()).append(":").append(attribute.getValue());
                    }
                    // count is the amount picked in the dialog, and roalType is the value this
                    // goRoalType call received.
                    addCar(String.valueOf(count), size.toString(), roalType);
                }

                @Override
                public void onSelect(String data) {
                }

                @Override
                public void reUnSelect() {
                }
            });
            dialog.show();
        } else if (inStock()) {
            // Without specs, one piece is sent with the size "1".
            addCar("1", "1", roalType);
        } else {
            showMessage("该商品暂无存货");
        }
    }

    /**
     * The stock arrives as text or as a number (then read as e.g. 5.0).
     */
    private boolean inStock() {
        // For example, a quantity of 5 read as a number becomes "5.0", which parses to 5.0 and
        // counts as in stock; null becomes "" and "0" parses to 0, and both count as out of stock.
        String quantity = productInfor.getQuantity() == null ? "" : String.valueOf(productInfor.getQuantity());
        return !TextUtils.isEmpty(quantity) && Double.parseDouble(quantity) > 0;
    }

    private void addCar(String quantity, String size, String roalType) {
        // The product id comes from the launch extra. The token is read again here, and callers
        // have already checked it through isLogin.
        mPresenter.joinCartApp(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), quantity, size, roalType);
    }

    /**
     * Follows the banner's rule: without a goods_id, goods_image1 is relative, so img_path goes in
     * front.
     */
    private String mainPicture() {
        if (TextUtils.isEmpty(productInfor.getGoods_id())) {
            return DataHelper.getStringSF(getActivity(), "img_path") + productInfor.getGoods_image1();
        }
        return productInfor.getGoods_image1();
    }

    /**
     * One Sku per norms_goods entry, priced like the product (promotion_price when ispromotion is
     * "1"); the dialog starts from the first entry's price, stock and picture.
     */
    private ProductData getProductData(AllianceDetailBean.NormsBean norms) {
        boolean promotion = "1".equals(productInfor.getIspromotion());
        List<Sku> skus = new ArrayList<>();
        for (AllianceDetailBean.NormsGoodsBean goods : norms.getNorms_goods()) {
            Sku sku = new Sku();
            if (goods.getImage() != null && goods.getImage().size() > 0) {
                // Only the spec's first picture is used, and img_path always goes in front
                // whatever goods_id is.
                sku.setPictureUrl(DataHelper.getStringSF(getActivity(), "img_path") + goods.getImage().get(0).getUrl());
            }
            String price = promotion ? goods.getPromotion_price() : goods.getPrice();
            // An empty price counts as 0.
            sku.setPrice(TextUtils.isEmpty(price) ? 0f : Float.valueOf(price));
            sku.setStockQuantity(goods.getQuantity());
            List<SkuAttribute> attributes = new ArrayList<>();
            if (!TextUtils.isEmpty(goods.getListname())) {
                // For example, "color:red/size:L" gives two attributes. A part without ':' is
                // skipped, and "a:b:c" splits at the first colon into key "a" and value "b:c".
                for (String pair : goods.getListname().split("/")) {
                    if (pair.contains(":")) {
                        SkuAttribute attribute = new SkuAttribute();
                        attribute.setKey(pair.substring(0, pair.indexOf(":")));
                        attribute.setValue(pair.substring(pair.indexOf(":") + 1));
                        attributes.add(attribute);
                    }
                }
            }
            sku.setAttributes(attributes);
            skus.add(sku);
        }
        ProductData productData = new ProductData();
        // With no norms_goods entries, ProductData holds only an empty sku list and no start
        // values.
        if (skus.size() > 0) {
            productData.setMinPrice(skus.get(0).getPrice());
            productData.setStockQuantity(skus.get(0).getStockQuantity());
            productData.setPictureUrl(skus.get(0).getPictureUrl());
        }
        productData.setSkus(skus);
        return productData;
    }

    /**
     * joinCartApp reports "立即购买" after buy-now: the purchase goes on in the cart.
     */
    @Override
    public void showTag(String tag) {
        // Any other tag is ignored.
        if ("立即购买".equals(tag)) {
            launchActivity(new Intent(getActivity(), AllianceBuyCarActivity.class));
        }
    }

    @Override
    public void showCarNumber(String carNumber) {
        // An empty count leaves the badge text as it was.
        if (!TextUtils.isEmpty(carNumber)) {
            tvCarNumber.setText(carNumber);
        }
    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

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
     * Shows presenter messages as a snackbar; a null message fails at checkNotNull.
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

    /**
     * Returns this screen, which the intents, dialogs and storage reads above use as their
     * context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
