/*
 * Binds the fragment's rvContent to the rv_content view found in the inflated layout, throwing if
 * that view is absent or is not a RecyclerView. unbind clears both the field and the stored
 * target.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class MembersFragment_ViewBinding implements Unbinder {
  private MembersFragment target;

  @UiThread
  public MembersFragment_ViewBinding(MembersFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
