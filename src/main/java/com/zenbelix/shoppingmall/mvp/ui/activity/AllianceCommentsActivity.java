/*
 * Shows the paged reviews of one product, identified by the "id" intent extra, under a bottom bar
 * for adding to the cart, buying, collecting, opening the store and chatting with the seller.
 * initData styles the toolbar, reads belongsid and type from the intent, wires refresh and
 * load-more to productCommentApp, and asks the presenter for product detail and cart count.
 * Results return through the view callbacks (showData, showJsonObject, getBelongUid, getStoreBean,
 * showCarNumber, showTag), which fill the fields that the click handlers check before acting. Most
 * actions first test for a stored "token" and, without one, open LoginActivity with isFinish set
 * to true.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ServiceMessageActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.sku.ProductSkuDialog;
import com.zenbelix.shoppingmall.widget.sku.bean.ProductData;
import com.zenbelix.shoppingmall.widget.sku.bean.Sku;
import com.zenbelix.shoppingmall.widget.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity acting as the AllianceView for AllianceDetailBean; its mutable fields are written by
 * presenter callbacks and read later by click handlers, so a button pressed before the matching
 * response arrives finds them empty and usually does nothing.
 */
public class AllianceCommentsActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<AllianceDetailBean> {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.iv_search_img)
    AppCompatImageView ivSearchImg;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_zxing)
    AppCompatImageView ivZxing;
    @BindView(R.id.ll_zxing)
    LinearLayout llZxing;
    @BindView(R.id.iv_store)
    AppCompatImageView ivStore;
    @BindView(R.id.iv_customer)
    AppCompatImageView ivCustomer;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.tv_car_number)
    AppCompatTextView tvCarNumber;
    @BindView(R.id.tv_buy_car)
    AppCompatTextView tvBuyCar;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.con_bottom_comments)
    ConstraintLayout conBottomComments;
    @BindView(R.id.cb_star)
    AppCompatCheckBox cbStar;

    /**
     * Injected by the component built in setupActivityComponent; the like handler indexes its data
     * list by the clicked position to find the comment id.
     */
    @Inject
    AllianceCommentsAdapter mAllianceCommentsAdapter;

    /**
     * Created once in initData and refilled with fresh ProductData each time goRoalType shows it.
     */
    private ProductSkuDialog dialog;
    /**
     * Rebuilt from the norms_goods array on every getProductData call that finds that array.
     */
    private List<Sku> skus;
    /**
     * Comment paging: refresh resets page to 1, load-more increments it, and both send pageSize 10
     * to productCommentApp.
     */
    private int page = 1, pageSize = 10;
    /**
     * Starts as the intent extra and is replaced by the product's own belongsid in showData; the
     * store and buy-now screens need it non-empty.
     */
    private String belongsid = null;
    /**
     * Store type forwarded to store selection, chat and the buy-car screen; showData sets it to
     * "1" when the product has a goods_id and to "0" otherwise.
     */
    private String type = null;
    /**
     * Spec text sent to joinCartApp: "1" for a product without specs, otherwise the chosen
     * attributes joined by "/".
     */
    private String size="1";
    /**
     * Holds the stock figure from showData or getProductData until an add-to-cart overwrites it
     * with the count being ordered, so after an order it no longer reflects stock.
     */
    private String quantity = null;
    /**
     * Spec text sent with addCollectionUsersApp; computed in showJsonObject and still null if the
     * star is toggled before that response.
     */
    private String collectSize = null;
    private StoreBean storeBean;
    private String  uid=null;
    /**
     * Seller uid stored by getBelongUid; chat will not open while it is empty.
     */
    private String BelongUid=null;
    private String sid1=null;



    /**
     * Compared with "1" in getProductData to choose promotion_price over price; stays "-1" until a
     * response supplies the key.
     */
    private String  ispromotion="-1" ;//是否促销
    /**
     * Picture passed to the spec dialog along with the ProductData.
     */
    private String   goods_image1=null;
    private View popuwindowView;
    private CustomPopupWindow customPopupWindow;
    /**
     * True for pull-to-refresh and false for load-more; read by initData(int), so it must be set
     * before that call.
     */
    private boolean pullToRefresh=true;
    private AllianceDetailBean allianceDetailBean;
    private ProductData mProductData;
    /**
     * Product JSON from showJsonObject; goRoalType returns at once while this is null, so cart and
     * buy taps do nothing until it arrives.
     */
    private JsonObject jsonObject;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view for MainModule, which fills
        // mPresenter and the injected adapter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }


    /**
     * Sets up the screen, the list and its listeners, and issues the first requests; the comment
     * list itself loads only through the refresh handler.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the toolbar by the status bar height, since the layout sits under a light status
        // bar set two lines below.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        dialog = new ProductSkuDialog(getActivity());

        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        this.setTitle("商品评价");
        StatusBarUtil.setLightMode(getActivity());
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        llMenuEdit.setVisibility(View.VISIBLE);
        toolbarRightMenuImg.setVisibility(View.VISIBLE);
        toolbarRightMenuImg.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.more));

        // Fallback values; showData overwrites both once product detail arrives.
        belongsid=getIntent().getStringExtra("belongsid");
        type=getIntent().getStringExtra("type");


        refreshLayout.setEnableRefresh(true);
        // Starts a refresh whose handler below sends the page-1 request; nothing else in this
        // method asks for comments.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page and marks the request as an append rather than a replace.
                page++;
                pullToRefresh=false;
                initData(page);
                // Only starts the request; the list is redrawn and the footer closed right away
                // rather than when the response arrives.
                mAllianceCommentsAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the presenter receives page 1 with pullToRefresh true.
                page=1;
                pullToRefresh=true;
                initData(page);
                mAllianceCommentsAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        // With a token, product detail is requested twice (productDetailAppTwo and
        // productDetailApp) plus the cart count; without one, only productDetailAppTwo runs, with
        // an empty token.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.productDetailAppTwo(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
            mPresenter.myCartCountApp(DataHelper.getStringSF(getActivity(), "token"));
            // showData gives the store and customer-service buttons their product, owner and store.
            mPresenter.productDetailApp(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
        } else {
            mPresenter.productDetailAppTwo("", getIntent().getStringExtra("id"));
        }

        // Vertical, non-reversed list backed by the injected adapter.
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mAllianceCommentsAdapter);
        mAllianceCommentsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter instanceof AllianceCommentsAdapter) {

                }
            }
        });

        // Child clicks are only delivered for registered view ids, so the like icon must be added
        // here for the case below to run.
        mAllianceCommentsAdapter.addChildClickViewIds(R.id.iv_zan);
        mAllianceCommentsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (adapter instanceof AllianceCommentsAdapter) {
                    switch (view.getId()) {
                        case R.id.iv_zan:
                            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                                // Sends the id of the comment at the clicked position as a string.
                                mPresenter.productCommentLikeApp(DataHelper.getStringSF(getActivity(), "token"), String.valueOf(mAllianceCommentsAdapter.getData().get(position).getId()));
                            } else {
                                // Logged-out path; isFinish true is the flag every login launch in
                                // this screen carries.
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isFinish", true);
                                intent.putExtras(bundle);
                                launchActivity(intent);
                            }
                            break;
                    }
                }
            }
        });

        // Fires on both checking and unchecking, and each time sends the same arguments ("1" and
        // collectSize).
        cbStar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    mPresenter.addCollectionUsersApp(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"),"1",collectSize);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });
    }


    /**
     * Loads one page of comments, using an empty token when logged out; pullToRefresh is read from
     * the field, not passed in.
     */
    private void initData(int page) {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.productCommentApp(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        } else {
            mPresenter.productCommentApp("", getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        }

    }

    /**
     * Re-requests detail and cart count on every resume, so the badge updates after returning from
     * another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.productDetailAppTwo(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
            mPresenter.myCartCountApp(DataHelper.getStringSF(getActivity(), "token"));
        } else {
            mPresenter.productDetailAppTwo("", getIntent().getStringExtra("id"));
        }

    }

    /**
     * Handles the toolbar menu, the cart icon and the bottom bar.
     */
    @OnClick({R.id.ll_menu_edit, R.id.iv_search_img, R.id.ll_customer, R.id.iv_store, R.id.tv_buy_car, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_menu_edit:
                // A new popup is built on each tap, with a freshly inflated copy of this screen's
                // layout as parent and the popup layout as content.
                customPopupWindow = CustomPopupWindow.builder()
                        .parentView(ArmsUtils.inflate(getActivity(), R.layout.activity_alliance_comments))
                        .contentView(View.inflate(getActivity(), R.layout.popuwindow_alliance_comments, null))
                        .isOutsideTouch(true)
                        .isWrap(true)
                        .isFocus(false)
                        .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {
                                contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The popup is dismissed only after a successful launch;
                                        // on the login path it stays open.
                                        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                                            launchActivity(new Intent(getActivity(), ServiceMessageActivity.class));
                                            customPopupWindow.dismiss();
                                        } else {
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isFinish", true);
                                            intent.putExtras(bundle);
                                            launchActivity(intent);
                                        }
                                    }
                                });


                                contentView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Logs the fields the chat and store actions depend on.
                                        Timber.tag(TAG).e("============="+String.valueOf(allianceDetailBean)+"========="+BelongUid+"+++"+String.valueOf(storeBean)+"========="+type);
                                        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                                            // Opens search with position "0"; the popup is
                                            // dismissed on both paths.
                                            Intent intent = new Intent(getActivity(), AllianceSearchActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("position", "0");
                                            intent.putExtras(bundle);
                                            launchActivity(intent);
                                        } else {
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isFinish", true);
                                            intent.putExtras(bundle);
                                            launchActivity(intent);
                                        }
                                        customPopupWindow.dismiss();
                                    }
                                });

                                contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Timber.tag(TAG).e("============="+String.valueOf(allianceDetailBean)+"========="+BelongUid+"+++"+String.valueOf(storeBean)+"========="+type);
                                        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {

                                            // With a token, the "home" item closes the popup and
                                            // finishes this activity.
                                            customPopupWindow.dismiss();
                                            killMyself();
                                        } else {
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isFinish", true);
                                            intent.putExtras(bundle);
                                            launchActivity(intent);
                                        }
                                    }
                                });

                            }
                        })
                        .build();
                // Anchors the popup under the menu, shifted 30 dp left and 1 dp down.
                customPopupWindow.showAsDropDown(llMenuEdit,0-ArmsUtils.dip2px(getActivity(),30),ArmsUtils.dip2px(getActivity(),1));
                break;

            case R.id.iv_search_img:
                // The search-image icon opens the buy-car screen with an empty bundle.
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    Intent intent = new Intent(getActivity(), AllianceBuyCarActivity.class);
                    Bundle bundle = new Bundle();

                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;

            case R.id.iv_store:
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    // Does nothing unless showData or the intent has supplied belongsid and type.
                    if(!TextUtils.isEmpty(belongsid)&&!TextUtils.isEmpty(type)){
                        Intent intent = new Intent(getActivity(), AllianceStoreSelectActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id",belongsid);
                        bundle.putString("type",type);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }

                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;

            case R.id.ll_customer:
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    // Chat needs the product detail, belongsid, seller uid, store and type, which
                    // come from three separate callbacks; if any is missing the tap does nothing.
                    if(allianceDetailBean!=null&&!TextUtils.isEmpty(belongsid)&&!TextUtils.isEmpty(BelongUid)&&storeBean!=null&&!TextUtils.isEmpty(type)) {
                        // A stored uid of 0 is sent as null rather than "0".
                        uid=DataHelper.getIntergerSF(getActivity(),"uid")!=0?String.valueOf(DataHelper.getIntergerSF(getActivity(),"uid")):null;
                        Intent intent = new Intent(getActivity(),ChatActivity.class);
                        intent.putExtra("sid",String.valueOf(storeBean.getStore_id()));
                        intent.putExtra("gid",String.valueOf(allianceDetailBean.getProductInfor().getGid()));
                        intent.putExtra("type","1");
                        intent.putExtra("sid1",sid1);
                        intent.putExtra("uid",uid);
                        intent.putExtra("way","3");
                        intent.putExtra("belonguid",BelongUid);
                        intent.putExtra("belongsid",belongsid);
                        intent.putExtra("store_type",type);
                        intent.putExtra("store_name",storeBean.getStore_name());

                        launchActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.tv_buy_car:
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    // "0" means add to cart and "1" (tv_sure) means buy now; the value travels
                    // through goRoalType to joinCartApp.
                    goRoalType("0");
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.tv_sure:
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    goRoalType("1");
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;

        }
    }

    /**
     * Product-detail callback: records the product, its owner store id and stock, and sets the
     * store type.
     */
    @Override
    public void showData(AllianceDetailBean allianceDetailBean) {
        if (allianceDetailBean != null) {
            // Replaces the intent's belongsid with the product's own value.
            belongsid=allianceDetailBean.getProductInfor().getBelongsid();
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                // Two lookups keyed by the product gid, only when logged in; getBelongUid and
                // getStoreBean are the callbacks that store a seller uid and a store.
                mPresenter.goodIdToBelonguid(DataHelper.getStringSF(getActivity(), "token"),String.valueOf(allianceDetailBean.getProductInfor().getGid()));
                mPresenter.goodIdToStoreId(DataHelper.getStringSF(getActivity(), "token"),String.valueOf(allianceDetailBean.getProductInfor().getGid()));
            }


            this.allianceDetailBean=allianceDetailBean;
            // Stock as reported by product detail; getProductData may later replace it with the
            // top-level quantity.
            this.quantity = (String) allianceDetailBean.getProductInfor().getQuantity();
            // A non-empty goods_id selects store type "1", otherwise "0".
            if(!TextUtils.isEmpty(allianceDetailBean.getProductInfor().getGoods_id())) {
                type="1";
            }else{
                type="0";
            }
        }
    }

    /**
     * The parameter named type shadows the field, so here and inside the dialog callback type is
     * the cart action ("0" or "1"), not the store type.
     */
    private void goRoalType(String type) {
        if(jsonObject==null) {
            return;
        }
        // Products with norms_info pick a spec in the dialog; others add one unit directly.
        if(jsonObject.has("norms_info")) {
            Timber.tag(TAG).e("--roalType--78---" + type);
            dialog.setData(getProductData(jsonObject),goods_image1, new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(Sku sku, int count) {
                    // Joins the chosen attributes, e.g. colour:red and size:L become
                    // "colour:red/size:L", which becomes size.
                    int attrsNum = sku.getAttributes().size();
                    String[] skuAttr = new String[attrsNum];
                    for (int i = 0; i < sku.getAttributes().size(); i++) {
                        skuAttr[i] = (sku.getAttributes().get(i).getKey() + ":" + sku.getAttributes().get(i).getValue());
                    }
                    StringBuilder retSkuStr = new StringBuilder();
                    for (int i = 0; i < attrsNum; i++) {
                        if (i != 0) {
                            retSkuStr.append("/");
                        }
                        retSkuStr.append(skuAttr[i]);
                    }
                    size = retSkuStr.toString();
                    // The chosen count replaces the stock figure in quantity before the request.
                    quantity=String.valueOf(count);
                    addCar(type);

                }

                @Override
                public void onSelect(String data) {
                    Timber.tag(TAG).e("---------------data---2-" + data);
                }

                @Override
                public void reUnSelect() {
                    Timber.tag(TAG).e("---------------data---3-");
                }
            });
            dialog.show();
        }else{
            // Here quantity still holds stock; positive stock adds exactly one unit with size "1",
            // zero or less shows the out-of-stock message, and empty does nothing.
            if(!TextUtils.isEmpty(quantity)) {
                if (Integer.valueOf(quantity) > 0) {
                    size = "1";
                    quantity=String.valueOf(1);
                    addCar(type);
                } else {
                    showMessage("该商品暂无存货");
                }
            }
        }
    }

    /**
     * Sends product id, quantity, spec text and the cart action; the token check repeats here
     * because the dialog callback can also reach this method.
     */
    private void addCar(String  type){
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            Timber.tag(TAG).e("--roalType--"+type);
            mPresenter.joinCartApp(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), quantity, size, type);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFinish", true);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    /**
     * Reacts to a single tag value only: with a token and both belongsid and type set, it opens
     * the buy-car screen with the store id and store type.
     */
    @Override
    public void showTag(String tag) {
        if("立即购买".equals(tag)) {
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                if(!TextUtils.isEmpty(belongsid)&&!TextUtils.isEmpty(type)){
                    Intent intent = new Intent(getActivity(), AllianceBuyCarActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",belongsid);
                    bundle.putString("type",type);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFinish", true);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        }
    }

    /**
     * Empty counts are ignored, so the badge keeps its previous text.
     */
    @Override
    public void showCarNumber(String carNumber) {
        if (!TextUtils.isEmpty(carNumber))
            tvCarNumber.setText(carNumber);
    }

    /**
     * Stores the product JSON, refreshes the promotion flag and picture, runs getProductData for
     * its effects on quantity and skus (the returned data is not kept), then derives collectSize.
     */
    @Override
    public void showJsonObject(JsonObject jsonObject) {
        this.jsonObject=jsonObject;
        Timber.tag(TAG).e("===jsonObject.toString()=="+jsonObject.toString());
        // goods_image1 is read only when ispromotion is also present.
        if(jsonObject.has("ispromotion")) {
            ispromotion = jsonObject.get("ispromotion").getAsString();
            if (jsonObject.has("goods_image1")) {
                goods_image1 = jsonObject.get("goods_image1").getAsString();
            }
        }
        getProductData(jsonObject);

        List<SkuAttribute> skuAttributeslist1 = new ArrayList<>();
        // These keys are read from the top-level object, while getProductData reads norms_goods
        // and norms_info from the nested norms object.
        if(jsonObject.has("norms_goods")) {
            if(jsonObject.get("norms_goods").getAsJsonArray().size()>0){
                if(jsonObject.has("norms_info")) {
                    // Only the first spec entry's listname feeds collectSize; with an empty array
                    // or no norms_info the list stays empty and collectSize becomes "[]".
                    JsonObject jsonObject1 = jsonObject.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject();
                    String[] listname = jsonObject1.get("listname").getAsString().split("/");
                    for (int i = 0; i < listname.length; i++) {
                        SkuAttribute skuAttribute = new SkuAttribute();
                        // Splits at the first colon, so every segment needs one; "time:10:30"
                        // gives key "time" and value "10:30".
                        skuAttribute.setKey(listname[i].substring(0, listname[i].indexOf(":")));
                        skuAttribute.setValue(listname[i].substring(listname[i].indexOf(":") + 1));
                        skuAttributeslist1.add(skuAttribute);
                    }
                }
            }
                // Rewrite the attribute list's toString() into name/value JSON-like text
                collectSize=skuAttributeslist1.toString().replace("SkuAttribute","").replace("key=","\"name\":").replace("value=","\"value\":").replace("'","\"");
                Timber.tag(TAG).e("----jsonobject===="+collectSize);

        }else{
            // No norms_goods key: collect with the plain value "1".
            collectSize="1";
        }
    }

    /**
     * Empty values are ignored, so an earlier seller uid survives.
     */
    @Override
    public void getBelongUid(String str) {
        if (!TextUtils.isEmpty(str)){
            BelongUid=str;

        }
    }

    /**
     * Null results are ignored, so an earlier store survives.
     */
    @Override
    public void getStoreBean(StoreBean storeBean1) {
        if (storeBean1!=null){
            storeBean=storeBean1;

        }
    }


    /**
     * Builds the spec dialog's data from the nested norms object, which must exist; besides the
     * return value it updates ispromotion, goods_image1, quantity and the skus field.
     */
    private ProductData getProductData(JsonObject jsonObject) {
        ProductData productData=new ProductData();
        JsonObject jsonObject1=jsonObject.getAsJsonObject("norms");
        if(jsonObject.has("ispromotion")) {
            ispromotion = jsonObject.get("ispromotion").getAsString();
            if(jsonObject.has("goods_image1")) {
                goods_image1 = jsonObject.get("goods_image1").getAsString();
            }
        }

        Timber.tag(TAG).e("========jsonobject----="+jsonObject.has("quantity")+"=====数量====="+(jsonObject.has("quantity")?jsonObject.get("quantity").getAsString():null));
        // A top-level quantity overrides the stock taken from product detail.
        if(jsonObject.has("quantity")){
            this.quantity = jsonObject.get("quantity").getAsString();
        }
        if(jsonObject1.has("norms_goods")) {
            if(jsonObject1.get("norms_goods").getAsJsonArray().size()>0){
                // The headline picture, price and stock come from the first entry only, and only
                // if it has both price and quantity.
                if(jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().has("price")&&jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().has("quantity")){

                    if(jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().has("image")&&jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().get("image").getAsJsonArray().size()>0&&jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().get("image").getAsJsonArray().get(0).getAsJsonObject().has("url")){
                        // Image paths are relative and are prefixed with the stored img_path.
                        productData.setPictureUrl(DataHelper.getStringSF(getActivity(),"img_path")+jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().get("image").getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString());
                    }

                    // With promotion on, promotion_price is used; an empty string gives 0.0, and a
                    // missing key leaves the minimum price unset.
                    if("1".equals(ispromotion)){
                        if(jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().has("promotion_price")){
                            if(TextUtils.isEmpty(jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().get("promotion_price").getAsString())){
                                productData.setMinPrice(Float.valueOf("0.00"));
                            }else {
                                productData.setMinPrice(jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().get("promotion_price").getAsFloat());
                            }

                        }
                    }else{
                        if(jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().has("price")){
                            if(TextUtils.isEmpty(jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().get("price").getAsString())){
                                productData.setMinPrice(Float.valueOf("0.00"));
                            }else {
                            productData.setMinPrice(jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().get("price").getAsFloat());}

                        }
                    }
                    // Stock of the first entry becomes the product's stock.
                    productData.setStockQuantity(jsonObject1.get("norms_goods").getAsJsonArray().get(0).getAsJsonObject().get("quantity").getAsInt());
                }
            }
                // Still inside the norms_goods check: with no such key, skus keeps its old list
                // and the product gets no skus.
                skus = new ArrayList<>();
                for (int i = 0; i < jsonObject1.get("norms_goods").getAsJsonArray().size(); i++) {
                    Sku sku1 = new Sku();

                    if(jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().has("image")&&jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().get("image").getAsJsonArray().size()>0){
                        // Every image with a url is applied in turn, so the last one wins.
                        for(int j=0;j<jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().get("image").getAsJsonArray().size();j++){
                            if(jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().get("image").getAsJsonArray().get(j).getAsJsonObject().has("url")){
                                sku1.setPictureUrl(DataHelper.getStringSF(getActivity(),"img_path")+jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().get("image").getAsJsonArray().get(j).getAsJsonObject().get("url").getAsString());
                            }

                        }
                    }

                    // Same promotion rule as the headline price, applied to each entry.
                    if("1".equals(ispromotion)){
                        if(jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().has("promotion_price")){
                            if(TextUtils.isEmpty(jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().get("promotion_price").getAsString())){
                                sku1.setPrice(Float.valueOf("0.00"));
                            }else {
                            sku1.setPrice(jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().get("promotion_price").getAsFloat());}
                        }
                    }else{
                        if(jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().has("price")){
                            if(TextUtils.isEmpty(jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().get("price").getAsString())){
                                sku1.setPrice(Float.valueOf("0.00"));
                            }else {
                            sku1.setPrice(jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().get("price").getAsFloat());}
                        }
                    }

                    // Each entry must carry a quantity.
                    sku1.setStockQuantity(jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject().get("quantity").getAsInt());

                    List<SkuAttribute> skuAttributeslist = new ArrayList<>();
                    // Attributes are parsed only when norms has norms_info; otherwise the Sku gets
                    // no attribute list.
                    if(jsonObject1.has("norms_info")) {
                        JsonObject normsGood = jsonObject1.get("norms_goods").getAsJsonArray().get(i).getAsJsonObject();
                        String[] listname = normsGood.get("listname").getAsString().split("/");
                        for (int j = 0; j < listname.length; j++) {
                            SkuAttribute skuAttribute = new SkuAttribute();
                            skuAttribute.setKey(listname[j].substring(0, listname[j].indexOf(":")));
                            skuAttribute.setValue(listname[j].substring(listname[j].indexOf(":") + 1));
                            skuAttributeslist.add(skuAttribute);
                        }
                        sku1.setAttributes(skuAttributeslist);
                    }
                    skus.add(sku1);
                }
                productData.setSkus(skus);


        }
        return productData;

    }


    /**
     * Left empty; the refresh and load-more handlers close the footer themselves.
     */
    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    /**
     * Rejects a null message, then shows it in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Nullable
    @Override
    public RxPermissions getRxPermissions() {
        // Callers receive null; no permission object is provided.
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout inflated for this screen; the popup's parent view is a fresh inflation of the
        // same layout.
        return R.layout.activity_alliance_comments;
    }

    @Override
    public Activity getActivity() {
        // Used as the Context for every intent, resource and preference call here.
        return AllianceCommentsActivity.this;
    }

}
