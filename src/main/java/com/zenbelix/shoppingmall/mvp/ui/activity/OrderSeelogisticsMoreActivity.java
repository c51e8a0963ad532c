/*
 * Shows the full logistics detail of one order. initData styles the toolbar and, when a login
 * token is stored in preferences, asks the injected OrderPresenter for the express data of the
 * order whose id came in the launching intent. showData renders the returned SeelogisticsBean. It
 * loads the goods picture and courier logo, fills in the courier name, phone and tracking number,
 * and passes the list of tracking steps to the injected LogisticsAdapter on a vertical
 * RecyclerView. The other view callbacks are empty or just hand back this activity.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 查看所有物流信息
 */
public class OrderSeelogisticsMoreActivity extends BaseActivity<OrderPresenter> implements MainContract.StoreView<SeelogisticsBean> {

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
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_logistics_type)
    AppCompatTextView tvLogisticsType;
    @BindView(R.id.tv_logistics_describe)
    AppCompatTextView tvLogisticsDescribe;
    @BindView(R.id.text)
    LinearLayout text;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_logistics)
    AppCompatImageView ivLogistics;
    @BindView(R.id.tv_logistics_name)
    AppCompatTextView tvLogisticsName;
    @BindView(R.id.tv_logistics_phone)
    AppCompatTextView tvLogisticsPhone;
    @BindView(R.id.tv_logistics_number)
    AppCompatTextView tvLogisticsNumber;
    @BindView(R.id.con_logistics)
    ConstraintLayout conLogistics;
    @BindView(R.id.tv_steps_title)
    AppCompatTextView tvStepsTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.con_logistics_steps)
    LinearLayout conLogisticsSteps;
    /**
     * Not created here: setupActivityComponent fills it through the component, and showData uses
     * it without a null check.
     */
    @Inject
    LogisticsAdapter mLogisticsAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a MainModule bound to this view, then injects mPresenter and
        // mLogisticsAdapter. initData and showData both use those fields, so this has to have run
        // first.
        DaggerMainComponent//如找不到该类,请注意编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_see_logistics_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        setTitle("");
        StatusBarUtil.setLightMode(getActivity());

        // With no stored token the request is skipped and the screen keeps its layout defaults.
        // The order id is read from the "id" extra, which getStringExtra returns as null if the
        // caller left it out.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))){
            mPresenter.ucMyOrderExpressInfor(DataHelper.getStringSF(getActivity(), "token"),getIntent().getStringExtra("id"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window through the ViewBinding class for
        // this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showData(SeelogisticsBean data) {
        // A null bean leaves the screen as it is. Past this check getGoodInfor() is used without a
        // check, so a non-null bean must carry goods info.
        if (data != null){
            // When goods_id is empty, goods_image1 is appended to the stored "img_path" prefix;
            // for example, prefix "P" and image "a.jpg" give "Pa.jpg". Otherwise goods_image1 is
            // used as the full URL. Both branches load only when an "img_path" preference exists,
            // and both use the same placeholder, error image and center crop.
            if (TextUtils.isEmpty(data.getGoodInfor().getGoods_id())){
                if (DataHelper.getStringSF(getActivity(),"img_path") !=null)
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_110radius2).placeholder(R.mipmap.icon_default_110radius2).isCenterCrop(true).url(DataHelper.getStringSF(getActivity(),"img_path")+data.getGoodInfor().getGoods_image1()).imageView(ivImg).build());
            }else {
                if (DataHelper.getStringSF(getActivity(),"img_path") !=null)
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_110radius2).placeholder(R.mipmap.icon_default_110radius2).isCenterCrop(true).url(data.getGoodInfor().getGoods_image1()).imageView(ivImg).build());
            }
            tvTitle.setText(data.getGoodInfor().getGoods_name());

            // The logo and phone both come from showapi_res_body, so both levels are null-checked
            // first. If either is missing, the phone view keeps its layout text.
            if (data.getExpressInfor()!=null && data.getExpressInfor().getShowapi_res_body() !=null){
                // The logo URL is used as given, with no prefix, but loading still requires a
                // stored "img_path" and a non-empty logo.
                if (!TextUtils.isEmpty(data.getExpressInfor().getShowapi_res_body().getLogo()) && DataHelper.getStringSF(getActivity(),"img_path") !=null)
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_110radius2).placeholder(R.mipmap.icon_default_110radius2).isCenterCrop(true).url(data.getExpressInfor().getShowapi_res_body().getLogo()).imageView(ivLogistics).build());
                tvLogisticsPhone.setText("官方电话："+data.getExpressInfor().getShowapi_res_body().getTel());
            }

            // Name and tracking number come straight from the bean and are set even when express
            // info is absent.
            tvLogisticsName.setText(data.getExpressName());
            tvLogisticsNumber.setText("快递订单号："+data.getExpressNum());
            // The step list goes to the adapter only when the response body exists. The size log
            // is skipped for a null list, but that list is still passed on.
            if (data.getExpressInfor()!=null && data.getExpressInfor().getShowapi_res_body() !=null){
                if (data.getExpressInfor().getShowapi_res_body().getData() != null)
                    Timber.tag(TAG).e("--------data_size--"+data.getExpressInfor().getShowapi_res_body().getData().size());
                mLogisticsAdapter.setNewInstance(data.getExpressInfor().getShowapi_res_body().getData());
            }
            rvContent.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //如果你的情况不需要禁止滑动可以不用重写方法
                    return super.canScrollVertically();
                }
            };
            layoutManager.setSmoothScrollbarEnabled(true);
            ArmsUtils.configRecyclerView(rvContent, layoutManager);
            // 添加分割线
            rvContent.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 0), ArmsUtils.dip2px(getActivity(), 26)));
            // Set after the layout manager so the steps lay out in the vertical list.
            rvContent.setAdapter(mLogisticsAdapter);
        }
    }

    @Override
    public void getBelongUid(OrderBelonguidBean data) {

    }

    /**
     * Returns this screen, so every getActivity() call above gets this activity as its Context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Preconditions.checkNotNull throws on a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
