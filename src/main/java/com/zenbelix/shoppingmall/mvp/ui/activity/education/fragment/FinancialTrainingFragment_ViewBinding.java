// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Written in the form ButterKnife 10.2.3 generates it (the build runs no annotation processor).
 */
public class FinancialTrainingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so that a second call is rejected.
   */
  private FinancialTrainingFragment target;

  @UiThread
  public FinancialTrainingFragment_ViewBinding(FinancialTrainingFragment target, View source) {
    // Views are searched only under source. Each must exist there with the stated type, or
    // findRequiredViewAsType throws IllegalStateException naming the field.
    this.target = target;

    target.tvForms = Utils.findRequiredViewAsType(source, R.id.tv_forms, "field 'tvForms'", AppCompatTextView.class);
    target.recyclerForms = Utils.findRequiredViewAsType(source, R.id.recycler_forms, "field 'recyclerForms'", RecyclerView.class);
    target.conForm = Utils.findRequiredViewAsType(source, R.id.con_form, "field 'conForm'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialTrainingFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbind; using them afterwards
    // gives a NullPointerException.
    target.tvForms = null;
    target.recyclerForms = null;
    target.conForm = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
