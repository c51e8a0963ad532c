/*
 * Binds the fragment's recycler and refreshLayout fields to views looked up by id in the inflated
 * layout, and clears them again in unbind.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class DownLoadUtilFragment_ViewBinding implements Unbinder {
  private DownLoadUtilFragment target;


  @UiThread
  public DownLoadUtilFragment_ViewBinding(DownLoadUtilFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type, and the quoted field name appears
    // in the error message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadUtilFragment target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
