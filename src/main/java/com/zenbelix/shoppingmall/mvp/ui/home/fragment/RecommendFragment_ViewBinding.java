/*
 * Binds the fragment's annotated view fields to views found by id in an inflated layout, using
 * Butter Knife. The constructor looks up and casts each of the eight views and assigns it to its
 * field. unbind clears all eight fields and the target reference, and can run only once.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.transformerslayout.TransformersLayout;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Each lookup finds its id in source and casts the view to the field's type; the quoted name
   * identifies the field if that lookup fails.
   */
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'banner'", Banner.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", TransformersLayout.class);
    target.conBtn = Utils.findRequiredViewAsType(source, R.id.con_btn, "field 'conBtn'", ConstraintLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", AppCompatTextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind call throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvContent = null;
    target.llContent = null;
    target.conBtn = null;
    target.tvRecommend = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.refreshLayout = null;
  }
}
