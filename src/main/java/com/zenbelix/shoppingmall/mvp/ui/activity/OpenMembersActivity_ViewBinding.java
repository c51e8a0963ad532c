// Generated code from Butter Knife. Do not modify!
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.MyScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Written in the form ButterKnife 10.2.3 generates it (the build runs no annotation processor).
 */
public class OpenMembersActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, and a null value marks the binding as already
   * released.
   */
  private OpenMembersActivity target;

  /**
   * Holds the pay view so that unbind can remove the click listener set on it.
   */
  private View view7f090253;

  @UiThread
  public OpenMembersActivity_ViewBinding(OpenMembersActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenMembersActivity_ViewBinding(final OpenMembersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing from the layout or
    // the view has a different type. The description string is the text used in that message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", AppCompatImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", AppCompatTextView.class);
    target.tvCombinedNumber = Utils.findRequiredViewAsType(source, R.id.tv_combined_number, "field 'tvCombinedNumber'", AppCompatTextView.class);
    target.tvCombinedDescribe = Utils.findRequiredViewAsType(source, R.id.tv_combined_describe, "field 'tvCombinedDescribe'", AppCompatTextView.class);
    target.tvBlackNumber = Utils.findRequiredViewAsType(source, R.id.tv_black_number, "field 'tvBlackNumber'", AppCompatTextView.class);
    target.tvBlackDescribe = Utils.findRequiredViewAsType(source, R.id.tv_black_describe, "field 'tvBlackDescribe'", AppCompatTextView.class);
    target.tvGoldNumber = Utils.findRequiredViewAsType(source, R.id.tv_gold_number, "field 'tvGoldNumber'", AppCompatTextView.class);
    target.tvGoldDescribe = Utils.findRequiredViewAsType(source, R.id.tv_gold_describe, "field 'tvGoldDescribe'", AppCompatTextView.class);
    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
    // tv_pay is looked up once and serves both the field and the click handler, which is why its
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", AppCompatTextView.class);
    view7f090253 = view;
    // Clicks go to target.onClick through a debouncing listener, which drops a click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMembersBackground = Utils.findRequiredViewAsType(source, R.id.iv_members_background, "field 'ivMembersBackground'", AppCompatImageView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", AppCompatTextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", AppCompatTextView.class);
    target.tvCombined = Utils.findRequiredViewAsType(source, R.id.tv_combined, "field 'tvCombined'", AppCompatTextView.class);
    // scrollView must be the app's MyScrollView; a plain ScrollView at that id would fail the type
    // check and throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.conBlack = Utils.findRequiredViewAsType(source, R.id.con_black, "field 'conBlack'", ConstraintLayout.class);
    target.conGold = Utils.findRequiredViewAsType(source, R.id.con_gold, "field 'conGold'", ConstraintLayout.class);
    target.llBlack = Utils.findRequiredViewAsType(source, R.id.ll_black, "field 'llBlack'", LinearLayout.class);
    target.llGold = Utils.findRequiredViewAsType(source, R.id.ll_gold, "field 'llGold'", LinearLayout.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
  }

  /**
   * Subclasses that override unbind must call this method. It can run only once: a second call
   * finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so that the activity holds no views after unbind.
    target.toolbarBack = null;
    target.toolbarBackImage = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.ivUserImg = null;
    target.tvUserName = null;
    target.tvUserTime = null;
    target.tvCombinedNumber = null;
    target.tvCombinedDescribe = null;
    target.tvBlackNumber = null;
    target.tvBlackDescribe = null;
    target.tvGoldNumber = null;
    target.tvGoldDescribe = null;
    target.rvPayType = null;
    target.tvPay = null;
    target.ivMembersBackground = null;
    target.tvBlack = null;
    target.tvGold = null;
    target.tvCombined = null;
    target.scrollView = null;
    target.conBlack = null;
    target.conGold = null;
    target.llBlack = null;
    target.llGold = null;
    target.llMenuSearch = null;
    target.llMenuEdit = null;
    target.toolbarRightMenuImg = null;

    // Removing the listener drops the pay view's reference to the activity; the view field itself
    // is cleared last.
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
  }
}
