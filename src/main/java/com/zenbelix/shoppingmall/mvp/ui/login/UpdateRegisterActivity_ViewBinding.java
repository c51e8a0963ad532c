/*
 * Binds the widgets of a registration form to the fields of an UpdateRegisterActivity and connects
 * its clickable widgets to the activity's handlers. The constructor looks up every view by
 * resource ID under one root view and assigns it to the matching field on the activity. Ten of
 * those views also get a click listener, and each of them is kept in its own field here. unbind()
 * later clears the activity's fields and removes those listeners. It can be called only once per
 * binding, and it needs the constructor to have finished.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.LastInputEditView;

/**
 * Holds the activity it binds and one reference for each view it gave a listener, so unbind() can
 * undo both sides; it keeps no other state.
 */
public class UpdateRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that to reject a
   * second call.
   */
  private UpdateRegisterActivity target;

  /**
   * Each "Click" field keeps the raw view whose listener this binding installed; without these
   * references unbind() could not detach the listeners, which hold the activity.
   */
  private View tvVerificationClick;

  private View ivAddressClick;

  private View tvAddressClick;

  private View ivAddressDropClick;

  private View llAddressClick;

  private View llContactAddressClick;

  private View llHeadPortraitClick;

  private View llHappyContentClick;

  private View tvAgreementClick;

  private View tvRegisterClick;

  /**
   * Uses the window's decor view as the lookup root, so every ID is searched across the whole
   * window; the content layout must already be set, or the first required lookup fails.
   */
  public UpdateRegisterActivity_ViewBinding(UpdateRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in layout order; the first missing ID or wrong widget type aborts the
   * constructor with an exception and leaves later fields unset.
   */
  public UpdateRegisterActivity_ViewBinding(final UpdateRegisterActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every view that needs both a field and a listener, since
    // each such view is handled completely before the next lookup.
    View view;
    // Fails with an exception whose message includes the quoted description when the ID is absent
    // under source or the widget is not an ImageView.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Most form rows repeat the same four lookups: a leading check box, an input field, a second
    // check box and the row's LinearLayout.
    target.cbNick = Utils.findRequiredViewAsType(source, R.id.cb_nick, "field 'cbNick'", AppCompatCheckBox.class);
    target.edNick = Utils.findRequiredViewAsType(source, R.id.ed_nick, "field 'edNick'", AppCompatEditText.class);
    target.cbNickRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_nick_right_wrong, "field 'cbNickRightWrong'", AppCompatCheckBox.class);
    target.llNick = Utils.findRequiredViewAsType(source, R.id.ll_nick, "field 'llNick'", LinearLayout.class);
    target.cbUsername = Utils.findRequiredViewAsType(source, R.id.cb_username, "field 'cbUsername'", AppCompatCheckBox.class);
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", AppCompatEditText.class);
    target.cbUsernameRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_username_right_wrong, "field 'cbUsernameRightWrong'", AppCompatCheckBox.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.cbEmail = Utils.findRequiredViewAsType(source, R.id.cb_email, "field 'cbEmail'", AppCompatCheckBox.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", AppCompatEditText.class);
    target.cbEmialRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_emial_right_wrong, "field 'cbEmialRightWrong'", AppCompatCheckBox.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cbPwd'", AppCompatCheckBox.class);
    // The password, confirmation and phone inputs must be LastInputEditView in the layout; a plain
    // AppCompatEditText there would fail the type check.
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", LastInputEditView.class);
    target.cbPwdToSee = Utils.findRequiredViewAsType(source, R.id.cb_pwd_to_see, "field 'cbPwdToSee'", AppCompatCheckBox.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", AppCompatTextView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.cbPwdConfirm = Utils.findRequiredViewAsType(source, R.id.cb_pwd_confirm, "field 'cbPwdConfirm'", AppCompatCheckBox.class);
    target.edPasswordSure = Utils.findRequiredViewAsType(source, R.id.ed_password_sure, "field 'edPasswordSure'", LastInputEditView.class);
    target.cbPwdSureToSee = Utils.findRequiredViewAsType(source, R.id.cb_pwd_sure_to_see, "field 'cbPwdSureToSee'", AppCompatCheckBox.class);
    target.llSurePwd = Utils.findRequiredViewAsType(source, R.id.ll_sure_pwd, "field 'llSurePwd'", LinearLayout.class);
    target.cbPhone = Utils.findRequiredViewAsType(source, R.id.cb_phone, "field 'cbPhone'", AppCompatCheckBox.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", LastInputEditView.class);
    target.cbPhoneRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_phone_right_wrong, "field 'cbPhoneRightWrong'", AppCompatCheckBox.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.cbVerification = Utils.findRequiredViewAsType(source, R.id.cb_verification, "field 'cbVerification'", AppCompatCheckBox.class);
    target.edVerification = Utils.findRequiredViewAsType(source, R.id.ed_verification, "field 'edVerification'", AppCompatEditText.class);
    // Looks up the view untyped first, because the same View object is needed both for the typed
    // field and for the listener below.
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'setOnclick'");
    // castView checks the type after the lookup, so the field and the listener always refer to the
    // same widget.
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", AppCompatTextView.class);
    // Keeps the untyped reference for unbind(), which does not read the activity's field and so
    // still works after that field is nulled.
    tvVerificationClick = view;
    // The debouncing listener swallows a rapid second click, so a double tap on this view runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on so the single setOnclick handler can tell its callers apart,
        // presumably by ID.
        target.setOnclick(clicked);
      }
    });
    target.llVerification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
    target.cbRecommended = Utils.findRequiredViewAsType(source, R.id.cb_recommended, "field 'cbRecommended'", AppCompatCheckBox.class);
    target.edRecommended = Utils.findRequiredViewAsType(source, R.id.ed_recommended, "field 'edRecommended'", AppCompatEditText.class);
    target.cbRecommendedRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_recommended_right_wrong, "field 'cbRecommendedRightWrong'", AppCompatCheckBox.class);
    target.llRecommendedCode = Utils.findRequiredViewAsType(source, R.id.ll_recommended_code, "field 'llRecommendedCode'", LinearLayout.class);
    target.cbIdcard = Utils.findRequiredViewAsType(source, R.id.cb_idcard, "field 'cbIdcard'", AppCompatCheckBox.class);
    target.edIdcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcard'", AppCompatEditText.class);
    target.cbIdcardRightWrong = Utils.findRequiredViewAsType(source, R.id.cb_idcard_right_wrong, "field 'cbIdcardRightWrong'", AppCompatCheckBox.class);
    target.llIdcard = Utils.findRequiredViewAsType(source, R.id.ll_idcard, "field 'llIdcard'", LinearLayout.class);
    // The three address widgets and their row each get their own listener, but all four call the
    // same setOnclick with the view that was tapped.
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'setOnclick'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", AppCompatImageView.class);
    ivAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'setOnclick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    tvAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_drop, "field 'ivAddressDrop' and method 'setOnclick'");
    target.ivAddressDrop = Utils.castView(view, R.id.iv_address_drop, "field 'ivAddressDrop'", AppCompatImageView.class);
    ivAddressDropClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    // tvAera is only bound to a field; taps on it count as taps on llAddress only if it sits
    // inside that row in the layout.
    target.tvAera = Utils.findRequiredViewAsType(source, R.id.tv_aera, "field 'tvAera'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'setOnclick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    // The detail input and its row are bound to fields only and get no listener.
    target.edAddressDetail = Utils.findRequiredViewAsType(source, R.id.ed_address_detail, "field 'edAddressDetail'", AppCompatEditText.class);
    target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", LinearLayout.class);
    // The contact-address row goes to the shared setOnclick handler like the address widgets
    // above.
    view = Utils.findRequiredView(source, R.id.ll_contact_address, "field 'llContactAddress' and method 'setOnclick'");
    target.llContactAddress = Utils.castView(view, R.id.ll_contact_address, "field 'llContactAddress'", LinearLayout.class);
    llContactAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    // The portrait image is bound without a listener, while its enclosing row below carries the
    // click handler.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_portrait, "field 'llHeadPortrait' and method 'setOnclick'");
    target.llHeadPortrait = Utils.castView(view, R.id.ll_head_portrait, "field 'llHeadPortrait'", LinearLayout.class);
    llHeadPortraitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    // The hobby widgets are bound to fields only; clicks reach the handler through llHappyContent
    // below.
    target.ivHobby = Utils.findRequiredViewAsType(source, R.id.iv_hobby, "field 'ivHobby'", AppCompatImageView.class);
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", AppCompatTextView.class);
    target.ivHobbyNext = Utils.findRequiredViewAsType(source, R.id.iv_hobby_next, "field 'ivHobbyNext'", AppCompatImageView.class);
    // This is the last row that routes through the shared setOnclick handler before the list and
    // the agreement widgets.
    view = Utils.findRequiredView(source, R.id.ll_happy_content, "field 'llHappyContent' and method 'setOnclick'");
    target.llHappyContent = Utils.castView(view, R.id.ll_happy_content, "field 'llHappyContent'", LinearLayout.class);
    llHappyContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    // The RecyclerView is only bound here; this binding sets no adapter or layout manager on it.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llHappy = Utils.findRequiredViewAsType(source, R.id.ll_happy, "field 'llHappy'", LinearLayout.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", AppCompatCheckBox.class);
    // This is the only listener that calls a different method: setNextActivity takes no argument,
    // so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'setNextActivity'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", AppCompatTextView.class);
    tvAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setNextActivity();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The register button also goes through setOnclick, so that handler has to tell it apart from
    // the verification and address clicks.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'setOnclick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    tvRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    // conBottom is the last lookup, so the constructor has checked every ID once it returns
    // normally.
    target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
  }

  /**
   * Must run at most once, after the constructor has completed; the activity should not touch
   * these fields after this call.
   */
  @Override
  public void unbind() {
    // Takes a local copy so the instance field can be cleared right away while the fields are
    // still being nulled.
    UpdateRegisterActivity target = this.target;
    // A second call finds target already null and throws instead of nulling fields on no activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call fail at the guard above, even if one of
    // the steps below throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; code that reads
    // these fields afterwards sees null.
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
    target.llNick = null;
    target.cbUsername = null;
    target.edUsername = null;
    target.cbUsernameRightWrong = null;
    target.llName = null;
    target.cbEmail = null;
    target.edEmail = null;
    target.cbEmialRightWrong = null;
    target.llEmail = null;
    target.cbPwd = null;
    target.edPassword = null;
    target.cbPwdToSee = null;
    target.tvAttention = null;
    target.llPwd = null;
    target.cbPwdConfirm = null;
    target.edPasswordSure = null;
    target.cbPwdSureToSee = null;
    target.llSurePwd = null;
    target.cbPhone = null;
    target.edPhone = null;
    target.cbPhoneRightWrong = null;
    target.llPhone = null;
    target.cbVerification = null;
    target.edVerification = null;
    target.tvVerification = null;
    target.llVerification = null;
    target.cbRecommended = null;
    target.edRecommended = null;
    target.cbRecommendedRightWrong = null;
    target.llRecommendedCode = null;
    target.cbIdcard = null;
    target.edIdcard = null;
    target.cbIdcardRightWrong = null;
    target.llIdcard = null;
    target.ivAddress = null;
    target.tvAddress = null;
    target.ivAddressDrop = null;
    target.tvAera = null;
    target.llAddress = null;
    target.edAddressDetail = null;
    target.llAddressDetail = null;
    target.llContactAddress = null;
    target.ivHeadPortrait = null;
    target.llHeadPortrait = null;
    target.ivHobby = null;
    target.tvHobby = null;
    target.ivHobbyNext = null;
    target.llHappyContent = null;
    target.rvContent = null;
    target.llHappy = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.llBottom = null;
    target.tvRegister = null;
    target.conBottom = null;

    // Removing each listener is needed because the anonymous listeners capture the activity; a
    // view that outlives the binding would otherwise keep the activity alive.
    tvVerificationClick.setOnClickListener(null);
    // Nulling the stored view after detaching its listener lets this binding drop the view as
    // well.
    tvVerificationClick = null;
    ivAddressClick.setOnClickListener(null);
    ivAddressClick = null;
    tvAddressClick.setOnClickListener(null);
    tvAddressClick = null;
    ivAddressDropClick.setOnClickListener(null);
    ivAddressDropClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    llContactAddressClick.setOnClickListener(null);
    llContactAddressClick = null;
    llHeadPortraitClick.setOnClickListener(null);
    llHeadPortraitClick = null;
    llHappyContentClick.setOnClickListener(null);
    llHappyContentClick = null;
    // The agreement listener is removed like the others, even though it calls setNextActivity
    // rather than setOnclick.
    tvAgreementClick.setOnClickListener(null);
    tvAgreementClick = null;
    tvRegisterClick.setOnClickListener(null);
    // This is the last of the ten listeners set in the constructor; each one that was set there is
    // detached here.
    tvRegisterClick = null;
  }
}
