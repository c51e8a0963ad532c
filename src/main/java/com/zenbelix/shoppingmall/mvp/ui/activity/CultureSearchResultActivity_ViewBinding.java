/*
 * Binds the views of a CultureSearchResultActivity layout to its fields and wires the search text
 * button to the activity's onCLick method. The constructor looks up each id under a root view and
 * stores the result on the target. unbind reverses this by nulling every bound field and removing
 * the one click listener it added, and it may run only once per binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class CultureSearchResultActivity_ViewBinding implements Unbinder {
  private CultureSearchResultActivity target;

  /**
   * Kept only so unbind can detach the click listener from the search button.
   */
  private View view7f0803c6;

  @UiThread
  public CultureSearchResultActivity_ViewBinding(CultureSearchResultActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CultureSearchResultActivity_ViewBinding(final CultureSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AppCompatEditText.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", AppCompatImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ConstraintLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", AppCompatTextView.class);
    // The search button is looked up untyped first because the same view is needed three ways:
    // cast into the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch' and method 'onCLick'");
    target.toolbarRightTextSearch = Utils.castView(view, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch'", AppCompatTextView.class);
    view7f0803c6 = view;
    // Clicks are debounced before being forwarded to onCLick, so a second tap that comes before
    // the first has been handled is dropped instead of running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_result_title, "field 'tvSearchResultTitle'", AppCompatTextView.class);
    target.tvSearchResultAttention = Utils.findRequiredViewAsType(source, R.id.tv_search_result_attention, "field 'tvSearchResultAttention'", AppCompatTextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CultureSearchResultActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at once instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarRightText = null;
    target.toolbarRightTextSearch = null;
    target.toolbar = null;
    target.tvSearchResultTitle = null;
    target.tvSearchResultAttention = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // listener.
    view7f0803c6.setOnClickListener(null);
    view7f0803c6 = null;
  }
}
