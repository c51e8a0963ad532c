/*
 * Shows who the user is and which membership they hold, then lets them pick the gold or black plan
 * and go on to pay for it. initData fills the header from saved preferences and the launching
 * intent, then asks ucMember for the card. showData later replaces the card text with the server's
 * values. The chosen plan lives in level and changes only through selectLevel, so the card
 * highlight and the pay button label always match it; onClick reads it when the pay button is
 * tapped.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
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
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MemberBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.widget.MyScrollView;

/**
 * 我的会员: the user's membership (extra "isvip" from the mine tab: "1" ordinary, "2" gold, "3"
 * black; name and avatar from the saved account), the membership card of ucMember (level, kind,
 * number, end date) and the choice of the plan to buy: gold ("2") or black ("3"). Paying opens
 * OpenMembersActivity with the chosen "level".
 */
public class MyMembersActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<MemberBean> {

    /**
     * ButterKnife binds these after the layout is set. Each id must exist in activity_my_members,
     * since a required binding with no matching view throws.
     */
    @BindView(R.id.iv_user_img)
    AppCompatImageView ivUserImg;
    @BindView(R.id.tv_user)
    AppCompatTextView tvUser;
    @BindView(R.id.tv_members_name)
    AppCompatTextView tvMembersName;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_members_type)
    AppCompatTextView tvMembersType;
    @BindView(R.id.tv_members_number)
    AppCompatTextView tvMembersNumber;
    @BindView(R.id.tv_pay)
    AppCompatTextView tvPay;
    @BindView(R.id.con_vip_background)
    ConstraintLayout conVipBackground;
    @BindView(R.id.tv_members)
    AppCompatTextView tvMembers;
    @BindView(R.id.tv_describe)
    AppCompatTextView tvDescribe;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.con_gold)
    ConstraintLayout conGold;
    @BindView(R.id.tv_black_title)
    AppCompatTextView tvBlackTitle;
    @BindView(R.id.con_black)
    ConstraintLayout conBlack;
    @BindView(R.id.ll_content)
    LinearLayoutCompat llContent;
    @BindView(R.id.tv_members_money)
    AppCompatTextView tvMembersMoney;
    @BindView(R.id.tv_members_pay)
    AppCompatTextView tvMembersPay;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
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
    @BindView(R.id.con_members_type)
    ConstraintLayout conMembersType;
    @BindView(R.id.tv_members_type_black)
    AppCompatTextView tvMembersTypeBlack;

    /**
     * The plan to buy, passed on as "level": "2" gold, "3" black.
     */
    private String level = "2";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with MainModule wrapping this activity. inject must fill mPresenter
        // before initData, which calls it.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_members;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Recolours the shared toolbar white with a dark back arrow and title, and asks
        // StatusBarUtil for light mode to match the white bar.
        StatusBarUtil.setPaddingTop(this, toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4d));
        setTitle("我的会员");
        toolbarTitle.setText("我的会员");
        StatusBarUtil.setLightMode(this);
        toolbarBack.setOnClickListener(v -> finish());

        // The avatar loads only when the saved name is non-empty and is not the text "null". The
        // URL is the saved "img_path" prefix followed by that name, shown as a circle, with the
        // default avatar as placeholder and on error.
        String image = DataHelper.getStringSF(this, "image");
        if (!TextUtils.isEmpty(image) && !"null".equals(image)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_user_img).placeholder(R.mipmap.icon_default_user_img).url(DataHelper.getStringSF(this, "img_path") + image).imageView(ivUserImg).isCircle(true).build());
        }
        tvUser.setText(DataHelper.getStringSF(this, "username"));

        // Any isvip other than "2" or "3", including a missing extra, counts as ordinary.
        String isvip = getIntent().getStringExtra("isvip");
        if ("2".equals(isvip)) {
            tvMembersName.setText("金卡会员");
        } else if ("3".equals(isvip)) {
            tvMembersName.setText("黑卡会员");
        } else {
            tvMembersName.setText("普通会员");
        }
        // A black-card member renews black; everyone else starts on gold.
        selectLevel("3".equals(isvip) ? "3" : "2");

        // Without a saved token no request is made, so the card keeps the header values set above.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            mPresenter.ucMember(DataHelper.getStringSF(this, "token"));
        }
    }

    @Override
    public void showData(MemberBean data) {
        // A null reply changes nothing. Otherwise the level name taken from the intent is replaced
        // by the server's level_name.
        if (data == null) {
            return;
        }
        tvMembersName.setText(data.getLevel_name());
        tvMembersType.setText(data.getMember_type());
        // Fixed prefixes are added here: a number of 10086 shows as 会员号：10086, and the due date
        // follows 有效期至.
        tvMembersNumber.setText("会员号：" + data.getMember_number());
        tvTime.setText("有效期至" + data.getDueDate());
    }

    private void selectLevel(String level) {
        // Example: selectLevel("3") stores "3", deselects the gold card, selects the black one and
        // labels the button 开通黑卡会员.
        this.level = level;
        conGold.setSelected("2".equals(level));
        conBlack.setSelected("3".equals(level));
        tvMembersPay.setText("2".equals(level) ? "开通金卡会员" : "开通黑卡会员");
    }

    @OnClick({R.id.tv_pay, R.id.con_gold, R.id.con_black})
    public void onClick(View view) {
        // Card taps only change the selection, and nothing is sent until the pay button is tapped.
        // It passes the current level, for example "2" if the user never touched a card and was
        // not a black member.
        switch (view.getId()) {
            case R.id.con_gold:
                selectLevel("2");
                break;
            case R.id.con_black:
                selectLevel("3");
                break;
            case R.id.tv_pay:
                Intent intent = new Intent(this, OpenMembersActivity.class);
                intent.putExtra("level", level);
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    /**
     * Left empty: this screen has nothing to show for a JSON object, a tag, a version code or a
     * bind status.
     */
    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void getVersionCode(String code) {

    }

    @Override
    public void showTag(BangDingStatusBean bean) {

    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself for callers that need a context.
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
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
