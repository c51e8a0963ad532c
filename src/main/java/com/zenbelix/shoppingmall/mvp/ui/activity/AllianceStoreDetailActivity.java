/*
 * Shows one store's detail screen and lets the user follow it. Setup styles the toolbar, then asks
 * the presenter for the store info using the saved token and the "id" and "type" extras. The
 * presenter answers through showData, which fills the logo, name, follower count and follow label.
 * Tapping the follow area sends a follow request, or opens login when there is no token. A
 * successful follow arrives at showTag, which marks the label and asks for the store info again so
 * the count refreshes. The remaining view callbacks are empty.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoDataBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

/**
 * 联盟商家详情页面
 */
public class AllianceStoreDetailActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<StoreInfoDataBean> {

    /**
     * Each view field below is assigned by the view binder when ButterKnife.bind runs and set back
     * to null on unbind, so none of them can be used before binding or after unbinding.
     */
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
    @BindView(R.id.tv_store_name)
    AppCompatTextView tvStoreName;
    @BindView(R.id.tv_store_attention)
    AppCompatTextView tvStoreAttention;
    @BindView(R.id.con_store)
    ConstraintLayout conStore;
    @BindView(R.id.tv_store_describe)
    AppCompatTextView tvStoreDescribe;
    @BindView(R.id.tv_store_describe_content)
    AppCompatTextView tvStoreDescribeContent;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_open_time)
    AppCompatTextView tvOpenTime;
    @BindView(R.id.tv_open_time_content)
    AppCompatTextView tvOpenTimeContent;
    @BindView(R.id.line_open_time)
    View lineOpenTime;
    @BindView(R.id.tv_introduce)
    AppCompatTextView tvIntroduce;
    @BindView(R.id.tv_introduce_content)
    AppCompatTextView tvIntroduceContent;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.tv_attention)
    AppCompatTextView tvAttention;

    /**
     * Builds the component from the app component and a MainModule that wraps this activity as the
     * view, then injects it. Injection is what fills mPresenter, so initData and the click handler
     * depend on this having run first.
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
     * Returns the layout resource the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alliance_store_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //沉浸状态栏
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        // The toolbar background, back icon and title colour are replaced for this screen only;
        // the colour and icon come from the named resources.
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_0000));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.back));
        //设置标题
        setTitle("店铺详情");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_fff));

        // Shows the right-hand edit slot and gives it the share icon. No click handler for it is
        // bound in this class.
        llMenuEdit.setVisibility(View.VISIBLE);
        toolbarRightMenuImg.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.icon_alliance_share));

        // TextUtils.isEmpty treats both a missing and an empty token as logged out. In that case
        // an empty token is sent, so the store info is still requested without a user.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(),"token"))){
            mPresenter.storeInfoApp(DataHelper.getStringSF(getActivity(),"token"),getIntent().getStringExtra("id"),getIntent().getStringExtra("type"));
        }else {
            mPresenter.storeInfoApp("",getIntent().getStringExtra("id"),getIntent().getStringExtra("type"));
        }

        // If "type" is missing or empty, the follow area keeps whatever visibility the layout
        // gives it. Only "0" shows it, and any other value hides it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            if ("0".equals(getIntent().getStringExtra("type"))){
                llAttention.setVisibility(View.VISIBLE);
            }else {
                llAttention.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Reached through the debounced listener that the view binder attaches to ll_attention.
     */
    @OnClick({R.id.ll_attention})
    public void OnClick(View v){
        switch(v.getId()){
            case R.id.ll_attention:
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(),"token"))){
                    // The follow request uses the "belongsid" extra, not the "id" extra used to
                    // load the store.
                    mPresenter.followStore(DataHelper.getStringSF(getActivity(),"token"),getIntent().getStringExtra("belongsid"));
                }else {
                    // Logged-out users go to login with isFinish set to true in the extras instead
                    // of sending a follow request.
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish",true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }

                break;

        }
    }

    /**
     * Ignores a null result. A non-null result must carry store info, because each field below
     * reads data.getStoreInfo().
     */
    @Override
    public void showData(StoreInfoDataBean data) {
        if (data != null){
            //店铺LOGO
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(),"img_path"))){
                // The logo URL is the saved img_path prefix joined directly to store_logo; for
                // example "img/" plus "a.png" gives "img/a.png". With no prefix, no image is
                // loaded. A failed load shows the default picture, center-cropped with a radius of
                // 2.
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                        .loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_110radius2).isCenterCrop(true)
                                .url(DataHelper.getStringSF(getActivity(),"img_path") + data.getStoreInfo().getStore_logo()).imageView(ivImg).imageRadius(2).build());
            }
            //店铺名称
            tvStoreName.setText(data.getStoreInfo().getStore_name());
            //关注数量
            tvStoreAttention.setText(data.getStoreInfo().getFollowCount()+"人关注");

            // Only an isFollow of exactly "0" shows the follow label. Any other value, including
            // null, shows the already-followed label.
            if ("0".equals(data.getIsFollow())){
                tvAttention.setText("关注");
            }else {
                tvAttention.setText("已关注");
            }
        }

    }

    /**
     * A null or empty type is ignored. Otherwise the label changes at once, and the store info is
     * requested again with the same token rule as initData, so showData then resets the label and
     * count from the server.
     */
    @Override
    public void showTag(String type) {
        if (!TextUtils.isEmpty(type)){
            tvAttention.setText("已关注");

            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(),"token"))){
                mPresenter.storeInfoApp(DataHelper.getStringSF(getActivity(),"token"),getIntent().getStringExtra("id"),getIntent().getStringExtra("type"));
            }else {
                mPresenter.storeInfoApp("",getIntent().getStringExtra("id"),getIntent().getStringExtra("type"));
            }
        }
    }

    /**
     * This callback and the other empty ones below are required by the view contract, but this
     * screen does nothing with them.
     */
    @Override
    public void showCarNumber(String number) {

    }

    @Override
    public void getStoreBean(StoreBean bean) {

    }

    @Override
    public void getBelongUid(String uid) {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Gives the presenter and the helpers in this class the activity as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler once the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
