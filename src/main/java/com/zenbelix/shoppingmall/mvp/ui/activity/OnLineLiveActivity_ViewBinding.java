/*
 * Binds the views of an online-live screen's layout to fields of an OnLineLiveActivity and wires
 * four of them to the activity's shared OnClick handler, using Butterknife's helper utilities. The
 * constructor looks up each view by resource id and assigns it to the activity. unbind later
 * reverses that by clearing every field and detaching the four click listeners. A binding object
 * is meant to be bound once and unbound at most once.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.tablayout.SlidingTabLayout;

public class OnLineLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here marks bindings as already
   * released.
   */
  private OnLineLiveActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners; views with no click handler
   * need no such reference.
   */
  private View iconFullScreenView;

  private View iconCheckLiveView;

  private View backView;

  private View tvSureView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public OnLineLiveActivity_ViewBinding(OnLineLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field if the id is absent
   * from source or the view has an incompatible type, so a layout change surfaces here rather than
   * as a later null.
   */
  public OnLineLiveActivity_ViewBinding(final OnLineLiveActivity target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    target.conBackground = Utils.findRequiredViewAsType(source, R.id.con_background, "field 'conBackground'", ConstraintLayout.class);
    target.livePlayer = Utils.findRequiredViewAsType(source, R.id.live_player, "field 'livePlayer'", FrameLayout.class);
    // Clickable views are found and cast in two steps because the untyped view is also needed for
    // the listener and for the stored reference.
    view = Utils.findRequiredView(source, R.id.icon_full_screen, "field 'iconFullScreen' and method 'OnClick'");
    target.iconFullScreen = Utils.castView(view, R.id.icon_full_screen, "field 'iconFullScreen'", LinearLayout.class);
    iconFullScreenView = view;
    // Butterknife's debouncing listener ignores further clicks until a re-enable step it posts to
    // the main thread has run, which limits rapid double taps from firing OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share one handler and pass the clicked view, so OnClick must
        // tell them apart, for example by the view's id.
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_check_live, "field 'iconCheckLive' and method 'OnClick'");
    target.iconCheckLive = Utils.castView(view, R.id.icon_check_live, "field 'iconCheckLive'", LinearLayout.class);
    iconCheckLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.conHeadAudio = Utils.findRequiredViewAsType(source, R.id.con_head_audio, "field 'conHeadAudio'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVideoType = Utils.findRequiredViewAsType(source, R.id.tv_video_type, "field 'tvVideoType'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", AppCompatTextView.class);
    target.tvPeriodTime = Utils.findRequiredViewAsType(source, R.id.tv_period_time, "field 'tvPeriodTime'", AppCompatTextView.class);
    target.conDescribe = Utils.findRequiredViewAsType(source, R.id.con_describe, "field 'conDescribe'", ConstraintLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AppCompatEditText.class);
    // The confirm text view is the last clickable view; its lookup order relative to the others
    // does not matter since each lookup is independent.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'OnClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.conBottomComments = Utils.findRequiredViewAsType(source, R.id.con_bottom_comments, "field 'conBottomComments'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnLineLiveActivity target = this.target;
    // Calling unbind a second time fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity even though the local
    // copy is still used below.
    this.target = null;

    // Nulling the activity's fields releases the view hierarchy; any code touching these fields
    // after unbind will see null.
    target.ivImg = null;
    target.text = null;
    target.conBackground = null;
    target.livePlayer = null;
    target.iconFullScreen = null;
    target.iconCheckLive = null;
    target.conHeadAudio = null;
    target.back = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.tvVideoType = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tvMoneyNumber = null;
    target.tvPeriodTime = null;
    target.conDescribe = null;
    target.tab = null;
    target.viewPager = null;
    target.etContent = null;
    target.tvSure = null;
    target.conBottomComments = null;

    // These references are never null at this point because the constructor assigns all four
    // before returning, and removing the listeners drops their hold on the activity.
    iconFullScreenView.setOnClickListener(null);
    iconFullScreenView = null;
    iconCheckLiveView.setOnClickListener(null);
    iconCheckLiveView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
