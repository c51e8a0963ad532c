/*
 * Looks up each of the activity's seventeen bound views by resource id and stores it in the
 * matching field, then clears them all again on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any root it is given.
 * findRequiredViewAsType throws an exception naming the field when a view is missing or has
 * another type, so the layout must contain every id listed here.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class AllianceSimilarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private AllianceSimilarActivity target;

  @UiThread
  public AllianceSimilarActivity_ViewBinding(AllianceSimilarActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllianceSimilarActivity_ViewBinding(AllianceSimilarActivity target, View source) {
    this.target = target;

    // Each description string is used only in the error reported when that id is missing or has
    // the wrong type.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", AppCompatTextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", AppCompatTextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", AppCompatTextView.class);
    target.tvBuySure = Utils.findRequiredViewAsType(source, R.id.tv_buy_sure, "field 'tvBuySure'", AppCompatTextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllianceSimilarActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    // Drops the activity's references to its views; any use of these fields after unbind sees
    // null.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvUnit = null;
    target.tvMoneyNumber = null;
    target.tvBuyNumber = null;
    target.tvBuySure = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
