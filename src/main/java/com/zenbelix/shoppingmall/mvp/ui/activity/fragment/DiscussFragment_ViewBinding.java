/*
 * Binds DiscussFragment.rvContent to the RecyclerView with id rv_content and throws if that view
 * is missing or of another type. unbind sets the field to null and throws IllegalStateException on
 * a second call.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class DiscussFragment_ViewBinding implements Unbinder {
  private DiscussFragment target;

  public DiscussFragment_ViewBinding(DiscussFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscussFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
