/*
 * Connects a MineSubscribeFragment's layout views to its fields, and sends clicks on tv_delete and
 * cb_all to its onclick method, which tells them apart by view id. Utils looks up each required
 * view and casts it to the field's type. The description strings are used only in the error Utils
 * raises when a view is missing or has the wrong type. The two clickable views are kept here so
 * unbind can remove their listeners after nulling the fragment's fields. Calling unbind a second
 * time throws IllegalStateException.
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

public class MineSubscribeFragment_ViewBinding implements Unbinder {
  private MineSubscribeFragment target;

  private View tvDeleteView;

  private View cbAllView;

  @UiThread
  public MineSubscribeFragment_ViewBinding(final MineSubscribeFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onclick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one double tap on delete sends
    // a single delete request.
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
    MineSubscribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind fail at the check above.
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.tvDelete = null;
    target.conDelete = null;
    target.cbAll = null;

    // The stored views are used because the fragment's own references were nulled just above.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
  }
}
