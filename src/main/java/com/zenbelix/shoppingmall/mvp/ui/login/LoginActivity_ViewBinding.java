/*
 * Connects a LoginActivity to the views of its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and attaches click handlers to seven views; unbind later
 * undoes all of it. Five of those handlers route to the activity's single setOnclick(View) and
 * pass the clicked view along. The forgot-password and register views route to their own
 * no-argument methods. The seven clickable views are also kept in this object's own fields,
 * because unbind needs them to detach listeners after the activity's fields are cleared. The
 * binding must be built once the layout is in place, and unbind may run only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are held here separately from the activity's fields, so their listeners can
   * still be removed in unbind.
   */
  private View tvVerificationView;

  /**
   * The agreement view has no activity field at all, so this is its only reference.
   */
  private View conAgreementView;
  private View ivQqView;
  private View ivWechatView;
  private View tvForgetPwdView;
  private View tvRegisterView;
  private View tvLoginView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The content view therefore has to be set already.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing from source.
   * The cast helpers also throw when the view has another type, so a layout change fails here
   * rather than leaving a null field for later.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener. The view is found once,
    // cast for the field, and kept untyped for unbind.
    View view;
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", AppCompatImageView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbUsername = Utils.findRequiredViewAsType(source, R.id.cb_username, "field 'cbUsername'", AppCompatCheckBox.class);
    target.cbAccountRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_account_right_wrong, "field 'cbAccountRightWrong'", AppCompatCheckBox.class);
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", AppCompatEditText.class);
    target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cbPwd'", AppCompatCheckBox.class);
    // The password field uses the app's own LastInputEditView type, so the layout must declare
    // that class for the cast to pass.
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", LastInputEditView.class);
    target.cbPwdToSee = Utils.findRequiredViewAsType(source, R.id.cb_pwd_to_see, "field 'cbPwdToSee'", AppCompatCheckBox.class);
    target.cbVerification = Utils.findRequiredViewAsType(source, R.id.cb_verification, "field 'cbVerification'", AppCompatCheckBox.class);
    // The description names both the field and the method, so a failure message points to either
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'setOnclick'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", AppCompatTextView.class);
    tvVerificationView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so setOnclick can branch on which of its five sources
        // fired.
        target.setOnclick(p0);
      }
    });
    target.edVerification = Utils.findRequiredViewAsType(source, R.id.ed_verification, "field 'edVerification'", AppCompatEditText.class);
    // Divider lines are bound as plain View with no type check.
    target.lineUsername = Utils.findRequiredView(source, R.id.line_username, "field 'lineUsername'");
    target.linePwd = Utils.findRequiredView(source, R.id.line_pwd, "field 'linePwd'");
    target.lineVerification = Utils.findRequiredView(source, R.id.line_verification, "field 'lineVerification'");
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'setNextForgetPwdActivity'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", AppCompatTextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls a no-argument handler, and the clicked view is discarded.
        target.setNextForgetPwdActivity();
      }
    });
    target.lineForgetPwd = Utils.findRequiredView(source, R.id.line_forget_pwd, "field 'lineForgetPwd'");
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'setNextActivity'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'setOnclick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.tvOtherLogin = Utils.findRequiredViewAsType(source, R.id.tv_other_login, "field 'tvOtherLogin'", AppCompatTextView.class);
    target.lineLeft = Utils.findRequiredView(source, R.id.line_left, "field 'lineLeft'");
    target.lineRight = Utils.findRequiredView(source, R.id.line_right, "field 'lineRight'");
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'setOnclick'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", AppCompatImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // The alipay and sina icons get fields but no click listener, so tapping them reaches no
    // handler through this binding.
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", AppCompatImageView.class);
    target.ivSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'ivSina'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'setOnclick'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", AppCompatImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // The agreement view is found only for its click handler, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.con_agreement, "method 'setOnclick'");
    conAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before anything else. A repeated call
    // then hits the null check and throws instead of working on already-cleared state.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the view tree. Any use of these
    // fields after unbind fails with a NullPointerException.
    target.ivHeadBg = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.cbUsername = null;
    target.cbAccountRightWrong = null;
    target.edAccount = null;
    target.cbPwd = null;
    target.edPassword = null;
    target.cbPwdToSee = null;
    target.cbVerification = null;
    target.tvVerification = null;
    target.edVerification = null;
    target.lineUsername = null;
    target.linePwd = null;
    target.lineVerification = null;
    target.tvForgetPwd = null;
    target.lineForgetPwd = null;
    target.tvRegister = null;
    target.tvLogin = null;
    target.tvOtherLogin = null;
    target.lineLeft = null;
    target.lineRight = null;
    target.ivWechat = null;
    target.ivAlipay = null;
    target.ivSina = null;
    target.ivQq = null;

    // Listeners are removed through the views held here, since the activity fields are already
    // null. Each anonymous listener holds the target, so detaching it releases that reference.
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    conAgreementView.setOnClickListener(null);
    conAgreementView = null;
  }
}
