/*
 * Binds the fragment's rvContent and refreshLayout fields to views found by id in the inflated
 * layout, and nulls them again on unbind. findRequiredViewAsType throws if a view is missing or
 * has another type, and the field name is given in its message.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class NewsCenterNewFragment_ViewBinding implements Unbinder {
  private NewsCenterNewFragment target;

  public NewsCenterNewFragment_ViewBinding(NewsCenterNewFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsCenterNewFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
