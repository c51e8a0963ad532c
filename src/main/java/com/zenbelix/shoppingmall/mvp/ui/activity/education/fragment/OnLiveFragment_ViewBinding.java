/*
 * Looks up OnLiveFragment's RecyclerView and SmartRefreshLayout by id under the given root and
 * writes them into its fields. unbind nulls those fields and may run only once per binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class OnLiveFragment_ViewBinding implements Unbinder {
  private OnLiveFragment target;

  @UiThread
  public OnLiveFragment_ViewBinding(OnLiveFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnLiveFragment target = this.target;
    // target is nulled right after this check, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
