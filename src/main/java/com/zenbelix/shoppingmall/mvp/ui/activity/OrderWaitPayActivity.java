/*
 * Shows one order awaiting payment, picked by the "id" intent extra, and offers pay, cancel and
 * customer-chat actions. When a login token is stored, initData asks the injected OrderPresenter
 * for the order detail and for the store record of that order. showData fills the screen from the
 * detail and derives a type flag, and getBelongUid keeps the store record. The chat action needs
 * both results and the flag, so it does nothing until they are present. Payment is handed to
 * AllianceCheckStandActivity, and a posted "OrderWaitPayActivity" string reloads the detail.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.Utils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBelonguidBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderDetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/*
 * 等待付款
 * */
public class OrderWaitPayActivity extends BaseActivity<OrderPresenter> implements MainContract.StoreView<OrderDetailBean> {


    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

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
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_order_distribution_type)
    AppCompatTextView tvOrderDistributionType;
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.tv_describe)
    AppCompatTextView tvDescribe;
    @BindView(R.id.tv_money_number)
    AppCompatTextView tvMoneyNumber;
    @BindView(R.id.tv_order_number)
    AppCompatTextView tvOrderNumber;
    @BindView(R.id.tv_order_time_number)
    AppCompatTextView tvOrderTimeNumber;
    @BindView(R.id.tv_order_pay_type_content)
    AppCompatTextView tvOrderPayTypeContent;
    @BindView(R.id.tv_order_pay_type)
    AppCompatTextView tvOrderPayType;
    @BindView(R.id.tv_order_time_text)
    AppCompatTextView tvOrderTimeText;
    @BindView(R.id.tv_order_text)
    AppCompatTextView tvOrderText;
    @BindView(R.id.tv_pay_money)
    AppCompatTextView tvPayMoney;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_order_pay)
    AppCompatTextView tvOrderPay;
    @BindView(R.id.tv_order_pay_sure)
    AppCompatTextView tvOrderPaySure;
    @BindView(R.id.tv_pay_success)
    AppCompatTextView tvPaySuccess;
    @BindView(R.id.rv_content)
    ConstraintLayout rvContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_order_cancle)
    AppCompatTextView tvOrderCancle;
    @BindView(R.id.tv_pay_time)
    AppCompatTextView tvPayTime;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.iv_img_head)
    AppCompatImageView ivImgHead;

    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    /**
     * uid is rebuilt on each chat click from the stored user id; type becomes "1" or "0" in
     * showData and is passed to chat as store_type.
     */
    private String uid = null;
    private String type = null;
    /**
     * The last non-null order detail received; onClick needs it, together with bean, before it
     * opens chat.
     */
    private OrderDetailBean orderDetailBean;
    private String sid1 = null;
    private OrderBelonguidBean bean;
    @BindView(R.id.tv_order_distribution_type_content)
    AppCompatTextView tvOrderDistributionTypeContent;
    @BindView(R.id.tv_address_contact)
    AppCompatTextView tvAddressContact;

    /**
     * Builds the Dagger component with this activity as the view and injects this activity, which
     * is how mPresenter gets its value.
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
        // Layout handed to the base activity; every @BindView id in this class must exist in it,
        // or binding throws.
        return R.layout.activity_order_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_0000));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.back));
        setTitle("");

        // Both requests use the same stored token and order id. Without a token, nothing is loaded
        // and the views keep their layout defaults.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.ucMyOrderDetail(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
            mPresenter.orderIdToStoreId(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
        }

        // A non-empty status extra turns the screen read-only by hiding the pay buttons, the
        // success text and the content block. The extra must be a decimal integer string, because
        // Integer.valueOf throws otherwise. For example, "2" hides the cancel button, while "0" or
        // "-1" leaves it visible.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("status"))) {
            tvOrderPay.setVisibility(View.GONE);
            tvOrderPaySure.setVisibility(View.GONE);
            tvPaySuccess.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
            if (Integer.valueOf(getIntent().getStringExtra("status"))>0) {
                tvOrderCancle.setVisibility(View.GONE);
            }else {
                tvOrderCancle.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void showData(OrderDetailBean orderDetailBean) {
        // A null detail is ignored, so the previous values stay on screen and in orderDetailBean.
        if (orderDetailBean != null) {
            this.orderDetailBean = orderDetailBean;


            // type is "1" when the goods has a goods_id and "0" otherwise. The image branch below
            // tests the same condition, so only a "0" order gets the img_path prefix on its image.
            if (!TextUtils.isEmpty(orderDetailBean.getGoodsInfo().getGoods_id())) {
                type = "1";
            } else {
                type = "0";
            }
            // The contact line joins the consignee and the phone number passed through
            // Utils.phoneNoHide. The store title is set only inside this branch, so an order
            // without address info shows no title.
            if (orderDetailBean.getAddressInfo() != null) {
                String strTel = Utils.phoneNoHide(orderDetailBean.getAddressInfo().getTelphone());
                tvAddressContact.setText(orderDetailBean.getAddressInfo().getConsignee() + "       " + strTel);
                tvAddress.setText(orderDetailBean.getAddressInfo().getAddress());
                tvTitle.setText(orderDetailBean.getGoodsInfo().getStoreName());
            }

            // Without a goods_id, the image value is appended to the stored img_path prefix; with
            // one, it is used as the whole URL. In both cases nothing is loaded when img_path is
            // not stored, and ivImg keeps its layout image.
            if (TextUtils.isEmpty(orderDetailBean.getGoodsInfo().getGoods_id())) {
                if (DataHelper.getStringSF(getActivity(), "img_path") != null) {


                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.user_head_img)
                            .placeholder(R.mipmap.user_head_img)
                            .isCenterCrop(true)
                            .url(DataHelper.getStringSF(getActivity(), "img_path") + orderDetailBean.getGoodsInfo().getImage())
                            .imageView(ivImg)
                            .build());
                }
            } else {
                if (DataHelper.getStringSF(getActivity(), "img_path") != null) {
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.user_head_img)
                            .placeholder(R.mipmap.user_head_img)
                            .isCenterCrop(true)
                            .url(orderDetailBean.getGoodsInfo().getImage())
                            .imageView(ivImg)
                            .build());
                }
            }
            tvDescribe.setText(orderDetailBean.getGoodsInfo().getProduct_name());
            tvMoneyNumber.setText(orderDetailBean.getGoodsInfo().getPrice());
            tvOrderNumber.setText(orderDetailBean.getOrderInfo().getOrdernumber());
            tvOrderTimeNumber.setText(orderDetailBean.getOrderInfo().getOrder_date());
            // Pay type codes 1 to 5 map to fixed labels; any other code leaves this text view
            // unchanged.
            if (1 == orderDetailBean.getOrderInfo().getPayType()) {
                tvOrderPayTypeContent.setText("钱包");
            } else if (2 == orderDetailBean.getOrderInfo().getPayType()) {
                tvOrderPayTypeContent.setText("惠币");
            } else if (3 == orderDetailBean.getOrderInfo().getPayType()) {
                tvOrderPayTypeContent.setText("金券");
            } else if (4 == orderDetailBean.getOrderInfo().getPayType()) {
                tvOrderPayTypeContent.setText("微信");
            } else if (5 == orderDetailBean.getOrderInfo().getPayType()) {
                tvOrderPayTypeContent.setText("支付宝");
            }
            tvOrderDistributionTypeContent.setText(orderDetailBean.getOrderInfo().getDeliver_express_name());
            // The address block is shown only when address info exists and is hidden otherwise.
            if (orderDetailBean.getAddressInfo() != null) {
                rvContent.setVisibility(View.VISIBLE);
            } else {
                rvContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getBelongUid(OrderBelonguidBean bean) {
        // A null result is skipped so that an earlier store record is not lost.
        if (bean != null) {
            this.bean = bean;
        }
    }

    /**
     * tv_order_customer has no field in this class, but clicks on it are still routed here by id.
     */
    @OnClick({R.id.tv_order_pay, R.id.tv_order_pay_sure, R.id.tv_order_customer, R.id.tv_order_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_cancle:
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    // Only sends the delete request for this order id; nothing here closes the
                    // screen or changes the views.
                    mPresenter.ucMyOrderDelete(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
                }
                break;
            // Both pay buttons open the checkout with the extras this activity was started with.
            // The tag value is the same string that onEvent reacts to.
            case R.id.tv_order_pay:
            case R.id.tv_order_pay_sure:

                // intent and bundle are declared in this case but stay in scope for the later
                // cases, which assign them before use.
                Intent intent = new Intent(getActivity(), AllianceCheckStandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "收银台");
                bundle.putString("money", getIntent().getStringExtra("money"));
                bundle.putString("id", getIntent().getStringExtra("id"));
                bundle.putString("type", getIntent().getStringExtra("type"));
                bundle.putString("tag", "OrderWaitPayActivity");
                bundle.putString("orderNumber", getIntent().getStringExtra("orderNumber"));
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.tv_order_customer:
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    // Without the store record, the detail and type, the click does nothing, for
                    // example before the two initData requests have delivered their results.
                    if (bean != null && orderDetailBean != null && !TextUtils.isEmpty(type)) {
                        uid = null;
                        // A stored uid of 0 counts as no user and sends a null uid extra; a stored
                        // 42 becomes "42".
                        if (DataHelper.getIntergerSF(getActivity(), "uid") == 0) {
                            uid = null;
                        } else {
                            uid = String.valueOf(DataHelper.getIntergerSF(getActivity(), "uid"));
                        }
                        intent = new Intent(getActivity(), ChatActivity.class);
                        // The store record's sid fills both the sid and belongsid extras, and the
                        // type from showData goes out as store_type.
                        intent.putExtra("sid", bean.getSid());
                        intent.putExtra("type", "1");
                        intent.putExtra("sid1", sid1);
                        intent.putExtra("uid", uid);
                        intent.putExtra("way", "2");
                        intent.putExtra("belonguid", bean.getBelongUid());
                        intent.putExtra("belongsid", bean.getSid());
                        intent.putExtra("store_type", type);
                        intent.putExtra("store_name", orderDetailBean.getGoodsInfo().getStoreName());

                        launchActivity(intent);
                    }
                } else {
                    // With no token the user is sent to login, with isFinish set, instead of to
                    // chat.
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView stay null until this bind call, which runs after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread for any posted String. Only "OrderWaitPayActivity" with a stored
     * token reloads the detail; the store record is not requested again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(String value) {
        if (!TextUtils.isEmpty(value)) {
            if ("OrderWaitPayActivity".equals(value)) {
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    mPresenter.ucMyOrderDetail(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
                }
            }
        }
    }

}
