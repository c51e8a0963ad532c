/*
 * Renders the shop's account page: a header with avatar, membership tier and four balance
 * counters, order shortcuts with two badge dots, and a toolbar that fades in as the page scrolls.
 * A non-empty stored "token" preference counts as logged in. In that case initData, onStart and
 * onResume ask the presenter for account info, and showData(Object) rebuilds the header from other
 * stored preferences. The string field login carries the state to the click handler:
 * showData(Object) sets it to "0", and each logged-out reset sets it to "1". Each gated click
 * opens its page only when login is not "1" and opens the login screen otherwise. Logged-out
 * resets come from initData when no token is stored, from showTag(String) and from the
 * "Login_fiish" event.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AccountSettingActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.CaptureActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineBrowseActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineCourseActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineSaveActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineSendActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineSubscribeActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineTieBaActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyBalanceActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyFavorableCurrencyActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyGoldBondActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyIntegralActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyMembersActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.MyWalletActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderStatusActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.RecommendCodeActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage.OrderManageCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.UpdateRegisterActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * @Describe 我的Fragment
 */

public class MineFragment extends BaseFragment<MinePresenter> implements MainContract.MineView<Object> {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Text view that showData() fills with the tier label, text colour and badge background; every
     * logged-out reset hides it.
     */
    @BindView(R.id.iv_vip_status)
    AppCompatTextView ivVipStatus;
    /**
     * Shows the stored username in showData(); every logged-out reset hides it.
     */
    @BindView(R.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R.id.tv_unlogin)
    AppCompatTextView tvUnlogin;
    /**
     * Visible together with tvUnlogin and tvUnregister in the logged-out layout, and hidden with
     * them by showData().
     */
    @BindView(R.id.tv_view)
    AppCompatTextView tvView;
    @BindView(R.id.tv_unregister)
    AppCompatTextView tvUnregister;
    @BindView(R.id.iv_user)
    AppCompatImageView ivUser;
    @BindView(R.id.iv_next)
    AppCompatImageView ivNext;
    /**
     * The four counters show a dash placeholder while logged out; showData() fills them from the
     * bonus, balance, huibi and jinquan preferences.
     */
    @BindView(R.id.tv_integral_number)
    AppCompatTextView tvIntegralNumber;
    /**
     * Its displayed text is read back by the balance click and passed on as the "Balance" extra.
     */
    @BindView(R.id.tv_balance_number)
    AppCompatTextView tvBalanceNumber;
    @BindView(R.id.tv_preferential_number)
    AppCompatTextView tvPreferentialNumber;
    @BindView(R.id.tv_vouchers_number)
    AppCompatTextView tvVouchersNumber;
    @BindView(R.id.iv_vip)
    AppCompatImageView ivVip;
    @BindView(R.id.tv_vip)
    AppCompatTextView tvVip;
    @BindView(R.id.tv_vip_content)
    AppCompatTextView tvVipContent;
    /**
     * initData sets this from the un_menu preference, together with conAllShop and both divider
     * lines.
     */
    @BindView(R.id.con_order)
    ConstraintLayout conOrder;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    /**
     * getVersionCode shows this only when the first count is above zero. The resets in showTag,
     * onEvent and showData() hide it.
     */
    @BindView(R.id.view_wallet)
    View viewWallet;
    @BindView(R.id.ll_black_wallet)
    LinearLayout llBlackWallet;
    /**
     * getVersionCode shows this only when the second count is above zero, and the same resets hide
     * it.
     */
    @BindView(R.id.view_car)
    View viewCar;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.ll_comments)
    LinearLayout llComments;
    @BindView(R.id.con_all_shop)
    ConstraintLayout conAllShop;
    @BindView(R.id.line_two)
    View lineTwo;
    /**
     * initData hides this on every path, though its click case stays wired.
     */
    @BindView(R.id.con_shop)
    ConstraintLayout conShop;
    @BindView(R.id.con_subscribe)
    ConstraintLayout conSubscribe;
    @BindView(R.id.con_save)
    ConstraintLayout conSave;
    @BindView(R.id.con_send)
    ConstraintLayout conSend;
    @BindView(R.id.con_see)
    ConstraintLayout conSee;
    @BindView(R.id.con_online_answering_questions)
    ConstraintLayout conOnlineAnsweringQuestions;
    @BindView(R.id.con_post)
    ConstraintLayout conPost;
    @BindView(R.id.con_user_info)
    ConstraintLayout conUserInfo;
    @BindView(R.id.con_vip)
    ConstraintLayout conVip;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_zxing)
    LinearLayout llZxing;
    @BindView(R.id.iv_zxing)
    AppCompatImageView ivZxing;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.ll_huibi)
    LinearLayout llHuibi;
    @BindView(R.id.ll_gold)
    LinearLayout llGold;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;

    private int mOffset = 0;
    /**
     * Last scroll offset clamped to the fade distance h; only the scroll listener writes it.
     */
    private int mScrollY = 0;
    /**
     * "1" makes every gated click open the login screen instead of its page, and it starts that
     * way. showData(Object) sets it to "0".
     */
    private String login = "1";

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments
     * back.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component around a MainModule that receives this view and injects into
     * this fragment. mPresenter is dereferenced in initData, onStart and onResume, so injection
     * has to have run before those.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates fragment_mine without attaching it, because the fragment system adds the returned
     * view to the container itself.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getContext(), toolbar);

        // Starts in the same state the scroll listener restores at offset zero: a color_0000
        // background and, a few lines below, a fully transparent title.
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_0000));

        llMenuEdit.setVisibility(View.VISIBLE);
        // Shows the settings icon, which shares one click case with the avatar.
        toolbarRightMenuImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mine_seetting));

        llMenuSearch.setVisibility(View.VISIBLE);
        // Shows the scan entry, and sets the right image that the recommend-code click case
        // responds to.
        llZxing.setVisibility(View.VISIBLE);
        toolbarRightImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_recommend_code));
        toolbarTitle.setAlpha(0);
        toolbarTitle.setText("我的");
        // Fades the toolbar title and background in over the first h pixels of scrolling, keeping
        // the clamped offset in mScrollY.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade distance of 150 dp in pixels, for example 450 px on a screen with density 3.
            private int h = SmartUtil.dp2px(150);
            // Clears the alpha byte of the colour, so the computed alpha can be ORed into the top
            // 8 bits.
            private int color = ContextCompat.getColor(getContext(), R.color.color_3979e3) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade is recomputed only while the previously recorded offset is below h.
                // Once the toolbar reaches full opacity, further scrolling down leaves it
                // unchanged.
                if (lastScrollY < h) {
                    // Clamping to h keeps the title alpha at most 1 and the colour alpha at most
                    // 255.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    toolbarTitle.setAlpha(mScrollY * 1f / h);
                    // Multiplication and division bind before the shift, and the shift before the
                    // OR, so this is ((255 * mScrollY / h) << 24) | color. With h = 450 and
                    // mScrollY = 225, 57375 / 450 truncates to 127, giving alpha 0x7F on the
                    // stripped colour; the title alpha above is 0.5.
                    toolbar.setBackgroundColor(255 * mScrollY / h << 24 | color);
                }
                // Records the offset, clamped if the branch above ran; the next callback compares
                // it with h.
                lastScrollY = scrollY;
                // Back at the top, this resets both views to fully transparent, whatever the
                // branch above did.
                if (scrollY == 0) {
                    toolbarTitle.setAlpha(0);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_0000));
                }
            }
        });
        // The account request is sent here, but login stays "1" until showData(Object) switches it
        // to "0".
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.getMineAccountInfo(DataHelper.getStringSF(getContext(), "token"));
        } else {
            // Draws the logged-out header: ordinary tier, dash placeholders in the four counters,
            // and the login and register prompts. Unlike the other resets, this one leaves
            // viewWallet and viewCar as they are.
            login = "1";
            conVip.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_background));
            ivVip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_diamond));
            tvVip.setText("普通会员");
            tvIntegralNumber.setText("—");
            tvBalanceNumber.setText("—");
            tvPreferentialNumber.setText("—");
            tvVouchersNumber.setText("—");
            ivVipStatus.setVisibility(View.GONE);
            tvAccount.setVisibility(View.GONE);
            tvUnlogin.setVisibility(View.VISIBLE);
            tvView.setVisibility(View.VISIBLE);
            tvUnregister.setVisibility(View.VISIBLE);
            ivUser.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_img));
        }
        // "1" shows the order and shop sections with their dividers, and any other non-empty value
        // hides them. An absent or empty value leaves the layout's own visibility.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "un_menu"))) {
            if ("1".equals(DataHelper.getStringSF(getContext(), "un_menu"))) {
                conOrder.setVisibility(View.VISIBLE);
                conAllShop.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                lineTwo.setVisibility(View.VISIBLE);
            } else {
                conOrder.setVisibility(View.GONE);
                conAllShop.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                lineTwo.setVisibility(View.GONE);
            }
        }
        // Runs after the un_menu check, so conShop ends up hidden in every case.
        conShop.setVisibility(View.GONE);
    }

    /**
     * Only forwards to super; the 8888 result from the scanner is not handled in this class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Code 1 matches the camera request made by the scan click. Only the first grant result is
     * checked, because that request asks for a single permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
//                权限请求的结果，有多个权限会有多个结果
            case 1:
                // An empty grantResults array, which the platform delivers when the request is
                // interrupted, counts as a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
//                    跳到CaptureActivity二维码扫描页面
                    goScan();
                } else {//否则使用短暂提示
                    Toast.makeText(getContext(), "你拒绝了权限申请，无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //    跳到CaptureActivity二维码扫描页面
    private void goScan() {
        // Starts the scanner with request code 8888; no handler in this class reads its result.
        startActivityForResult(new Intent(getContext(), CaptureActivity.class), 8888);
    }

    /**
     * Each id listed here needs a case below, or its click passes through the switch and does
     * nothing. Most cases open their target page when login is not "1" and open LoginActivity with
     * isFinish true otherwise. tv_unlogin and tv_unregister skip that check, and the scan entry
     * checks camera permission instead.
     */
    @OnClick({R.id.ll_zxing, R.id.ll_wallet, R.id.toolbar_right_img, R.id.con_see, R.id.con_subscribe, R.id.iv_user, R.id.toolbar_right_menu_img, R.id.con_online_answering_questions, R.id.tv_unlogin, R.id.ll_gold, R.id.tv_unregister, R.id.con_save, R.id.con_send, R.id.con_post, R.id.ll_huibi, R.id.ll_integral, R.id.ll_balance, R.id.con_vip, R.id.ll_black_wallet, R.id.ll_comments, R.id.ll_order, R.id.ll_money, R.id.ll_car, R.id.con_shop})
    public void onClick(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_zxing:
                // Without camera permission, this asks for it with request code 1 and leaves
                // starting the scanner to onRequestPermissionsResult; with permission it scans at
                // once. The cast relies on the fragment's context being its Activity.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//先判断有没有权限，没有就在这里进行权限的申请
                    ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CAMERA}, 1);
                } else{//说明已经获取到摄像头权限了
                    goScan();
                }
                break;
            case R.id.ll_black_wallet:
