/*
 * Connects a HorizontalAllianceFragment to the views of its inflated layout. The constructor looks
 * up each id under source, casts it to the expected widget type and stores it in the fragment's
 * fields. For the nine clickable views it also attaches a debouncing listener that forwards every
 * click to target.onClick. References to those clickable views are kept here so that unbind can
 * later detach the listeners and clear every field. Call unbind exactly once after construction,
 * because a second call throws IllegalStateException.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;
import com.youth.banner.Banner;

public class HorizontalAllianceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null means the bindings have already been cleared.
   */
  private HorizontalAllianceFragment target;

  /**
   * This and the other View fields below exist only for clickable views, so unbind can remove
   * their listeners after the fragment's own fields are nulled.
   */
  private View tvSearchView;

  private View ivSearchImgView;

  private View tvBtnThingView;

  private View ivImgLeftView;

  private View ivImgRightView;

  private View tvBtnNewThingView;

  private View ivImgLeftNewView;

  private View ivImgRightNewView;

  private View ivMessageView;

  /**
   * Every lookup is required. A missing id or a view of the wrong type stops binding with an error
   * that uses the quoted field or method description. Fields assigned before the failure stay set.
   */
  public HorizontalAllianceFragment_ViewBinding(HorizontalAllianceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    // Each listener captures target and sends it the clicked view. Because all nine share a single
    // onClick, the fragment has to tell them apart by the view's id. The debouncing base class
    // drops a click that arrives while another click from any such listener is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_img, "field 'ivSearchImg' and method 'onClick'");
    target.ivSearchImg = Utils.castView(view, R.id.iv_search_img, "field 'ivSearchImg'", AppCompatImageView.class);
    ivSearchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click binding are found and cast in one call, and no extra reference is kept
    // for them.
    target.toolbarCon = Utils.findRequiredViewAsType(source, R.id.toolbar_con, "field 'toolbarCon'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitleDay = Utils.findRequiredViewAsType(source, R.id.tv_title_day, "field 'tvTitleDay'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_thing, "field 'tvBtnThing' and method 'onClick'");
    target.tvBtnThing = Utils.castView(view, R.id.tv_btn_thing, "field 'tvBtnThing'", AppCompatTextView.class);
    tvBtnThingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_left, "field 'ivImgLeft' and method 'onClick'");
    target.ivImgLeft = Utils.castView(view, R.id.iv_img_left, "field 'ivImgLeft'", AppCompatImageView.class);
    ivImgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_right, "field 'ivImgRight' and method 'onClick'");
    target.ivImgRight = Utils.castView(view, R.id.iv_img_right, "field 'ivImgRight'", AppCompatImageView.class);
    ivImgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.conLeft = Utils.findRequiredViewAsType(source, R.id.con_left, "field 'conLeft'", ConstraintLayout.class);
    target.tvTitleNew = Utils.findRequiredViewAsType(source, R.id.tv_title_new, "field 'tvTitleNew'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_new_thing, "field 'tvBtnNewThing' and method 'onClick'");
    target.tvBtnNewThing = Utils.castView(view, R.id.tv_btn_new_thing, "field 'tvBtnNewThing'", AppCompatTextView.class);
    tvBtnNewThingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_left_new, "field 'ivImgLeftNew' and method 'onClick'");
    target.ivImgLeftNew = Utils.castView(view, R.id.iv_img_left_new, "field 'ivImgLeftNew'", AppCompatImageView.class);
    ivImgLeftNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_right_new, "field 'ivImgRightNew' and method 'onClick'");
    target.ivImgRightNew = Utils.castView(view, R.id.iv_img_right_new, "field 'ivImgRightNew'", AppCompatImageView.class);
    ivImgRightNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.conRight = Utils.findRequiredViewAsType(source, R.id.con_right, "field 'conRight'", ConstraintLayout.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvHeadMenu = Utils.findRequiredViewAsType(source, R.id.rv_head_menu, "field 'rvHeadMenu'", RecyclerView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", AppCompatTextView.class);
    // iv_message is bound only for its click and has no field on the fragment. ivMessageView is
    // therefore the only reference kept, and unbind only removes its listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the fragment reference and clears the field before any other work. A repeated unbind
    // then fails at the null check instead of touching views again.
    HorizontalAllianceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field on the fragment is null. Code in the fragment that runs after
    // unbind must not use these fields without checking them.
    target.tvSearch = null;
    target.ivSearchImg = null;
    target.toolbarCon = null;
    target.toolbar = null;
    target.banner = null;
    target.tvTitleDay = null;
    target.tvBtnThing = null;
    target.ivImgLeft = null;
    target.ivImgRight = null;
    target.conLeft = null;
    target.tvTitleNew = null;
    target.tvBtnNewThing = null;
    target.ivImgLeftNew = null;
    target.ivImgRightNew = null;
    target.conRight = null;
    target.rvMenu = null;
    target.rvContent = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.rvHeadMenu = null;
    target.tvCarNumber = null;

    // Removing each listener breaks the link from the view back to the fragment that the captured
    // target creates. Clearing the local references then lets this binding drop the views as well.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivSearchImgView.setOnClickListener(null);
    ivSearchImgView = null;
    tvBtnThingView.setOnClickListener(null);
    tvBtnThingView = null;
    ivImgLeftView.setOnClickListener(null);
    ivImgLeftView = null;
    ivImgRightView.setOnClickListener(null);
    ivImgRightView = null;
    tvBtnNewThingView.setOnClickListener(null);
    tvBtnNewThingView = null;
    ivImgLeftNewView.setOnClickListener(null);
    ivImgLeftNewView = null;
    ivImgRightNewView.setOnClickListener(null);
    ivImgRightNewView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
