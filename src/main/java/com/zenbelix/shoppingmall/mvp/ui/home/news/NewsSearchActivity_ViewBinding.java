/*
 * Assigns NewsSearchActivity's eight annotated view fields from a root view and clears them again
 * in unbind. It attaches no listeners, so unbind only has to null the fields and drop its
 * reference to the activity.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class NewsSearchActivity_ViewBinding implements Unbinder {
  private NewsSearchActivity target;

  @UiThread
  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    // Uses the window's decor view as the root, which must already hold the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSearchActivity_ViewBinding(NewsSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so a layout change
    // that drops one of these views fails here when binding runs, not later when the field is
    // used.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AppCompatEditText.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", AppCompatImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ConstraintLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", AppCompatTextView.class);
    target.toolbarRightTextSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_result_title, "field 'tvSearchResultTitle'", AppCompatTextView.class);
    target.tvSearchResultAttention = Utils.findRequiredViewAsType(source, R.id.tv_search_result_attention, "field 'tvSearchResultAttention'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NewsSearchActivity target = this.target;
    // Guards against a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views once unbind has run.
    target.tvSearch = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarRightText = null;
    target.toolbarRightTextSearch = null;
    target.toolbar = null;
    target.tvSearchResultTitle = null;
    target.tvSearchResultAttention = null;
  }
}
