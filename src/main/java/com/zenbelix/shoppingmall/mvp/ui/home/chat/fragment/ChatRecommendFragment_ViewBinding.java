// Generated code from Butter Knife. Do not modify!
package com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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
public class ChatRecommendFragment_ViewBinding implements Unbinder {
  private ChatRecommendFragment target;

  @UiThread
  public ChatRecommendFragment_ViewBinding(ChatRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the layout has no view with
    // that id, or if the view is of another type. So the fragment never receives a null recycler
    // or refreshLayout.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecommendFragment target = this.target;
    // A second unbind throws here, because target is cleared first. The fields are then nulled so
    // the fragment holds no views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
