/*
 * Connects the logistics activity's @BindView fields to real views. The constructor looks up all
 * 23 view ids under a root view and writes each result into the matching field of the target.
 * unbind reverses this by setting every one of those fields back to null, and it may run only once
 * per binding.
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
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class OrderSeelogisticsMoreActivity_ViewBinding implements Unbinder {
  private OrderSeelogisticsMoreActivity target;

  public OrderSeelogisticsMoreActivity_ViewBinding(OrderSeelogisticsMoreActivity target) {
    // With no root given, the window's decor view is used, so ids anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSeelogisticsMoreActivity_ViewBinding(OrderSeelogisticsMoreActivity target,
      View source) {
    // Kept so unbind knows which activity to clear. A null value later means the bindings are
    // already gone.
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing from the layout or the view is not of the requested class. Binding therefore
    // succeeds only if the layout holds every id with a matching type.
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
    target.tvLogisticsType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tvLogisticsType'", AppCompatTextView.class);
    target.tvLogisticsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_logistics_describe, "field 'tvLogisticsDescribe'", AppCompatTextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", LinearLayout.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivLogistics = Utils.findRequiredViewAsType(source, R.id.iv_logistics, "field 'ivLogistics'", AppCompatImageView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", AppCompatTextView.class);
    target.tvLogisticsPhone = Utils.findRequiredViewAsType(source, R.id.tv_logistics_phone, "field 'tvLogisticsPhone'", AppCompatTextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tvLogisticsNumber'", AppCompatTextView.class);
    target.conLogistics = Utils.findRequiredViewAsType(source, R.id.con_logistics, "field 'conLogistics'", ConstraintLayout.class);
    target.tvStepsTitle = Utils.findRequiredViewAsType(source, R.id.tv_steps_title, "field 'tvStepsTitle'", AppCompatTextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.conLogisticsSteps = Utils.findRequiredViewAsType(source, R.id.con_logistics_steps, "field 'conLogisticsSteps'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSeelogisticsMoreActivity target = this.target;
    // A second unbind call finds the target already cleared and throws, so the owner must call
    // unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so later code that touches
    // them after unbind sees null.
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
    target.tvLogisticsType = null;
    target.tvLogisticsDescribe = null;
    target.text = null;
    target.conHead = null;
    target.ivLogistics = null;
    target.tvLogisticsName = null;
    target.tvLogisticsPhone = null;
    target.tvLogisticsNumber = null;
    target.conLogistics = null;
    target.tvStepsTitle = null;
    target.rvContent = null;
    target.conLogisticsSteps = null;
  }
}
