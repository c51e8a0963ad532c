/*
 * Settings page for a merchant chat. Its layout has a store panel that shows the store's logo and
 * name. initData styles the toolbar and reads the intent extras. When the way extra is present and
 * not "0", it asks ChatPresenter for store info, and the result arrives through showData. Tapping
 * the store panel opens AllianceStoreSelectActivity for a logged-in user, or LoginActivity
 * otherwise. Being logged in means a non-empty "token" is stored in DataHelper. Views are bound
 * with ButterKnife in onCreate, and the presenter is injected by DaggerChatComponent.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.servicechat;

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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerChatComponent;
import com.zenbelix.shoppingmall.di.module.ChatModule;
import com.zenbelix.shoppingmall.mvp.contract.ChatContract;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoLinkBean;
import com.zenbelix.shoppingmall.mvp.presenter.ChatPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceStoreSelectActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import timber.log.Timber;

/**
 * <pre>
 *     desc   :商家聊天设置页
 * </pre>
 */
public class ChatSettingActivity extends BaseActivity<ChatPresenter> implements ChatContract.View<StoreInfoBean> {
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;

    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.iv_zxing)
    AppCompatImageView ivZxing;
    @BindView(R.id.ll_zxing)
    LinearLayout llZxing;
    @BindView(R.id.tv_shop_name)
    AppCompatTextView tvShopName;
    @BindView(R.id.con_shop)
    ConstraintLayout conShop;

    @BindView(R.id.next)
    AppCompatTextView next;
    @BindView(R.id.sure)
    AppCompatTextView sure;

    /**
     * Only compared with "0" in initData. If the extra is null or empty, the store panel keeps
     * whatever visibility the layout gives it.
     */
    private String way = null;//消息入口
    /**
     * From the "belongsid" extra; sent as "id" to AllianceStoreSelectActivity and required, with
     * store_type, before that screen opens.
     */
    private String belongsid = null;
    /**
     * From the "store_type" extra; passed on as "type", and if it is empty, tapping the store
     * panel does nothing for a logged-in user.
     */
    private String store_type=null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the chat component and injecting this activity sets mPresenter. initData calls
        // serviceMessageStoreInfo, so this must happen first.
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_setting;
    }

    /**
     * Needs the toolbar, toolbarTitle, sure and conShop fields already bound, because it touches
     * all of them before reading any extras.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Adds top padding to the toolbar and switches the status bar to light mode. Together with
        // the white toolbar and dark back icon, this gives a light header.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        toolbarBackImage.setImageResource(R.mipmap.black_back);
        setTitle("设置");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        way = getIntent().getStringExtra("way");//消息入口
        belongsid = getIntent().getStringExtra("belongsid");
        store_type=getIntent().getStringExtra("store_type");
        // The send button is hidden on this page no matter which extras arrive.
        sure.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(way)) {
            // the store panel is hidden when the entry is "0"
            if ("0".equals(way)) {
                conShop.setVisibility(View.GONE);
            } else {
                conShop.setVisibility(View.VISIBLE);
                // The store request is sent only when a login token and an "id" extra both exist.
                // If either is empty, the panel stays visible but tvShopName and ivImg keep their
                // layout defaults.
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token")) && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                    // This call does not fill the panel itself; the response is applied in
                    // showData.
                    mPresenter.serviceMessageStoreInfo(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
                }
            }
        }
    }

    @OnClick({R.id.con_shop})
    public void onClick(View view) {
        // Only con_shop is wired, so this switch has a single case.
        switch (view.getId()) {
            case R.id.con_shop:
                // Logs belongsid and store_type at error level on every tap, including null
                // values.
                Timber.tag(TAG).e("========belongsid===="+belongsid+"===========store_type==="+store_type);
                // The token is read again at tap time, so logging in after the page opened changes
                // which branch runs.
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {//已登录
                    // Both values must be non-empty. For example, if store_type is null, the tap
                    // is logged and then ignored.
                    if (!TextUtils.isEmpty(belongsid)&&!TextUtils.isEmpty(store_type)) {
                        Intent intent = new Intent(getActivity(), AllianceStoreSelectActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", belongsid);
                        bundle.putString("type", store_type);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }
                } else {
                    // Sends the user to log in and passes isFinish=true in the bundle.
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
        }
    }

    @Override
    public void getRefreshView(String display) {

    }

    /**
     * Receives the result of serviceMessageStoreInfo. A null bean leaves the panel unchanged.
     */
    @Override
    public void showData(StoreInfoBean storeInfoBean) {
        if (storeInfoBean != null) {
            // The logo URL is the stored "img_path" prefix followed by store_logo. For example,
            // "img/" and "logo.png" give "img/logo.png". With no prefix stored, no image is
            // loaded, but the name is still set.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "img_path"))) {
                // The image is cropped to a circle, and icon_default_user_img is shown both while
                // loading and on error.
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                        ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_user_img).placeholder(R.mipmap.icon_default_user_img).url(DataHelper.getStringSF(getActivity(), "img_path") + storeInfoBean.getStore_logo()).imageView(ivImg).isCircle(true).build());
            }
            tvShopName.setText(storeInfoBean.getStore_name());
        }
    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showStoreInfoLinkBean(StoreInfoLinkBean storeInfoLinkBean) {

    }

    /**
     * Throws on a null message before showing the text in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind(this) finds views from the activity's window, so it runs after
        // super.onCreate, where the content view can be set.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    /**
     * Returns this; initData and showData use it as the Context for colors, stored values and
     * image loading.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
