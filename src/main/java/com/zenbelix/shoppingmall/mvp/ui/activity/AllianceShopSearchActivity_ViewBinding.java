/*
 * Binds AllianceShopSearchActivity's fields to views found by id under a root view, and forwards
 * three kinds of click to the activity's onClick. Every lookup is required: a missing id or a
 * different view type makes construction throw. unbind undoes all of it. It nulls the activity's
 * fields, detaches the three listeners and clears target, so it succeeds only once.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

/**
 * Binds the search page's views. toolbar_right_text_search, iv_delete and ll_more get click listeners.
 */
public class AllianceShopSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later calls use to detect that bindings were already cleared.
   */
  private AllianceShopSearchActivity target;

  /**
   * This and the two fields below keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View toolbarRightTextSearchView;

  private View ivDeleteView;

  private View llMoreView;

  public AllianceShopSearchActivity_ViewBinding(AllianceShopSearchActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllianceShopSearchActivity_ViewBinding(final AllianceShopSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Here tv_search must be an AppCompatEditText and gets no click listener; the activity reacts
    // to its editor action instead. A layout holding another type under this id makes this call
    // throw.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AppCompatEditText.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", AppCompatImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ConstraintLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch' and method 'onClick'");
    target.toolbarRightTextSearch = Utils.castView(view, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch'", AppCompatTextView.class);
    toolbarRightTextSearchView = view;
    // The debouncing listener ignores a repeat click that comes before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener goes to the same onClick, which switches on p0's id.
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", AppCompatImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener. Taps on history items go through the adapter's own item listener
    // set in initData.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllianceShopSearchActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarRightText = null;
    target.toolbarRightTextSearch = null;
    target.toolbar = null;
    target.tvHistory = null;
    target.ivDelete = null;
    target.rvContent = null;
    target.llMore = null;

    // Dropping the listeners releases the anonymous listeners, each of which captures the
    // activity.
    toolbarRightTextSearchView.setOnClickListener(null);
    toolbarRightTextSearchView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
