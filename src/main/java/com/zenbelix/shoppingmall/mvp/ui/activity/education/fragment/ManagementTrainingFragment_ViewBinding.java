/*
 * Looks up five views by id in the fragment's inflated layout and stores them in its annotated
 * fields; unbind sets the same fields back to null so the fragment no longer holds those views.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class ManagementTrainingFragment_ViewBinding implements Unbinder {
  private ManagementTrainingFragment target;

  @UiThread
  public ManagementTrainingFragment_ViewBinding(ManagementTrainingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message.
    target.tvForms = Utils.findRequiredViewAsType(source, R.id.tv_forms, "field 'tvForms'", AppCompatTextView.class);
    target.recyclerForms = Utils.findRequiredViewAsType(source, R.id.recycler_forms, "field 'recyclerForms'", RecyclerView.class);
    target.conForm = Utils.findRequiredViewAsType(source, R.id.con_form, "field 'conForm'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTrainingFragment target = this.target;
    // A second unbind throws; target is nulled before the fields, so the bindings are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForms = null;
    target.recyclerForms = null;
    target.conForm = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
