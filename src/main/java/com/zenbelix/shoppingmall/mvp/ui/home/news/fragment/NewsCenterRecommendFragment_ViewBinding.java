/*
 * Binds the fragment's rvContent and refreshLayout fields to views looked up by id in the inflated
 * view, and nulls them again on unbind. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType throw with the field named in its message.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class NewsCenterRecommendFragment_ViewBinding implements Unbinder {
  private NewsCenterRecommendFragment target;

  public NewsCenterRecommendFragment_ViewBinding(NewsCenterRecommendFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsCenterRecommendFragment target = this.target;
    // Target is cleared on the first unbind, so a second call throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
