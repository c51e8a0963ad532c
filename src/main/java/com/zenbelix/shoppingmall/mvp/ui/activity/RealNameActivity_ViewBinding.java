// Generated code from Butter Knife. Do not modify!
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenbelix.shoppingmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Written in the form ButterKnife 10.2.3 generates it (the build runs no annotation processor).
 */
public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private RealNameActivity target;

  /**
   * Kept so that unbind can take the click listener off iv_positive_add again.
   */
  private View view7f0902a6;

  /**
   * Holds iv_reverse_add, kept so that unbind can detach its listener.
   */
  private View view7f0902a8;

  /**
   * Holds tv_commit, kept so that unbind can detach its listener.
   */
  private View view7f0902a9;

  /**
   * Holds con_id_card, kept so that unbind can detach its listener.
   */
  private View view7f0902ad;

  /**
   * Holds tv_idcard, kept so that unbind can detach its listener.
   */
  private View view7f0902b0;

  /**
   * Holds tv_passport, kept so that unbind can detach its listener.
   */
  private View view7f0902b1;

  /**
   * Searches the window's decor view. It must be called after the activity has set its content
   * view, or every required lookup fails.
   */
  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source and stores it in the activity's field, and for six of the
   * views routes clicks to onClick. If a view's id is missing, or its type differs, an
   * IllegalStateException is thrown, and the quoted field name appears in the message.
   */
  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, since that view is both stored in a field and given a
    // listener.
    View view;
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", AppCompatTextView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", AppCompatTextView.class);
    target.etNameContent = Utils.findRequiredViewAsType(source, R.id.et_name_content, "field 'etNameContent'", AppCompatEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AppCompatEditText.class);
    // Clickable views are found untyped first and then cast. The same View also gets the listener
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_positive_add, "field 'ivPositiveAdd' and method 'onClick'");
    target.ivPositiveAdd = Utils.castView(view, R.id.iv_positive_add, "field 'ivPositiveAdd'", AppCompatImageView.class);
    view7f0902a6 = view;
    // The debouncing listener drops further clicks on any of these views until the main thread has
    // moved past the first one. This stops a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share one onClick, and the activity tells them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    target.tvPositiveContent = Utils.findRequiredViewAsType(source, R.id.tv_positive_content, "field 'tvPositiveContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reverse_add, "field 'ivReverseAdd' and method 'onClick'");
    target.ivReverseAdd = Utils.castView(view, R.id.iv_reverse_add, "field 'ivReverseAdd'", AppCompatImageView.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", AppCompatTextView.class);
    target.tvAttentionContent = Utils.findRequiredViewAsType(source, R.id.tv_attention_content, "field 'tvAttentionContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", AppCompatTextView.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCardText = Utils.findRequiredViewAsType(source, R.id.tv_card_text, "field 'tvCardText'", AppCompatTextView.class);
    target.tvIdCardName = Utils.findRequiredViewAsType(source, R.id.tv_id_card_name, "field 'tvIdCardName'", AppCompatTextView.class);
    target.tvNameText = Utils.findRequiredViewAsType(source, R.id.tv_name_text, "field 'tvNameText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.con_id_card, "field 'conIdCard' and method 'onClick'");
    target.conIdCard = Utils.castView(view, R.id.con_id_card, "field 'conIdCard'", ConstraintLayout.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", AppCompatTextView.class);
    target.llCardType = Utils.findRequiredViewAsType(source, R.id.ll_card_type, "field 'llCardType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard' and method 'onClick'");
    target.tvIdcard = Utils.castView(view, R.id.tv_idcard, "field 'tvIdcard'", AppCompatTextView.class);
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two card type options, tv_idcard and tv_passport, each get their own listener too, both
    // routed to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_passport, "field 'tvPassport' and method 'onClick'");
    target.tvPassport = Utils.castView(view, R.id.tv_passport, "field 'tvPassport'", AppCompatTextView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Meant to be called once; a second call throws because target is already null. target is
   * cleared first, so even a failure further down leaves the binder marked as used.
   */
  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views. Any code that touches them after
    // unbind gets null.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.tvCountry = null;
    target.tvCountryName = null;
    target.etNameContent = null;
    target.tvTitle = null;
    target.etContent = null;
    target.ivPositiveAdd = null;
    target.tvPositiveContent = null;
    target.ivReverseAdd = null;
    target.text = null;
    target.tvDescribe = null;
    target.tvAttentionContent = null;
    target.tvCommit = null;
    target.tvCardText = null;
    target.tvIdCardName = null;
    target.tvNameText = null;
    target.conIdCard = null;
    target.tvIdCard = null;
    target.llCardType = null;
    target.tvIdcard = null;
    target.tvPassport = null;

    // Each listener holds the activity, so it is removed from its view before the view reference
    // is dropped.
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
