/*
 * Connects an AllianceSelectFragment to the views of its layout. The constructor looks up seven
 * views in the given root by id, casts each to its expected type and stores it in the matching
 * fragment field. unbind sets those same fields back to null and drops the fragment reference.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;
import com.youth.banner.Banner;

public class AllianceSelectFragment_ViewBinding implements Unbinder {
  private AllianceSelectFragment target;

  public AllianceSelectFragment_ViewBinding(AllianceSelectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", AppCompatTextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", AppCompatTextView.class);
    target.rvRecommendContent = Utils.findRequiredViewAsType(source, R.id.rv_recommend_content, "field 'rvRecommendContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllianceSelectFragment target = this.target;
    // A second unbind is an error rather than a no-op, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvFilter = null;
    target.rvContent = null;
    target.llFilter = null;
    target.tvRecommend = null;
    target.rvRecommendContent = null;
    target.refreshLayout = null;
  }
}
