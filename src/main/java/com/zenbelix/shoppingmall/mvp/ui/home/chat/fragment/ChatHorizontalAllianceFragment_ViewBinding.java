/*
 * Looks up a ChatHorizontalAllianceFragment's recycler and refreshLayout in the given root view
 * and assigns them, and unbind sets them back to null. Binding must happen before the fragment
 * touches these fields, and unbind works only once per binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class ChatHorizontalAllianceFragment_ViewBinding implements Unbinder {
  private ChatHorizontalAllianceFragment target;

  @UiThread
  public ChatHorizontalAllianceFragment_ViewBinding(ChatHorizontalAllianceFragment target,
      View source) {
    this.target = target;

    // An exception is raised if no view has this id or it has another type; the quoted field name
    // identifies the field in that message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHorizontalAllianceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind finds null above and throws
    // IllegalStateException.
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
