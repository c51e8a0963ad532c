/*
 * Looks up fourteen views of a payment screen by id and stores them in PayActivity's fields, then
 * clears those fields in unbind. No click listeners are attached, so unbind has only fields to
 * reset.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing
    // under source or the view has a different class.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", AppCompatImageView.class);
    target.conSearchHead = Utils.findRequiredViewAsType(source, R.id.con_search_head, "field 'conSearchHead'", ConstraintLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.conIncludeWhiteHead = Utils.findRequiredViewAsType(source, R.id.con_include_white_head, "field 'conIncludeWhiteHead'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.llAttentionTime = Utils.findRequiredViewAsType(source, R.id.ll_attention_time, "field 'llAttentionTime'", LinearLayoutCompat.class);
    target.tvTitleMoney = Utils.findRequiredViewAsType(source, R.id.tv_title_money, "field 'tvTitleMoney'", AppCompatTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayoutCompat.class);
    target.groupCheck = Utils.findRequiredViewAsType(source, R.id.group_check, "field 'groupCheck'", RadioGroup.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so the old view tree can be
    // released.
    target.ivBackground = null;
    target.conSearchHead = null;
    target.back = null;
    target.tvTitle = null;
    target.search = null;
    target.clBottom = null;
    target.conIncludeWhiteHead = null;
    target.tvTime = null;
    target.llAttentionTime = null;
    target.tvTitleMoney = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.groupCheck = null;
    target.tvPay = null;
  }
}
