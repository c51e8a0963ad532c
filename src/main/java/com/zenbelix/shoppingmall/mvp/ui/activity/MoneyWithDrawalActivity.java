/*
 * Withdrawal screen. On start it asks the presenter for withdrawal info, using the stored token
 * and the intent's "type" extra. showData then records the bank-card status, the pay-password
 * flag, the fee rate and the balance. As the user types an amount, a text watcher recomputes the
 * fee and payout and sets isFalse when the amount is usable. The confirm click checks card status,
 * then the pay password, and only then opens a password dialog that submits the withdrawal.
 * killMyself closes the screen and opens a success page showing the computed payout.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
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
import com.zenbelix.shoppingmall.mvp.model.entity.WithDrawalBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.PswInputDialog;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 提现界面
 */
public class MoneyWithDrawalActivity extends BaseActivity<AlliancePresenter>
    implements MainContract.AllianceView<WithDrawalBean> {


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
  @BindView(R.id.tv_balance)
  AppCompatTextView tvBalance;
  @BindView(R.id.tv_balance_content)
  AppCompatTextView tvBalanceContent;
  @BindView(R.id.tv_top_up)
  AppCompatTextView tvTopUp;
  @BindView(R.id.et_top_up)
  AppCompatEditText etTopUp;
  @BindView(R.id.tv_withdrawal_type)
  AppCompatTextView tvWithdrawalType;

  @BindView(R.id.con_head)
  ConstraintLayout conHead;
  @BindView(R.id.line)
  View line;
  @BindView(R.id.tv_total)
  AppCompatTextView tvTotal;
  @BindView(R.id.tv_money_number)
  AppCompatTextView tvMoneyNumber;
  @BindView(R.id.tv_sure)
  AppCompatTextView tvSure;
  @BindView(R.id.con_bottom)
  ConstraintLayout conBottom;
  @BindView(R.id.tv_account)
  AppCompatTextView tvAccount;
  @BindView(R.id.tv_withdrawal)
  AppCompatTextView tvWithdrawal;
  @BindView(R.id.tv_poundage)
  AppCompatTextView tvPoundage;
  @BindView(R.id.tv_account_content)
  AppCompatTextView tvAccountContent;
  @BindView(R.id.tv_poundage_content)
  AppCompatTextView tvPoundageContent;


  @Inject
  PayTypeAdapter mPayTypeAdapter;

  /**
   * Amounts arrive from the server as strings and are parsed to float; the displayed totals are
   * computed in decimal.
   */
  private String orderNumber = null;
  /**
   * Card status from the server: 0 unbound, 1 bound, 2 under review, 3 review failed. onClick
   * proceeds only on 1.
   */
  private int isBank = 0;
  /**
   * 1 means a payment password exists. Any other value sends the user to set one.
   */
  private int isPayPwd = 0;
  /**
   * Stays null until showData runs. While it is null the watcher computes nothing.
   */
  private String balance = null;
  /**
   * Rate in units of 1/10000, so 30 means 0.30%.
   */
  private float fee;
  private float accountNumber;
  private float feeNumber;
  /**
   * True only while the current input parses, is above zero and is below the balance. The password
   * dialog submits only when it is true.
   */
  private boolean isFalse = false;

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
    return R.layout.activity_withdrawal;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    // Pads the toolbar by the status bar height, so it sits below the status bar under the
    // light-mode styling set further down.
    StatusBarUtil.setPaddingTop(getActivity(), toolbar);
    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
    if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
      setTitle(getIntent().getStringExtra("title"));
    }
    tvAccountContent.setText("￥0");
    tvMoneyNumber.setText("￥0");
    tvPoundageContent.setText("￥0");

    toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
    toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
    StatusBarUtil.setLightMode(getActivity());
    // Must be paired with the unregister in onDestroy, which keeps EventBus from holding a
    // finished activity.
    EventBus.getDefault().register(getActivity());
    // Withdrawal info is requested only when a token is stored. Without one, showData never runs
    // and the totals stay at ￥0.
    if (DataHelper.getStringSF(getActivity(), "token") != null) {
      mPresenter.userWithdrawal(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("type"));
    }

    etTopUp.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clearing the field resets the three totals to ￥0 and blocks submission.
        if (s.length() > 0) {
          // Before showData arrives, input is ignored and isFalse keeps its last value.
          if (!TextUtils.isEmpty(balance)) {
            BigDecimal amount;
            // Partial input such as "." or "-" fails to parse here and only blocks submission.
            // This guard also keeps the Float parses below from throwing.
            try {
              amount = new BigDecimal(s.toString());
            } catch (NumberFormatException e) {
              isFalse = false;
              return;
            }
            // The limits are strict, so an amount equal to the balance is rejected. Zero also
            // lands in the else branch.
            if (Float.valueOf(s.toString()) < Float.valueOf(balance) && Float.valueOf(s.toString()) > 0) {
              isFalse = true;
              // fee is given in units of 1/10000
              BigDecimal feeAmount = amount.multiply(new BigDecimal(Float.toString(fee)).movePointLeft(4));
              BigDecimal payout = amount.subtract(feeAmount);
              // Float copies of the last valid payout and fee. The display uses the BigDecimal
              // values instead.
              accountNumber = payout.floatValue();
              feeNumber = feeAmount.floatValue();

              // The pattern keeps up to ten decimals and drops trailing zeros.
              tvAccountContent.setText("￥" + (new DecimalFormat("##########.##########")).format(payout));
              tvMoneyNumber.setText("￥" + (new DecimalFormat("##########.##########")).format(payout));
              tvPoundageContent.setText("￥" + (new DecimalFormat("##########.##########")).format(feeAmount));


            } else {
              isFalse = false;
              // Negative input gets the "enter a reasonable amount" toast. Zero and amounts at or
              // above the balance get the "exceeds your balance" toast.
              if (Float.valueOf(s.toString()) < 0) {
                Toast.makeText(getActivity(), "请输入合理金额", Toast.LENGTH_SHORT).show();
              } else {
                Toast.makeText(getActivity(), "您输入的金额超过了您的余额", Toast.LENGTH_SHORT).show();
              }
            }
          }
        } else {
          isFalse = false;
          tvAccountContent.setText("￥0");
          tvMoneyNumber.setText("￥0");
          tvPoundageContent.setText("￥0");
        }
      }
    });
  }

  @OnClick({R.id.tv_sure})
  public void onClick(View view) {
    switch (view.getId()) {

      case R.id.tv_sure:
        // Card status is checked before the pay password, so an unbound card never reaches the
        // password step.
        if (1 == isBank) {

          if (1 == isPayPwd) {
            // The dialog receives the entered amount. Its callback runs only after the user acts
            // on it.
            PswInputDialog.newInstance(getActivity(), etTopUp.getText().toString().trim(),
                new PswInputDialog.OnPopWindowClickListener() {
                  @Override
                  public void onPopWindowClickListener(String password, boolean isClick) {
                    if (isClick) {
                      if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                        // If the amount became invalid, the confirmed password is silently
                        // dropped. The request sends the raw input and the displayed payout text,
                        // ￥ sign included.
                        if (isFalse) {
                          mPresenter.userWithdrawalSub(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("type"), etTopUp.getText().toString().trim(), tvMoneyNumber.getText().toString().trim(), password);
                        }
                      } else {
                        // A missing token sends the user to log in, with isFinish set to true.
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFinish", true);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                      }
                    }

                  }
                }).show();
          } else {
            // A user with no payment password is sent to the password screen, with extras for the
            // SMS-code route and the title.
            Intent intent = new Intent(getActivity(), ChangePwdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("content", "使用 手机短信验证码");
            bundle.putString("title", "修改支付密码");
            intent.putExtras(bundle);
            launchActivity(intent);
          }
        } else if (0 == isBank) {
          showMessage("您还没有绑定银行卡，请绑定银行卡");
        } else if (2 == isBank) {
          showMessage("您的银行卡正在审核，请等待");
        } else if (3 == isBank) {
          showMessage("您的银行卡审核失败，请重新上传银行卡");
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void showMessage(String message) {
    // A null message throws here instead of showing an empty snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void showTag(String tag) {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(getActivity());
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void showData(WithDrawalBean data) {
    // A null result leaves the previous state in place, including balance, so the watcher may stay
    // inactive.
    if (data != null) {
      isBank = data.getIsbank();
      if (0 == data.getIsbank()) {
        tvTopUp.setText("银行卡还没有绑定，请绑定银行卡");
      } else if (1 == data.getIsbank()) {
        tvTopUp.setText("开户行：" + data.getBankname());
      } else if (2 == data.getIsbank()) {
        tvTopUp.setText("银行卡待审核");
      } else if (3 == data.getIsbank()) {
        tvTopUp.setText("银行卡审核失败");
      }
      isPayPwd = data.getIsPaypwd();
      // The fee string must parse as a float, or this line throws and the balance below is never
      // stored.
      fee = Float.valueOf(data.getFee());
      balance = data.getBalance();
      if (!TextUtils.isEmpty(data.getBalance())) {
        tvBalanceContent.setText(data.getBalance());
      } else {
        tvBalanceContent.setText(data.getBalance());
      }
    }
  }

  /**
   * Finishes this screen, then opens the success page. The amount passed there is the displayed
   * payout with the ￥ sign stripped, so it reflects the last valid input.
   */
  @Override
  public void killMyself() {
    finish();
    Intent intent1 = new Intent(getActivity(), PaySuccessActivity.class);
    Bundle bundle1 = new Bundle();
    bundle1.putString("moneyNumber", tvMoneyNumber.getText().toString().trim().replace("￥", ""));
    bundle1.putString("title", "提现成功");
    bundle1.putString("content", "提现成功！");
    // The success page receives an empty time value.
    bundle1.putString("time", "");
    intent1.putExtras(bundle1);
    launchActivity(intent1);
  }

  @Override
  public RxPermissions getRxPermissions() {
    // This screen requests no permissions, so it supplies no RxPermissions and returns null.
    return null;
  }

  @Override
  public void getStoreBean(StoreBean data) {

  }

  @Override
  public void getBelongUid(String uid) {

  }

  @Override
  public void showCarNumber(String data) {

  }

  @Override
  public void startLoadMore() {

  }

  @Override
  public void endLoadMore() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void showJsonObject(JsonObject msg) {

  }
}
