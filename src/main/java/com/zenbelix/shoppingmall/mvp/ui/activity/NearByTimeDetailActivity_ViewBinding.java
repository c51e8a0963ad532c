/*
 * Connects a NearByTimeDetailActivity to its laid-out views. The two-argument constructor looks up
 * each required view by id under a root view and stores it in the matching activity field. It also
 * sends clicks on the sign text view to the activity's onClick. The one-argument constructor uses
 * the window's decor view as that root, so it only finds views once the activity's content is in
 * the window. unbind reverses all of this once: it nulls every field and removes the click
 * listener, and a second call throws because the target reference is already gone.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.WebView;
import com.zenbelix.shoppingmall.R;

public class NearByTimeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private NearByTimeDetailActivity target;

  /**
   * Kept apart from target.tvSign because unbind nulls the activity's field before it detaches
   * this view's listener.
   */
  private View tvSignView;

  public NearByTimeDetailActivity_ViewBinding(NearByTimeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearByTimeDetailActivity_ViewBinding(final NearByTimeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, when the id is missing from the
    // layout or the view is not of the given class. A layout change that drops or retypes a view
    // therefore fails here at bind time rather than as a later null pointer.
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", AppCompatImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", AppCompatTextView.class);
    // tv_sign needs both a field and a listener. It is looked up once untyped, cast for the field,
    // and kept for unbind, and the description names both uses so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", AppCompatTextView.class);
    tvSignView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables clicking,
    // so a fast double tap reaches onClick once; the clicked view is passed on so the activity can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", CollapsingToolbarLayout.class);
    // The field's type is the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so
    // the layout must declare that same class or the cast fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tv_comments_title, "field 'tvCommentsTitle'", AppCompatTextView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edTalk = Utils.findRequiredViewAsType(source, R.id.ed_talk, "field 'edTalk'", AppCompatTextView.class);
    target.cbStar = Utils.findRequiredViewAsType(source, R.id.cb_star, "field 'cbStar'", AppCompatCheckBox.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", AppCompatImageView.class);
    // Bound as AppCompatCheckBox, so the layout element with id iv_zan must be a check box.
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", AppCompatCheckBox.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", AppCompatTextView.class);
    target.conBottomComments = Utils.findRequiredViewAsType(source, R.id.con_bottom_comments, "field 'conBottomComments'", ConstraintLayout.class);
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NearByTimeDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the activity.
    this.target = null;

    // After these assignments any code in the activity that reads these fields sees null, so view
    // work must not run past unbind.
    target.parallax = null;
    target.header = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvContentTitle = null;
    target.tvSign = null;
    target.conContent = null;
    target.collapse = null;
    target.webView = null;
    target.tvCommentsTitle = null;
    target.rvComments = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.edTalk = null;
    target.cbStar = null;
    target.ivStar = null;
    target.ivZan = null;
    target.tvZan = null;
    target.conBottomComments = null;
    target.llWebview = null;

    // The listener is removed through the kept view because target.tvSign is already null; this
    // also drops the anonymous listener's reference to the activity.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
  }
}
