/*
 * Looks up the views of a members screen by resource id and assigns each one to the matching field
 * of a MyMembersActivity. It also routes clicks on the pay text and on the gold and black panels
 * to the activity's onClick. The constructor does every lookup at once. unbind later reverses this
 * by clearing the activity's fields and detaching the three click listeners, which is why those
 * three views are also held in fields of this binder.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.MyScrollView;

public class MyMembersActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is what makes a second
   * unbind call fail.
   */
  private MyMembersActivity target;

  /**
   * Held only so unbind can remove the click listener set on the pay view; conGoldView and
   * conBlackView do the same for the two panels.
   */
  private View tvPayView;

  private View conGoldView;

  private View conBlackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public MyMembersActivity_ViewBinding(MyMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws an IllegalStateException when the id is absent under
   * source, and castView throws when the view has another class. The quoted field text is used
   * only to build those error messages. One missing or retyped view in the layout therefore aborts
   * the binding, and fields assigned before it stay set.
   */
  public MyMembersActivity_ViewBinding(final MyMembersActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views: the raw view is found first, then cast for the
    // field, and the same reference receives the listener and is kept for unbind.
    View view;
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", AppCompatImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", AppCompatTextView.class);
    target.tvMembersName = Utils.findRequiredViewAsType(source, R.id.tv_members_name, "field 'tvMembersName'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvMembersType = Utils.findRequiredViewAsType(source, R.id.tv_members_type, "field 'tvMembersType'", AppCompatTextView.class);
    target.tvMembersNumber = Utils.findRequiredViewAsType(source, R.id.tv_members_number, "field 'tvMembersNumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", AppCompatTextView.class);
    tvPayView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once. All three listeners call the activity's single
    // onClick, which has to tell the pay view and the two panels apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.conVipBackground = Utils.findRequiredViewAsType(source, R.id.con_vip_background, "field 'conVipBackground'", ConstraintLayout.class);
    target.tvMembers = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tvMembers'", AppCompatTextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.con_gold, "field 'conGold' and method 'onClick'");
    target.conGold = Utils.castView(view, R.id.con_gold, "field 'conGold'", ConstraintLayout.class);
    conGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBlackTitle = Utils.findRequiredViewAsType(source, R.id.tv_black_title, "field 'tvBlackTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.con_black, "field 'conBlack' and method 'onClick'");
    target.conBlack = Utils.castView(view, R.id.con_black, "field 'conBlack'", ConstraintLayout.class);
    conBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayoutCompat.class);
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
    target.conMembersType = Utils.findRequiredViewAsType(source, R.id.con_members_type, "field 'conMembersType'", ConstraintLayout.class);
    target.tvMembersTypeBlack = Utils.findRequiredViewAsType(source, R.id.tv_members_type_black, "field 'tvMembersTypeBlack'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is nulled before anything is cleared. A
    // repeated call therefore fails at the check instead of calling setOnClickListener on view
    // fields that are already null.
    MyMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImg = null;
    target.tvUser = null;
    target.tvMembersName = null;
    target.tvTime = null;
    target.tvMembersType = null;
    target.tvMembersNumber = null;
    target.tvPay = null;
    target.conVipBackground = null;
    target.tvMembers = null;
    target.tvDescribe = null;
    target.tvTitle = null;
    target.conGold = null;
    target.tvBlackTitle = null;
    target.conBlack = null;
    target.llContent = null;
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
    target.conMembersType = null;
    target.tvMembersTypeBlack = null;

    // The anonymous listeners hold a reference to the activity, so they are removed from the views
    // here and not just dropped along with the view references.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    conGoldView.setOnClickListener(null);
    conGoldView = null;
    conBlackView.setOnClickListener(null);
    conBlackView = null;
  }
}
