/*
 * Connects a MineSendFragment's layout views to the fragment's fields, and sends clicks on the
 * delete text and the select-all checkbox to its onclick method. The constructor finds each
 * required view in the source view and casts it to the field's type. It also keeps the two
 * clickable views so unbind can remove their listeners later. unbind clears the fragment's view
 * fields and those listeners. A second unbind throws IllegalStateException, because target is
 * already null.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class MineSendFragment_ViewBinding implements Unbinder {
  private MineSendFragment target;

  /**
   * Held only so unbind can remove this view's click listener; the typed reference lives on the
   * fragment.
   */
  private View tvDeleteView;

  private View cbAllView;

  @UiThread
  public MineSendFragment_ViewBinding(final MineSendFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onclick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches onclick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.conDelete = Utils.findRequiredViewAsType(source, R.id.con_delete, "field 'conDelete'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onclick'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", AppCompatCheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind fail at the check above.
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.tvDelete = null;
    target.conDelete = null;
    target.cbAll = null;

    // The stored views are used here because the fragment's own references were nulled just above.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
  }
}
