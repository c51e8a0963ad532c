/*
 * Binds the same seventeen view IDs and field types as the BBS binding class, here onto a
 * WebDetailNewActivity, and clears them again on unbind(). Views are located under one root, cast
 * to each field's type and assigned directly into the activity, so those fields must be at least
 * package-visible. After unbind() the binding is spent and cannot be reused.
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

public class WebDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null value is the only record that the bindings
   * were cleared.
   */
  private WebDetailNewActivity target;

  public WebDetailNewActivity_ViewBinding(WebDetailNewActivity target) {
    // Searches from the window's decor view, which contains the layout only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public WebDetailNewActivity_ViewBinding(WebDetailNewActivity target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, makes Utils throw an IllegalStateException
    // carrying the quoted field text. Fields before the failing one stay assigned, and later ones
    // stay unset.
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
    // The view under iv_zan must be an AppCompatCheckBox, as must cb_star above; a plain image
    // view there would fail the type check.
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", AppCompatCheckBox.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", AppCompatTextView.class);
    target.conBottomComments = Utils.findRequiredViewAsType(source, R.id.con_bottom_comments, "field 'conBottomComments'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WebDetailNewActivity target = this.target;
    // A second unbind() finds target null, because the first call cleared it before touching any
    // fields, and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the old views, so any code that reads them
    // afterwards sees null.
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
