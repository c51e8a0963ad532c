/*
 * Binds a ChatCultureFragment's recycler and refreshLayout fields to views found in an inflated
 * layout and clears them on unbind. The constructor must run before the fields are used, and
 * unbind may be called only once.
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

public class ChatCultureFragment_ViewBinding implements Unbinder {
  private ChatCultureFragment target;

  @UiThread
  public ChatCultureFragment_ViewBinding(ChatCultureFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type; the quoted field name
    // appears in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatCultureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
