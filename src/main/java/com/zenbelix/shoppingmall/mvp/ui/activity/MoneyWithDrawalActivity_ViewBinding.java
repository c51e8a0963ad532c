// Generated code from Butter Knife. Do not modify!
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenbelix.shoppingmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Written in the form ButterKnife 10.2.3 generates it (the build runs no annotation processor).
 */
public class MoneyWithDrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind sees null and throws "Bindings already cleared."
   */
  private MoneyWithDrawalActivity target;

  /**
   * Keeps the tv_sure view so that unbind can remove its click listener. tv_sure is the only view
   * on this screen that gets a listener.
   */
  private View view7f0901a5;

  /**
   * Binds against the window's decor view. Every id below must therefore be found in the
   * activity's window, not in a fragment or dialog.
   */
  @UiThread
  public MoneyWithDrawalActivity_ViewBinding(MoneyWithDrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view field in one pass. A missing id or a view of the wrong type throws right
   * away, so the layout and the activity's fields must be kept in step.
   */
  @UiThread
  public MoneyWithDrawalActivity_ViewBinding(final MoneyWithDrawalActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the target field, so a failed lookup says exactly which binding broke.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", AppCompatTextView.class);
    target.tvBalanceContent = Utils.findRequiredViewAsType(source, R.id.tv_balance_content, "field 'tvBalanceContent'", AppCompatTextView.class);
    target.tvTopUp = Utils.findRequiredViewAsType(source, R.id.tv_top_up, "field 'tvTopUp'", AppCompatTextView.class);
    target.etTopUp = Utils.findRequiredViewAsType(source, R.id.et_top_up, "field 'etTopUp'", AppCompatEditText.class);
    target.tvWithdrawalType = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_type, "field 'tvWithdrawalType'", AppCompatTextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    // line is bound as a plain View with no cast, so any view type under that id will do.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", AppCompatTextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", AppCompatTextView.class);
    // tv_sure is looked up once as a plain View, then cast for the field. The same instance
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    view7f0901a5 = view;
    // The debouncing listener drops a repeated tap that arrives before the first is handled, then
    // passes the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", AppCompatTextView.class);
    target.tvPoundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tvPoundage'", AppCompatTextView.class);
    target.tvAccountContent = Utils.findRequiredViewAsType(source, R.id.tv_account_content, "field 'tvAccountContent'", AppCompatTextView.class);
    target.tvPoundageContent = Utils.findRequiredViewAsType(source, R.id.tv_poundage_content, "field 'tvPoundageContent'", AppCompatTextView.class);
  }

  /**
   * Clears the target before touching any field, so a repeated or re-entrant call fails fast
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoneyWithDrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so that the activity no longer holds the views after unbinding.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.tvBalance = null;
    target.tvBalanceContent = null;
    target.tvTopUp = null;
    target.etTopUp = null;
    target.tvWithdrawalType = null;
    target.conHead = null;
    target.line = null;
    target.tvTotal = null;
    target.tvMoneyNumber = null;
    target.tvSure = null;
    target.conBottom = null;
    target.tvAccount = null;
    target.tvWithdrawal = null;
    target.tvPoundage = null;
    target.tvAccountContent = null;
    target.tvPoundageContent = null;

    // The listener is removed before the reference is dropped. This breaks the link from the view
    // back to the activity.
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
  }
}
