/*
 * Looks up the fragment's recycler and refreshLayout by id in the source view and assigns them,
 * failing fast if either is missing or of another type. unbind releases both fields and the
 * target, and can be called successfully only once.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class DownLoadSoftWareFragment_ViewBinding implements Unbinder {
  private DownLoadSoftWareFragment target;

  public DownLoadSoftWareFragment_ViewBinding(DownLoadSoftWareFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DownLoadSoftWareFragment target = this.target;
    // Guards against double unbinding: target is nulled right after this check, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
