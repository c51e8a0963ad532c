// Generated code from Butter Knife. Do not modify!
package com.zenbelix.shoppingmall.mvp.ui.home.news.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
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
public class NewsCenterSortFragment_ViewBinding implements Unbinder {
  private NewsCenterSortFragment target;

  /**
   * Runs on the UI thread with the fragment's root view as source. All three fields are set before
   * the constructor returns.
   */
  @UiThread
  public NewsCenterSortFragment_ViewBinding(NewsCenterSortFragment target, View source) {
    this.target = target;

    // These are required lookups: a missing id, or a view of the wrong type, throws an
    // IllegalStateException naming the field. So rvContent, refreshLayout and tvTitle are never
    // left null after binding.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCenterSortFragment target = this.target;
    // A second unbind throws here, because target is nulled before the fields. The three view
    // fields are then cleared so the fragment holds no views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
    target.tvTitle = null;
  }
}
