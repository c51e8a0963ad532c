/*
 * Looks up each view of the top-up screen by id under a root view and stores it in the matching
 * field of the activity. It also wires the confirm button's clicks to the activity's onClick. A
 * lookup fails with an exception naming the field when the id is absent or the view has another
 * type, so binding either completes or stops the constructor. unbind reverses the work: it clears
 * every field and the click listener. It may run only once per binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.LastInputEditText;

public class MoneyTopUpActivity_ViewBinding implements Unbinder {
  private MoneyTopUpActivity target;

  /**
   * Keeps the confirm button so that unbind can detach its listener. It is the only view that gets
   * a listener here.
   */
  private View view684;

  /**
   * Uses the window's decor view as the root. The activity's content view must therefore already
   * be set, or every required lookup fails.
   */
  public MoneyTopUpActivity_ViewBinding(MoneyTopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyTopUpActivity_ViewBinding(final MoneyTopUpActivity target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks its class. The quoted string only labels the
    // field in the error message.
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
    target.etTopUp = Utils.findRequiredViewAsType(source, R.id.et_top_up, "field 'etTopUp'", LastInputEditText.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    // This view is stored as a plain View, so no class check is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", AppCompatTextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", AppCompatTextView.class);
    // A single lookup serves both the field and the click handler. That is why the label names
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    view684 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MoneyTopUpActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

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
    target.conHead = null;
    target.line = null;
    target.rvPayType = null;
    target.tvTotal = null;
    target.tvMoneyNumber = null;
    target.tvSure = null;
    target.conBottom = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds it.
    view684.setOnClickListener(null);
    view684 = null;
  }
}
