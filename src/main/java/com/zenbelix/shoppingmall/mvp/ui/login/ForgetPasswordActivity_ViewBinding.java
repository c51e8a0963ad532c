/*
 * Binds the views of a forgotten-password screen to fields of ForgetPasswordActivity and sends
 * clicks on the email and submit text views to the activity's setOnclick method. The constructor
 * looks up every view by id inside a source view, casts it and stores it on the target; unbind
 * later clears those fields and detaches the two click listeners. The object holds the target and
 * the two clickable views between these calls. It is meant to be used once: construct, then call
 * unbind a single time.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.LastInputEditView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks the bindings as cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View tvEmailView;
  private View tvSubmitView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view spans the whole window, so this form works only after the activity's layout
    // is set; before that, every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error message.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbVerification = Utils.findRequiredViewAsType(source, R.id.cb_verification, "field 'cbVerification'", AppCompatCheckBox.class);
    target.edVerification = Utils.findRequiredViewAsType(source, R.id.ed_verification, "field 'edVerification'", AppCompatEditText.class);
    target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cbPwd'", AppCompatCheckBox.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", LastInputEditView.class);
    target.cbPwdConfirm = Utils.findRequiredViewAsType(source, R.id.cb_pwd_confirm, "field 'cbPwdConfirm'", AppCompatCheckBox.class);
    target.etPasswordSure = Utils.findRequiredViewAsType(source, R.id.et_password_sure, "field 'etPasswordSure'", LastInputEditView.class);
    target.cbEmail = Utils.findRequiredViewAsType(source, R.id.cb_email, "field 'cbEmail'", AppCompatCheckBox.class);
    // Looked up as a plain View first because the same object is stored, cast into the field and
    // given a listener; the description names both the field and the method so a missing view is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'setOnclick'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", AppCompatTextView.class);
    tvEmailView = view;
    // The debouncing listener ignores a click that arrives before its reset has run, so a quick
    // double tap calls setOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The email and submit views share this handler, which receives the clicked view to tell
        // them apart.
        target.setOnclick(clicked);
      }
    });
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", AppCompatEditText.class);
    // The divider lines are bound as plain View with no cast, so any view type with these ids is
    // accepted.
    target.lineVerification = Utils.findRequiredView(source, R.id.line_verification, "field 'lineVerification'");
    target.linePwd = Utils.findRequiredView(source, R.id.line_pwd, "field 'linePwd'");
    target.linePwdConfirm = Utils.findRequiredView(source, R.id.line_pwd_confirm, "field 'linePwdConfirm'");
    target.lineEmail = Utils.findRequiredView(source, R.id.line_email, "field 'lineEmail'");
    target.cbPwdToSee = Utils.findRequiredViewAsType(source, R.id.cb_pwd_to_see, "field 'cbPwdToSee'", AppCompatCheckBox.class);
    target.cbPwdSureToSee = Utils.findRequiredViewAsType(source, R.id.cb_pwd_sure_to_see, "field 'cbPwdSureToSee'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'setOnclick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above fails on any later call, while the local copy
    // still reaches the activity.
    this.target = null;

    // Dropping these references stops the activity from holding views of a layout that is gone.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.cbVerification = null;
    target.edVerification = null;
    target.cbPwd = null;
    target.etPassword = null;
    target.cbPwdConfirm = null;
    target.etPasswordSure = null;
    target.cbEmail = null;
    target.tvEmail = null;
    target.edEmail = null;
    target.lineVerification = null;
    target.linePwd = null;
    target.linePwdConfirm = null;
    target.lineEmail = null;
    target.cbPwdToSee = null;
    target.cbPwdSureToSee = null;
    target.tvSubmit = null;
    target.tvAttention = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the activity reachable.
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
