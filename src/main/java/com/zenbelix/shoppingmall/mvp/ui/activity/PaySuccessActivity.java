/*
 * Shows a payment result screen built from four intent extras and closes when the sure view is
 * clicked. setupActivityComponent injects a MinePresenter through a Dagger component. initData
 * styles the toolbar and fills the texts from the extras, and onClick finishes the activity. The
 * class implements MainContract.MineView, but only showMessage and getActivity do work; the other
 * view callbacks have empty bodies or return null.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

/**
 * 支付成功
 */

public class PaySuccessActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

  /**
   * Intent extra keys: a caller must put its strings under these exact names for initData to find
   * them.
   */
  private static final String TITLE = "title";
  private static final String MONEY_NUMBER = "moneyNumber";
  private static final String CONTENT = "content";
  private static final String TIME = "time";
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
  @BindView(R.id.tv_number)
  AppCompatTextView tvNumber;
  @BindView(R.id.tv_content)
  AppCompatTextView tvContent;
  @BindView(R.id.tv_time)
  AppCompatTextView tvTime;
  @BindView(R.id.sure)
  AppCompatTextView sure;
  private String moneyNumber = "";

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // MainModule receives this activity as the view. inject then sets the presenter field through
    // PaySuccessActivity_MembersInjector.
    DaggerMainComponent.builder()
        .appComponent(appComponent)
        .mainModule(new MainModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // initData dereferences the bound toolbar and text views, so they must be bound before it is
    // called.
    StatusBarUtil.setPaddingTop(getActivity(), toolbar);
    StatusBarUtil.setLightMode(getActivity());
    // The toolbar gets a white background together with a dark back icon and a dark title color.
    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
    toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
    toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));

    setTitle(getIntent().getStringExtra(TITLE));
    // The money text is replaced only when the extra is non-empty, so a missing or empty value
    // leaves the layout's own text in place.
    if (!TextUtils.isEmpty(getIntent().getStringExtra(MONEY_NUMBER))) {
      tvNumber.setText(getIntent().getStringExtra(MONEY_NUMBER));
    }
    tvContent.setText(getIntent().getStringExtra(CONTENT));
    // tvTime is set to GONE, taking no space, when the extra is null or empty. For example, an
    // extra of "" hides it, and any other string is shown.
    if (TextUtils.isEmpty(getIntent().getStringExtra(TIME))) {
      tvTime.setVisibility(View.GONE);
    } else {
      tvTime.setVisibility(View.VISIBLE);
      tvTime.setText(getIntent().getStringExtra(TIME));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_pay_success;
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws NullPointerException before any snackbar is shown.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void showTag(String birthday) {

  }

  @Override
  public void getVersionCode(String json) {

  }

  @Override
  public void showTag(BangDingStatusBean bangDingStatusBean) {

  }

  @Override
  public void endLoadMore() {

  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void showData(@org.jetbrains.annotations.Nullable String data) {

  }

  @Override
  public void showJsonObject(JsonObject jsonObject) {

  }

  @OnClick(R.id.sure)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.sure:
        finish();
        break;
    }
  }

  @Override
  public void startLoadMore() {

  }

  @Override
  public RxPermissions getRxPermissions() {
    return null;
  }
}
