/*
 * Connects NearByTimeSignActivity's annotated fields to views under a root view and sends clicks
 * on the back header, code button and sign button to its onClick. The one-argument constructor
 * uses the window's decor view as the root. A missing or wrongly typed view throws at bind time,
 * with the field named in the message. unbind runs once: it nulls the target and its fields,
 * removes the three listeners through the views kept here, and a second call throws.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class NearByTimeSignActivity_ViewBinding implements Unbinder {
  private NearByTimeSignActivity target;

  /**
   * The three clickable views are kept here because unbind nulls the activity's fields before
   * detaching their listeners.
   */
  private View lineHeadView;

  private View tvPhoneVerificationView;

  private View signView;

  public NearByTimeSignActivity_ViewBinding(NearByTimeSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearByTimeSignActivity_ViewBinding(final NearByTimeSignActivity target, View source) {
    this.target = target;

    View view;
    // line_head is stored as a plain View, so no cast is needed; its clicks reach onClick, which
    // closes the activity.
    view = Utils.findRequiredView(source, R.id.line_head, "field 'lineHead' and method 'onClick'");
    target.lineHead = view;
    lineHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWriter = Utils.findRequiredViewAsType(source, R.id.tv_writer, "field 'tvWriter'", AppCompatTextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_verification, "field 'tvPhoneVerification' and method 'onClick'");
    target.tvPhoneVerification = Utils.castView(view, R.id.tv_phone_verification, "field 'tvPhoneVerification'", AppCompatTextView.class);
    tvPhoneVerificationView = view;
    // Each listener is debounced, so taps in quick succession reach onClick once, and a double tap
    // on the code button sends one request and starts one countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", AppCompatEditText.class);
    // line has no listener and is bound without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onClick'");
    target.sign = Utils.castView(view, R.id.sign, "field 'sign'", AppCompatTextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearByTimeSignActivity target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineHead = null;
    target.tvWriter = null;
    target.tvRealName = null;
    target.tvPhone = null;
    target.tvVerification = null;
    target.tvPhoneVerification = null;
    target.etRealName = null;
    target.etPhone = null;
    target.etVerification = null;
    target.line = null;
    target.sign = null;

    lineHeadView.setOnClickListener(null);
    lineHeadView = null;
    // Detached through the kept views because the matching activity fields are already null.
    tvPhoneVerificationView.setOnClickListener(null);
    tvPhoneVerificationView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
