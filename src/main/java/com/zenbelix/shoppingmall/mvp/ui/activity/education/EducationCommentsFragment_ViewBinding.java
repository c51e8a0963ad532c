/*
 * Looks up the fragment's recycler and refreshLayout views by id in the inflated layout and
 * assigns them to its fields; unbind clears them again.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class EducationCommentsFragment_ViewBinding implements Unbinder {
  private EducationCommentsFragment target;

  @UiThread
  public EducationCommentsFragment_ViewBinding(EducationCommentsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or its view is not of the given class; the
    // quoted text names the field in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EducationCommentsFragment target = this.target;
    // Unbinding can happen only once, because the target is nulled below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