//                待支付
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), OrderStatusActivity.class);
                    bundle = new Bundle();
                    bundle.putString("position", "1");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    // When logged out, the login screen opens with isFinish true, the same
                    // fallback every gated case below uses.
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_money:
//                待发货
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), OrderStatusActivity.class);
                    bundle = new Bundle();
                    bundle.putString("position", "2");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_car:
//                待收货
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), OrderStatusActivity.class);
                    bundle = new Bundle();
                    bundle.putString("position", "3");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_comments:
//                待评价
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), OrderStatusActivity.class);
                    bundle = new Bundle();
                    bundle.putString("position", "4");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_order:
//                我的订单
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), OrderStatusActivity.class);
                    bundle = new Bundle();
                    bundle.putString("position", "0");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.con_vip:
                if (!"1".equals(login)) {
                    intent = new Intent(getContext(), MyMembersActivity.class);
                    bundle = new Bundle();
                    // Passes the stored isvip preference, the same value showData() uses to choose
                    // the tier drawing.
                    bundle.putString("isvip", DataHelper.getStringSF(getContext(), "isvip"));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_balance://我的余额
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), MyBalanceActivity.class);
                    bundle = new Bundle();
                    // The Balance extra is left out only when the shown text, trimmed, is exactly
                    // a single hyphen; any other shown text is passed on unchanged.
                    if (!"-".equals(tvBalanceNumber.getText().toString().trim())) {
                        bundle.putString("Balance", tvBalanceNumber.getText().toString().trim());
                    }
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_integral://我的积分
                if (!"1".equals(login)) {
                    // Integral, wallet, gold and huibi pages open with no extras when logged in.
                    intent = new Intent(getActivity(), MyIntegralActivity.class);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_wallet://我的钱包
                if (!"1".equals(login)) {
                    intent = new Intent(getContext(), MyWalletActivity.class);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_gold://我的金券
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), MyGoldBondActivity.class);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.ll_huibi://我的优惠币
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), MyFavorableCurrencyActivity.class);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            // Opens login with no login check: the logged-out resets show this prompt and
            // showData() hides it.
            case R.id.tv_unlogin:
                intent = new Intent(getActivity(), LoginActivity.class);
                bundle = new Bundle();
                bundle.putBoolean("isFinish", true);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.tv_unregister:
                // Opens registration with an empty Bundle and no login check.
                intent = new Intent(getActivity(), UpdateRegisterActivity.class);
                bundle = new Bundle();
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.con_save:
                if (!"1".equals(login)) {
                    intent = new Intent(getContext(), MineSaveActivity.class);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            // The settings icon and the avatar share one case, and both open account settings when
            // logged in.
            case R.id.toolbar_right_menu_img://设置
            case R.id.iv_user:
                if (!"1".equals(login)) {
                    intent = new Intent(getContext(), AccountSettingActivity.class);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.toolbar_right_img://推荐二维码
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), RecommendCodeActivity.class);
                    bundle = new Bundle();
                    // The recommend-code page always opens at position "0".
                    bundle.putString("position", "0");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.con_shop:
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), OrderManageCenterActivity.class);
                    bundle = new Bundle();
                    // Opens the order management centre at position "1" when logged in.
                    bundle.putString("position", "1");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.con_see:
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), MineBrowseActivity.class);
                    bundle = new Bundle();
                    // Browse and course pages both open at position "0"; save, send, post and
                    // subscribe pages open with no extras.
                    bundle.putString("position", "0");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.con_send:
                if (!"1".equals(login)) {
                    intent = new Intent(getContext(), MineSendActivity.class);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }

                break;
            case R.id.con_post://我的帖子
                if (!"1".equals(login)) {
                    intent = new Intent(getContext(), MineTieBaActivity.class);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.con_subscribe://我的关注
                if (!"1".equals(login)) {
                    intent = new Intent(getContext(), MineSubscribeActivity.class);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
            case R.id.con_online_answering_questions://我的课程
                if (!"1".equals(login)) {
                    intent = new Intent(getActivity(), MineCourseActivity.class);
                    bundle = new Bundle();
                    bundle.putString("position", "0");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                break;
        }
    }

    /**
     * Returning from another screen runs both onStart and onResume. With a stored token, each of
     * them requests getMineAccountInfo, besides the request in initData.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.getMineAccountInfo(DataHelper.getStringSF(getContext(), "token"));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the onStart request. Without a token neither lifecycle method resets the layout,
        // so the logged-out state comes only from initData, showTag or the event.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.getMineAccountInfo(DataHelper.getStringSF(getContext(), "token"));
        }
    }

    /**
     * Receives String events from the event bus on the main thread. Only the exact text
     * "Login_fiish" acts: it sets login to "1", redraws the logged-out header and hides both badge
     * dots.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if ("Login_fiish".equals(msg)) {
            login = "1";
            conVip.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_background));
            ivVip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_diamond));
            tvVip.setText("普通会员");
            tvIntegralNumber.setText("—");
            tvBalanceNumber.setText("—");
            tvPreferentialNumber.setText("—");
            tvVouchersNumber.setText("—");
            ivVipStatus.setVisibility(View.GONE);
            tvAccount.setVisibility(View.GONE);
            tvUnlogin.setVisibility(View.VISIBLE);
            tvView.setVisibility(View.VISIBLE);
            tvUnregister.setVisibility(View.VISIBLE);
            viewWallet.setVisibility(View.GONE);
            viewCar.setVisibility(View.GONE);
            ivUser.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_img));
        }
    }


    /**
     * Builds the header only from stored preferences: with a token it draws the logged-in view,
     * otherwise the logged-out one.
     */
    private void showData() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            ivVipStatus.setVisibility(View.VISIBLE);
            tvAccount.setVisibility(View.VISIBLE);
            tvUnlogin.setVisibility(View.GONE);
            tvView.setVisibility(View.GONE);
            tvUnregister.setVisibility(View.GONE);
            // Repeats the outer token check, so with the token unchanged in between the avatar is
            // always requested.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                // The avatar URL is the stored img_path followed directly by the stored image
                // name. It is loaded as a circle, with icon_default_user_img as both placeholder
                // and error image.
                ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_user_img).placeholder(R.mipmap.icon_default_user_img).url(DataHelper.getStringSF(getContext(), "img_path") + DataHelper.getStringSF(getContext(), "image")).imageView(ivUser).isCircle(true).build());
            }

            // Tier "1" is ordinary, "2" gold card and "3" black card. Any other value leaves the
            // badge, background, icon and label as they were.
            if ("1".equals(DataHelper.getStringSF(getContext(), "isvip"))) {
                ivVipStatus.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_vip_background));
                ivVipStatus.setText("普通");
                ivVipStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2376ff));
                conVip.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_background));
                ivVip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_diamond));
                tvVip.setText("普通会员");
            } else if ("2".equals(DataHelper.getStringSF(getContext(), "isvip"))) {
                ivVipStatus.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_gold_vip_background));
                ivVipStatus.setText("金卡");
                ivVipStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2376ff));
                conVip.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_gold_background));
                ivVip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_gold_diamond));
                tvVip.setText("金卡会员");
            } else if ("3".equals(DataHelper.getStringSF(getContext(), "isvip"))) {
                ivVipStatus.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_black_vip_background));
                ivVipStatus.setText("黑卡");
                ivVipStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_fff));
                conVip.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_black_background));
                ivVip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_black_diamond));
                tvVip.setText("黑卡会员");
            }
            tvAccount.setText(DataHelper.getStringSF(getContext(), "username"));
            // bonus is shown unchecked. The next three values are replaced by a dash when stored
            // as the literal text "null".
            tvIntegralNumber.setText(DataHelper.getStringSF(getContext(), "bonus"));
            if (!"null".equals(DataHelper.getStringSF(getContext(), "balance"))) {
                tvBalanceNumber.setText(DataHelper.getStringSF(getContext(), "balance"));
            } else {
                tvBalanceNumber.setText("—");
            }

            if (!"null".equals(DataHelper.getStringSF(getContext(), "huibi"))) {
                tvPreferentialNumber.setText(DataHelper.getStringSF(getContext(), "huibi"));
            } else {
                tvPreferentialNumber.setText("—");
            }

            if (!"null".equals(DataHelper.getStringSF(getContext(), "jinquan"))) {
                tvVouchersNumber.setText(DataHelper.getStringSF(getContext(), "jinquan"));
            } else {
                tvVouchersNumber.setText("—");
            }
        } else {
            // Same logged-out drawing as showTag and the event, including hiding both badge dots.
            conVip.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_background));
            ivVip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_diamond));
            tvVip.setText("普通会员");
            tvIntegralNumber.setText("—");
            tvBalanceNumber.setText("—");
            tvPreferentialNumber.setText("—");
            tvVouchersNumber.setText("—");
            ivVipStatus.setVisibility(View.GONE);
            tvAccount.setVisibility(View.GONE);
            tvUnlogin.setVisibility(View.VISIBLE);
            tvView.setVisibility(View.VISIBLE);
            tvUnregister.setVisibility(View.VISIBLE);
            viewWallet.setVisibility(View.GONE);
            viewCar.setVisibility(View.GONE);
            ivUser.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_img));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar through ArmsUtils.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // All navigation in this class passes through here. checkNotNull rejects null before
        // ArmsUtils starts the activity.
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showData(Object object) {
        // Ignores its argument and redraws from stored preferences, then sets login to "0", which
        // unlocks the gated clicks.
        showData();
        login = "0";
    }

    /**
     * Left empty; the Object passed in is not used.
     */
    @Override
    public void setData(Object object) {

    }

    @Override
    public void showTag(String tag) {
        // The tag text is not read. Any call resets the header to logged out and sets login to
        // "1", so gated clicks lead to the login page.
        login = "1";
        conVip.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_background));
        ivVip.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mine_home_ordinary_diamond));
        tvVip.setText("普通会员");
        tvIntegralNumber.setText("—");
        tvBalanceNumber.setText("—");
        tvPreferentialNumber.setText("—");
        tvVouchersNumber.setText("—");
        ivVipStatus.setVisibility(View.GONE);
        tvAccount.setVisibility(View.GONE);
        tvUnlogin.setVisibility(View.VISIBLE);
        tvView.setVisibility(View.VISIBLE);
        tvUnregister.setVisibility(View.VISIBLE);
        viewWallet.setVisibility(View.GONE);
        viewCar.setVisibility(View.GONE);
        ivUser.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.user_head_img));
    }

    @Override
    public void getVersionCode(String count) {
        // Parses two counts separated by a semicolon: the part before it drives viewWallet, the
        // part after drives viewCar, and each dot shows only when its count is above zero. For
        // "2;0" the first dot becomes visible and the second gone. Null or empty input changes
        // nothing. Input without a semicolon makes substring(0, -1) throw, and a non-integer part
        // makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(count)) {
            String qianbao = count.substring(0, count.indexOf(";"));
            String car = count.substring(count.indexOf(";") + 1);
            // Logs both parts at error level under TAG, computing the same substrings again.
            Timber.tag(TAG).e("======WaitMoneyCoun=====" + count.substring(0, count.indexOf(";")) + "=====WaitGoodsCount======" + count.substring(count.indexOf(";") + 1));
            if (Integer.valueOf(qianbao) > 0) {
                viewWallet.setVisibility(View.VISIBLE);
            } else {
                viewWallet.setVisibility(View.GONE);
            }
            if (Integer.valueOf(car) > 0) {
                viewCar.setVisibility(View.VISIBLE);
            } else {
                viewCar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Left empty; the JsonObject is ignored.
     */
    @Override
    public void showJsonObject(JsonObject bangdingStatus) {

    }

    /**
     * Returns null; this class checks camera permission with ContextCompat and requests it with
     * ActivityCompat instead.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Load-more callbacks do nothing on this page.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * No loading indicator is shown; both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Overload of showTag for a binding-status bean, left empty, unlike the String version, which
     * resets the header.
     */
    @Override
    public void showTag(BangDingStatusBean bangDingStatusBean) {

    }
}
