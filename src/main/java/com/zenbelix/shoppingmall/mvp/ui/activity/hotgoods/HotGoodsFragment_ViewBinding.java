/*
 * Finds the recycler and refresh layout by id in the given root view and stores them on the
 * fragment's fields, failing if either view is absent or of another type. unbind clears them again
 * and may run once per binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.hotgoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class HotGoodsFragment_ViewBinding implements Unbinder {
  private HotGoodsFragment target;

  public HotGoodsFragment_ViewBinding(HotGoodsFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotGoodsFragment target = this.target;
    // The target is set to null on the first unbind, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
