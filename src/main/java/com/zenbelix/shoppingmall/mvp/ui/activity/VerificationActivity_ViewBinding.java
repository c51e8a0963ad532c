/*
 * Connects VerificationActivity's annotated fields to the views in a given root and routes clicks
 * on the send and next views to its onclick method; unbind undoes all of it. Each id is looked up
 * in the root and cast to the field's type. The two clickable views are also kept in fields so
 * that unbind can detach their listeners. A binding serves one target: after unbind the target is
 * cleared and a further unbind throws.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  private View view2131231920;

  private View view2131232023;

  /**
   * Uses the window's decor view as the search root, so every bound id must be present in the
   * activity's current view hierarchy.
   */
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(VerificationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted description names the field in the message, so a layout mismatch fails at bind time.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup and the cast are split so the same raw view can fill the field and also receive
    // the click listener; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_send_verification, "field 'tvSendVerification' and method 'onclick'");
    target.tvSendVerification = Utils.castView(view, R.id.tv_send_verification, "field 'tvSendVerification'", AppCompatTextView.class);
    view2131232023 = view;
    // The debouncing listener ignores a click that arrives while a previous debounced click is
    // still pending, and forwards the others to onclick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onclick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
    view2131231920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The last two fields have no click handler and are only looked up and cast.
    target.tvPhoneDescribe = Utils.findRequiredViewAsType(source, R.id.tv_phone_describe, "field 'tvPhoneDescribe'", AppCompatTextView.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind hits the guard
    // above.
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
    target.tvSendVerification = null;
    target.tvNext = null;
    target.tvPhoneDescribe = null;
    target.etVerification = null;

    // Listeners are removed from the stored views so those views no longer hold a path back to the
    // activity after unbind.
    view2131232023.setOnClickListener(null);
    view2131232023 = null;
    view2131231920.setOnClickListener(null);
    view2131231920 = null;
  }
}
