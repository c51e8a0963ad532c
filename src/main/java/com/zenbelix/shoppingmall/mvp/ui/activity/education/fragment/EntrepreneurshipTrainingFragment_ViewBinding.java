/*
 * Ties EntrepreneurshipTrainingFragment's five @BindView fields to views in a given root view by
 * id, and clears them again when unbind is called. The constructor does all the lookups at once,
 * and unbind reverses them once.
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

public class EntrepreneurshipTrainingFragment_ViewBinding implements Unbinder {
  private EntrepreneurshipTrainingFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or the view has the wrong
   * type. The quoted field name is used in the error message.
   */
  @UiThread
  public EntrepreneurshipTrainingFragment_ViewBinding(EntrepreneurshipTrainingFragment target,
      View source) {
    this.target = target;

    target.tvForms = Utils.findRequiredViewAsType(source, R.id.tv_forms, "field 'tvForms'", AppCompatTextView.class);
    target.recyclerForms = Utils.findRequiredViewAsType(source, R.id.recycler_forms, "field 'recyclerForms'", RecyclerView.class);
    target.conForm = Utils.findRequiredViewAsType(source, R.id.con_form, "field 'conForm'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws IllegalStateException. target is cleared before the fields are nulled, so
   * a repeat call fails at the check instead of touching the fragment again.
   */
  @Override
  @CallSuper
  public void unbind() {
    EntrepreneurshipTrainingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForms = null;
    target.recyclerForms = null;
    target.conForm = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
