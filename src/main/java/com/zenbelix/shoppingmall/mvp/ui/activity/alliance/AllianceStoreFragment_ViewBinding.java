/*
 * Looks up the recycler and the refresh layout by id in the given root view, casts them and stores
 * them in the fragment's fields. unbind sets both fields back to null. The fragment's initData
 * reads both fields, so they must be set before it runs.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class AllianceStoreFragment_ViewBinding implements Unbinder {
  private AllianceStoreFragment target;

  public AllianceStoreFragment_ViewBinding(AllianceStoreFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllianceStoreFragment target = this.target;
    // Only the first unbind succeeds, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
