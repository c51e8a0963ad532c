/*
 * Assigns views found by resource id to the fields of a MyUnMembersActivity and clears them again
 * in unbind. Unlike the members binding, it attaches no click handlers, so unbind only resets
 * fields and this binder holds no view references of its own.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.MyScrollView;

public class MyUnMembersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while it is non-null, unbind may run.
   */
  private MyUnMembersActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  public MyUnMembersActivity_ViewBinding(MyUnMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another class, makes
   * findRequiredViewAsType throw an IllegalStateException that quotes the field description. The
   * binding then stops partway, with the earlier fields already assigned.
   */
  public MyUnMembersActivity_ViewBinding(MyUnMembersActivity target, View source) {
    this.target = target;

    // The class passed with each id must match the view declared in the layout; a mismatch there
    // shows up only at runtime, here.
    target.tvMembers = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tvMembers'", AppCompatTextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", AppCompatTextView.class);
    target.tvOrdinaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_title, "field 'tvOrdinaryTitle'", AppCompatTextView.class);
    target.conOrdinary = Utils.findRequiredViewAsType(source, R.id.con_ordinary, "field 'conOrdinary'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.conGold = Utils.findRequiredViewAsType(source, R.id.con_gold, "field 'conGold'", ConstraintLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayoutCompat.class);
    target.tvBlackTitle = Utils.findRequiredViewAsType(source, R.id.tv_black_title, "field 'tvBlackTitle'", AppCompatTextView.class);
    target.conBlack = Utils.findRequiredViewAsType(source, R.id.con_black, "field 'conBlack'", ConstraintLayout.class);
    target.llContentBlack = Utils.findRequiredViewAsType(source, R.id.ll_content_black, "field 'llContentBlack'", LinearLayoutCompat.class);
    target.tvMembersMoney = Utils.findRequiredViewAsType(source, R.id.tv_members_money, "field 'tvMembersMoney'", AppCompatTextView.class);
    target.tvMembersPay = Utils.findRequiredViewAsType(source, R.id.tv_members_pay, "field 'tvMembersPay'", AppCompatTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any field is cleared, so a
    // second unbind throws instead of clearing again.
    MyUnMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views are not touched, and reading any of
    // these fields after unbind yields null.
    target.tvMembers = null;
    target.tvDescribe = null;
    target.tvOrdinaryTitle = null;
    target.conOrdinary = null;
    target.tvTitle = null;
    target.conGold = null;
    target.llContent = null;
    target.tvBlackTitle = null;
    target.conBlack = null;
    target.llContentBlack = null;
    target.tvMembersMoney = null;
    target.tvMembersPay = null;
    target.scrollView = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
  }
}
