/*
 * Binds seventeen view fields of a WebDetailNewActivityBBS to views found by resource ID, and
 * clears them again. A constructor looks up each view under a root view, casts it to the field's
 * declared type and stores it directly into the activity, so those fields must not be private.
 * unbind() is the counterpart and may run only once; after it, the activity holds no view
 * references from this binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class WebDetailNewActivityBBS_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. unbind() sets it to null, and that is how a second
   * unbind() call is detected.
   */
  private WebDetailNewActivityBBS target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup below fails.
   */
  public WebDetailNewActivityBBS_ViewBinding(WebDetailNewActivityBBS target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an ID is absent under source, or the view found is not of
   * the given class, Butter Knife's Utils throws an IllegalStateException whose message includes
   * the quoted field text. Binding stops at the first failing field.
   */
  public WebDetailNewActivityBBS_ViewBinding(WebDetailNewActivityBBS target, View source) {
    this.target = target;

    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.edTalk = Utils.findRequiredViewAsType(source, R.id.ed_talk, "field 'edTalk'", AppCompatTextView.class);
    target.cbStar = Utils.findRequiredViewAsType(source, R.id.cb_star, "field 'cbStar'", AppCompatCheckBox.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", AppCompatImageView.class);
    // ivZan is bound as an AppCompatCheckBox, so the view with this ID must be that class or a
    // subclass, or the lookup fails.
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", AppCompatCheckBox.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", AppCompatTextView.class);
    target.conBottomComments = Utils.findRequiredViewAsType(source, R.id.con_bottom_comments, "field 'conBottomComments'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WebDetailNewActivityBBS target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so any later call lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released with their layout even while the
    // activity object is still reachable.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.recycler = null;
    target.edTalk = null;
    target.cbStar = null;
    target.ivStar = null;
    target.ivZan = null;
    target.tvZan = null;
    target.conBottomComments = null;
    target.refreshLayout = null;
  }
}
