/*
 * Binds each annotated view field of the activity to the view with the matching id, and clears
 * those fields again. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up every id under the given root. ButterKnife's required lookups
 * throw when a view is missing or has the wrong class, and the message names the field, so a
 * layout without one of these ids fails right away instead of leaving a null field. unbind
 * releases the activity and sets every field back to null. It works only once: a second call
 * throws.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.CustomNestedScrollWebView;

public class KnowledgeSuperMarketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings are already cleared.
   */
  private KnowledgeSuperMarketDetailActivity target;

  public KnowledgeSuperMarketDetailActivity_ViewBinding(KnowledgeSuperMarketDetailActivity target) {
    // Searches the whole window, which includes the toolbar and the app bar as well as the content
    // area.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeSuperMarketDetailActivity_ViewBinding(KnowledgeSuperMarketDetailActivity target,
      View source) {
    this.target = target;

    // Each type-checked lookup casts the found view to the field's declared class.
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", AppCompatImageView.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", AppCompatTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleDescribe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tvTitleDescribe'", AppCompatTextView.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    // The divider fields are declared as plain View, so they are looked up without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvDescribeTitle = Utils.findRequiredViewAsType(source, R.id.tv_describe_title, "field 'tvDescribeTitle'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomNestedScrollWebView.class);
    target.tvCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tv_comments_title, "field 'tvCommentsTitle'", AppCompatTextView.class);
    target.tvCommentsGood = Utils.findRequiredViewAsType(source, R.id.tv_comments_good, "field 'tvCommentsGood'", AppCompatTextView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", AppCompatTextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", AppCompatTextView.class);
    target.conHeadTitle = Utils.findRequiredViewAsType(source, R.id.con_head_title, "field 'conHeadTitle'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", AppCompatTextView.class);
    target.conBottomComments = Utils.findRequiredViewAsType(source, R.id.con_bottom_comments, "field 'conBottomComments'", ConstraintLayout.class);
    // The two tab underline views are also plain Views; the app-bar listener toggles their
    // selected state.
    target.lineDetail = Utils.findRequiredView(source, R.id.line_detail, "field 'lineDetail'");
    target.lineComments = Utils.findRequiredView(source, R.id.line_comments, "field 'lineComments'");
  }

  @Override
  public void unbind() {
    KnowledgeSuperMarketDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise find no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call hits the guard above.
    this.target = null;

    // Nulling each field stops the activity from holding on to its views after unbind, and any
    // later use of a field fails.
    target.parallax = null;
    target.tvMoneyUnit = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.tvTitleDescribe = null;
    target.conContent = null;
    target.line = null;
    target.tvDescribeTitle = null;
    target.webView = null;
    target.tvCommentsTitle = null;
    target.tvCommentsGood = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.tvDetail = null;
    target.tvComments = null;
    target.conHeadTitle = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.rvContent = null;
    target.refreshLayout = null;
    target.tvSure = null;
    target.tvBuy = null;
    target.conBottomComments = null;
    target.lineDetail = null;
    target.lineComments = null;
  }
}
