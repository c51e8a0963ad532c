/*
 * Connects a RegisterActivity to the views of its layout. The two-argument constructor looks up
 * each view by id under a root view, stores it in the activity's fields, and attaches click
 * handlers to three text views; unbind undoes all of this. The one-argument constructor uses the
 * activity window's decor view as that root, so it needs the content view to be set already. The
 * three view fields on this class keep the clickable views so unbind can detach their listeners
 * after the activity's fields are nulled. A binding can be unbound only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, and that is how a second unbind is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Kept apart from target.tvVerification so its listener can still be removed in unbind after the
   * activity field is cleared.
   */
  private View tvVerificationView;

  /**
   * Same role for the agreement text view and its listener.
   */
  private View tvAgreementView;

  /**
   * Same role for the register text view and its listener.
   */
  private View tvRegisterView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view only holds the layout's views after setContentView, so this constructor must
    // run after it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id throws IllegalStateException with the quoted field
   * description in its message, and a view of the wrong class fails the cast the same way, so the
   * layout ids and the field types must match.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for the three views that need both a field and a click listener.
    View view;
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);//返回按钮
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);//返回按钮布局
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);//标题
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);//右边文字
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);//搜索按钮
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);//编辑按钮
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbNick = Utils.findRequiredViewAsType(source, R.id.cb_nick, "field 'cbNick'", AppCompatCheckBox.class);
    target.edNick = Utils.findRequiredViewAsType(source, R.id.ed_nick, "field 'edNick'", AppCompatEditText.class);
    target.cbNickRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_nick_right_wrong, "field 'cbNickRightWrong'", AppCompatCheckBox.class);
    target.cbUsername = Utils.findRequiredViewAsType(source, R.id.cb_username, "field 'cbUsername'", AppCompatCheckBox.class);
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", AppCompatEditText.class);
    target.cbUsernameRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_username_right_wrong, "field 'cbUsernameRightWrong'", AppCompatCheckBox.class);
    target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cbPwd'", AppCompatCheckBox.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", LastInputEditView.class);
    target.cbPwdToSee = Utils.findRequiredViewAsType(source, R.id.cb_pwd_to_see, "field 'cbPwdToSee'", AppCompatCheckBox.class);
    target.cbPwdSureToSee = Utils.findRequiredViewAsType(source, R.id.cb_pwd_sure_to_see, "field 'cbPwdSureToSee'", AppCompatCheckBox.class);
    target.cbPwdConfirm = Utils.findRequiredViewAsType(source, R.id.cb_pwd_confirm, "field 'cbPwdConfirm'", AppCompatCheckBox.class);
    target.edPasswordSure = Utils.findRequiredViewAsType(source, R.id.ed_password_sure, "field 'edPasswordSure'", LastInputEditView.class);
    target.cbVerification = Utils.findRequiredViewAsType(source, R.id.cb_verification, "field 'cbVerification'", AppCompatCheckBox.class);
    // Found as a plain View first so that one reference can be cast into the field and also get a
    // listener; the description names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'setOnclick'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", AppCompatTextView.class);
    tvVerificationView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls setOnclick once. The clicked view is passed on so
    // setOnclick can tell this view from tvRegister, which shares the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {target.setOnclick(v);
      }
    });
    target.edVerification = Utils.findRequiredViewAsType(source, R.id.ed_verification, "field 'edVerification'", AppCompatEditText.class);
    target.cbRecommended = Utils.findRequiredViewAsType(source, R.id.cb_recommended, "field 'cbRecommended'", AppCompatCheckBox.class);
    target.edRecommended = Utils.findRequiredViewAsType(source, R.id.ed_recommended, "field 'edRecommended'", AppCompatEditText.class);
    target.cbRecommendedRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_recommended_right_wrong, "field 'cbRecommendedRightWrong'", AppCompatCheckBox.class);
    // Looked up without a type, so these separator lines stay plain View fields.
    target.lineNick = Utils.findRequiredView(source, R.id.line_nick, "field 'lineNick'");
    target.lineUsername = Utils.findRequiredView(source, R.id.line_username, "field 'lineUsername'");
    target.linePwd = Utils.findRequiredView(source, R.id.line_pwd, "field 'linePwd'");
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", AppCompatTextView.class);
    target.linePwdConfirm = Utils.findRequiredView(source, R.id.line_pwd_confirm, "field 'linePwdConfirm'");
    target.lineVerification = Utils.findRequiredView(source, R.id.line_verification, "field 'lineVerification'");
    target.lineRecommended = Utils.findRequiredView(source, R.id.line_recommended, "field 'lineRecommended'");
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'setNextActivity'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", AppCompatTextView.class);
    tvAgreementView = view;
    // setNextActivity takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {target.setNextActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'setOnclick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    tvRegisterView = view;
    // Routed to the same setOnclick as tvVerification, which has to branch on v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {target.setOnclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the rest of the method still reaches the activity after the field is
    // cleared.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the work below makes a repeated unbind fail at the check above.
    this.target = null;

    // Clears every bound field so the activity holds no references to the views after unbinding.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.cbNick = null;
    target.edNick = null;
    target.cbNickRightWrong = null;
    target.cbUsername = null;
    target.edUsername = null;
    target.cbUsernameRightWrong = null;
    target.cbPwd = null;
    target.edPassword = null;
    target.cbPwdToSee = null;
    target.cbPwdSureToSee = null;
    target.cbPwdConfirm = null;
    target.edPasswordSure = null;
    target.cbVerification = null;
    target.tvVerification = null;
    target.edVerification = null;
    target.cbRecommended = null;
    target.edRecommended = null;
    target.cbRecommendedRightWrong = null;
    target.lineNick = null;
    target.lineUsername = null;
    target.linePwd = null;
    target.tvAttention = null;
    target.linePwdConfirm = null;
    target.lineVerification = null;
    target.lineRecommended = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.tvRegister = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // nulled above. Each anonymous listener holds the activity, so leaving it set would keep the
    // activity reachable from the view.
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
