/*
 * Connects an already-inflated layout to a BBSSendActivity. The constructor looks up each required
 * view by id, casts it to the declared widget type and stores it in the activity's fields. It also
 * gives four of those views a debouncing click listener that forwards to the activity's single
 * onClick(View). Those four clickable views are also kept in this object's own fields so that
 * unbind() can detach their listeners later. Construct the binding once, after the content view
 * exists; unbind() may then run once, clearing every field it set and each listener, and any later
 * call throws.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class BBSSendActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). A null value is how unbind() detects a repeated
   * call.
   */
  private BBSSendActivity target;

  /**
   * Holds the back-image view only so unbind() can remove its click listener. The three view
   * fields below serve the same purpose for their views.
   */
  private View view2131231680;

  private View view2131232021;

  private View view2131231761;

  private View view2131231216;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs or the required lookups fail.
   */
  public BBSSendActivity_ViewBinding(BBSSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds views found under source. findRequiredView throws if an id is absent, and castView
   * throws if the view is not of the named type. The quoted string names the field (and method) in
   * that error message.
   */
  public BBSSendActivity_ViewBinding(final BBSSendActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image, "field 'toolbarBackImage' and method 'onClick'");
    target.toolbarBackImage = Utils.castView(view, R.id.toolbar_back_image, "field 'toolbarBackImage'", AppCompatTextView.class);
    view2131231680 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same onClick, so the activity has to tell the clicked views
        // apart by their ids.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", AppCompatTextView.class);
    view2131232021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_type, "field 'tvBtnType' and method 'onClick'");
    // Unlike the other clickable views, this one is cast to AppCompatCheckBox, so the layout must
    // declare a check box (or subclass) under this id.
    target.tvBtnType = Utils.castView(view, R.id.tv_btn_type, "field 'tvBtnType'", AppCompatCheckBox.class);
    view2131231761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.conHeadSend = Utils.findRequiredViewAsType(source, R.id.con_head_send, "field 'conHeadSend'", ConstraintLayout.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", AppCompatEditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", AppCompatEditText.class);
    // Kept as a plain View with no cast, so any widget type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.conCamera = Utils.findRequiredViewAsType(source, R.id.con_camera, "field 'conCamera'", ConstraintLayout.class);
    target.tvHiddenTitle = Utils.findRequiredViewAsType(source, R.id.tv_hidden_title, "field 'tvHiddenTitle'", AppCompatTextView.class);
    target.ivImgs = Utils.findRequiredViewAsType(source, R.id.iv_imgs, "field 'ivImgs'", AppCompatImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", AppCompatImageView.class);
    target.conHiddenTitle = Utils.findRequiredViewAsType(source, R.id.con_hidden_title, "field 'conHiddenTitle'", ConstraintLayout.class);
    target.tvCulture = Utils.findRequiredViewAsType(source, R.id.tv_culture, "field 'tvCulture'", AppCompatTextView.class);
    target.tvHorizontalAlliance = Utils.findRequiredViewAsType(source, R.id.tv_horizontal_alliance, "field 'tvHorizontalAlliance'", AppCompatTextView.class);
    target.conSendType = Utils.findRequiredViewAsType(source, R.id.con_send_type, "field 'conSendType'", ConstraintLayout.class);
    target.edTitleNext = Utils.findRequiredViewAsType(source, R.id.ed_title_next, "field 'edTitleNext'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    BBSSendActivity target = this.target;
    // A second unbind() finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbarBackImage = null;
    target.tvSend = null;
    target.clBottom = null;
    target.toolbar = null;
    target.tvBtnType = null;
    target.conHeadSend = null;
    target.edTitle = null;
    target.edContent = null;
    target.line = null;
    target.conCamera = null;
    target.tvHiddenTitle = null;
    target.ivImgs = null;
    target.ivTag = null;
    target.conHiddenTitle = null;
    target.tvCulture = null;
    target.tvHorizontalAlliance = null;
    target.conSendType = null;
    target.edTitleNext = null;
    target.ivImg = null;
    target.ivAdd = null;

    // Listeners are removed through the stored view references, because the matching activity
    // fields were nulled just above.
    view2131231680.setOnClickListener(null);
    view2131231680 = null;
    view2131232021.setOnClickListener(null);
    view2131232021 = null;
    view2131231761.setOnClickListener(null);
    view2131231761 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
  }
}
