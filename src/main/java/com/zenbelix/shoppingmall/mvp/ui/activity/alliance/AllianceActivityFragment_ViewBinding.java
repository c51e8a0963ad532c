/*
 * Connects the activity fragment's six view fields to views in the inflated layout by id, and
 * clears them again in unbind. findRequiredViewAsType throws if an id is missing or the view has
 * another type, naming the field in the message. Unbinding is allowed once per binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class AllianceActivityFragment_ViewBinding implements Unbinder {
  private AllianceActivityFragment target;

  public AllianceActivityFragment_ViewBinding(AllianceActivityFragment target, View source) {
    this.target = target;

    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", AppCompatTextView.class);
    target.rvStudyCenter = Utils.findRequiredViewAsType(source, R.id.rv_study_center, "field 'rvStudyCenter'", RecyclerView.class);
    target.hsShop = Utils.findRequiredViewAsType(source, R.id.hs_shop, "field 'hsShop'", HorizontalScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllianceActivityFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so fragment code touching these views after that
    // point throws NullPointerException.
    target.tvTimeTitle = null;
    target.rvStudyCenter = null;
    target.hsShop = null;
    target.tvTitle = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
