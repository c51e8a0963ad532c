/*
 * Shows the user's bound bank card. In initData and again on every resume, it reads a saved token
 * from shared preferences and, if one exists, asks the presenter for the bank account. The result
 * comes back through showData, which fills in the bank name and a masked account number. Tapping
 * the change button opens BinDingBankActivity with a "road" extra. The remaining view-interface
 * callbacks are empty, and getRxPermissions returns null.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeBank;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;

/**
 * The presenter is a MinePresenter injected in setupActivityComponent. This activity acts as that
 * presenter's MineView, typed to AccountSafeBank.
 */
public class BanksActivity extends BaseActivity<MinePresenter>
    implements MainContract.MineView<AccountSafeBank> {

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
  @BindView(R.id.tv_mine_bank)
  AppCompatTextView tvMineBank;
  @BindView(R.id.tv_mine_bank_number)
  AppCompatTextView tvMineBankNumber;
  @BindView(R.id.iv_background_pic)
  AppCompatImageView ivBackgroundPic;
  @BindView(R.id.iv_bank_name)
  AppCompatImageView ivBankName;
  @BindView(R.id.tv_bank_name)
  AppCompatTextView tvBankName;
  @BindView(R.id.tv_bank_tag)
  AppCompatTextView tvBankTag;
  @BindView(R.id.tv_bank_number)
  AppCompatTextView tvBankNumber;
  @BindView(R.id.tv_change_bank)
  AppCompatTextView tvChangeBank;

  /**
   * Builds a component with a MainModule wrapping this activity and injects it, which fills
   * mPresenter; initData and onResume both dereference that field.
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

  /**
   * Returns the layout id for the base class to inflate instead of inflating it here.
   */
  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_banks;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("绑定银行卡");
    // Pads the toolbar below the status bar, switches the status bar to light mode, then sets the
    // toolbar background, back icon and title colour from resources.
    StatusBarUtil.setPaddingTop(getActivity(),toolbar);
    StatusBarUtil.setLightMode(getActivity());
    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_fff));
    toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.black_back));
    toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_4d));
    // A missing token skips the request and leaves the card fields showing whatever text they
    // already hold. The preference is read twice, once for the check and once for the call.
    if (DataHelper.getStringSF(getActivity(),"token") != null) {
      mPresenter.getBanks(DataHelper.getStringSF(getActivity(),"token"));
    }
  }

  @OnClick({R.id.tv_change_bank})
  public void onClick(View v){
    // Only tv_change_bank is routed here, but the id check keeps any other id from starting the
    // activity.
    if (v.getId() == R.id.tv_change_bank){
      Intent intent = new Intent(getActivity(), BinDingBankActivity.class);
      Bundle bundle = new Bundle();
      // Passes the same title string to the next screen under the "road" key.
      bundle.putString("road","绑定银行卡");
      intent.putExtras(bundle);
      launchActivity(intent);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refetches on every resume, so coming back from another screen redisplays the account with
    // fresh data, under the same token rule as initData.
    if (DataHelper.getStringSF(getActivity(),"token") != null) {
      mPresenter.getBanks(DataHelper.getStringSF(getActivity(),"token"));
    }
  }

  @Override
  public void showTag(String data) {

  }

  @Override
  public void showTag(BangDingStatusBean bangDingStatusBean) {

  }

  @Override
  public void getVersionCode(String s) {

  }

  @Override
  public void showData(AccountSafeBank accountSafeBanks) {
    // Skips a field whose value is the literal text "null", leaving its previous text. A Java null
    // bank name still passes that check, and String.valueOf then shows it as "null". If
    // getLastAccount() returns "1234", the number reads "**** 1234".
    if (accountSafeBanks != null) {
      if (!"null".equals(accountSafeBanks.getBankname())){
        tvBankTag.setText(String.valueOf(accountSafeBanks.getBankname()));
      }
      // The card-type label is set to a fixed string, whatever the account data holds.
      tvBankName.setText("储蓄卡");
      if (!"null".equals(accountSafeBanks.getBankaccount())){
        tvBankNumber.setText("**** " + accountSafeBanks.getLastAccount());
      }
    }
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

  @Override
  public void showMessage(String message) {
    // checkNotNull throws on a null message before any snackbar is shown.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public Activity getActivity() {
    // Returns the activity itself, which initData and onClick use as the Context.
    return this;
  }

  @Override
  public RxPermissions getRxPermissions() {
    // Returns null, so any caller asking this view for permissions gets no RxPermissions instance.
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Binds the @BindView fields and the @OnClick handler after super.onCreate. The content view
    // must be set by then for the required lookups to succeed.
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }
}
