/*
 * Connects the daily-specials fragment's list and refresh layout to the views with those ids,
 * throwing if either is missing or has another type. unbind nulls both fields and may run only
 * once.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class AllianceDayFragment_ViewBinding implements Unbinder {
  private AllianceDayFragment target;

  public AllianceDayFragment_ViewBinding(AllianceDayFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllianceDayFragment target = this.target;
    // Calling unbind twice throws because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
