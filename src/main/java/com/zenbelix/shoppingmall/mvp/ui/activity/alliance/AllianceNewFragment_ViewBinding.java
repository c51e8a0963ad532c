/*
 * Binds an AllianceNewFragment's recycler and refreshLayout fields to views found by id in the
 * inflated layout, and clears both fields on unbind. findRequiredViewAsType fails when a required
 * id is missing, and its message names the field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class AllianceNewFragment_ViewBinding implements Unbinder {
  private AllianceNewFragment target;

  public AllianceNewFragment_ViewBinding(AllianceNewFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllianceNewFragment target = this.target;
    // The target is cleared below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
