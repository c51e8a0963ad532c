/*
 * Connects an EducationVideoActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields, and routes the clicks of four text views to
 * the activity's single onClick. Those four clickable views are also kept here so that unbind can
 * later detach their listeners. unbind clears every bound field on the activity, then the
 * listeners, and a second call throws.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.zenbelix.shoppingmall.widget.TyVideoPlayer;

public class EducationVideoActivity_ViewBinding implements Unbinder {
  private EducationVideoActivity target;

  /**
   * This and the three fields below hold the raw clickable views, so unbind can still remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View tvBuyView;

  private View tvImmediatelyBugView;

  private View tvBtnToSeeView;

  private View tvBtnBugView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set, or the first
   * required lookup throws.
   */
  public EducationVideoActivity_ViewBinding(EducationVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so each view found must be one of its descendants.
   */
  public EducationVideoActivity_ViewBinding(final EducationVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent or the view is not of the given class. A layout missing any of these ids therefore
    // fails at bind time instead of later with a null.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", TyVideoPlayer.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    // Clickable views are found untyped first, so one View can be cast into the field and also
    // kept for unbind. The quoted text names the onClick method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", AppCompatTextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread handles its
    // next message, then forwards the clicked view. The same onClick serves all four views, with
    // that view as its only hint.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This anonymous listener captures the final target, so each view keeps the activity
        // reachable until unbind removes the listener.
        target.onClick(p0);
      }
    });
    target.conBackground = Utils.findRequiredViewAsType(source, R.id.con_background, "field 'conBackground'", ConstraintLayout.class);
    target.conHeadAudio = Utils.findRequiredViewAsType(source, R.id.con_head_audio, "field 'conHeadAudio'", ConstraintLayout.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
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
    target.tvOldMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_old_money_number, "field 'tvOldMoneyNumber'", AppCompatTextView.class);
    target.tvMoneyBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_buy_number, "field 'tvMoneyBuyNumber'", AppCompatTextView.class);
    // moneyLine and line are plain View fields, so they use the untyped lookup and need no cast.
    target.moneyLine = Utils.findRequiredView(source, R.id.money_line, "field 'moneyLine'");
    target.tvMoneyScore = Utils.findRequiredViewAsType(source, R.id.tv_money_score, "field 'tvMoneyScore'", AppCompatTextView.class);
    target.llMoneyBuyNumberScore = Utils.findRequiredViewAsType(source, R.id.ll_money_buy_number_score, "field 'llMoneyBuyNumberScore'", LinearLayout.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", AppCompatTextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.llBuyNumberScore = Utils.findRequiredViewAsType(source, R.id.ll_buy_number_score, "field 'llBuyNumberScore'", LinearLayout.class);
    target.conDescribe = Utils.findRequiredViewAsType(source, R.id.con_describe, "field 'conDescribe'", ConstraintLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Same find, cast, keep and listen sequence as tv_buy; the local view variable is reused for
    // each clickable id in turn.
    view = Utils.findRequiredView(source, R.id.tv_immediately_bug, "field 'tvImmediatelyBug' and method 'onClick'");
    target.tvImmediatelyBug = Utils.castView(view, R.id.tv_immediately_bug, "field 'tvImmediatelyBug'", AppCompatTextView.class);
    tvImmediatelyBugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_to_see, "field 'tvBtnToSee' and method 'onClick'");
    target.tvBtnToSee = Utils.castView(view, R.id.tv_btn_to_see, "field 'tvBtnToSee'", AppCompatTextView.class);
    tvBtnToSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_bug, "field 'tvBtnBug' and method 'onClick'");
    target.tvBtnBug = Utils.castView(view, R.id.tv_btn_bug, "field 'tvBtnBug'", AppCompatTextView.class);
    tvBtnBugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups still run inside the constructor. If one throws here, the listeners set above
    // stay attached to their views.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AppCompatEditText.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", AppCompatImageView.class);
    target.conBottomComments = Utils.findRequiredViewAsType(source, R.id.con_bottom_comments, "field 'conBottomComments'", ConstraintLayout.class);
    target.tvPeriodTime = Utils.findRequiredViewAsType(source, R.id.tv_period_time, "field 'tvPeriodTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EducationVideoActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail fast with this exception instead
    // of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to its views lets them be released even while the
    // activity object itself is still referenced elsewhere.
    target.detailPlayer = null;
    target.ivImg = null;
    target.text = null;
    target.tvBuy = null;
    target.conBackground = null;
    target.conHeadAudio = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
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
    target.tvOldMoneyNumber = null;
    target.tvMoneyBuyNumber = null;
    target.moneyLine = null;
    target.tvMoneyScore = null;
    target.llMoneyBuyNumberScore = null;
    target.tvBuyNumber = null;
    target.line = null;
    target.tvScore = null;
    target.tvTime = null;
    target.llBuyNumberScore = null;
    target.conDescribe = null;
    target.tab = null;
    target.viewPager = null;
    target.tvImmediatelyBug = null;
    target.tvBtnToSee = null;
    target.tvBtnBug = null;
    target.etContent = null;
    target.ivMessage = null;
    target.conBottomComments = null;
    target.tvPeriodTime = null;

    // Detaching the listeners breaks the view-to-activity link held through the captured target.
    // The four view fields are non-null here because the constructor set them all before
    // returning.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvImmediatelyBugView.setOnClickListener(null);
    tvImmediatelyBugView = null;
    tvBtnToSeeView.setOnClickListener(null);
    tvBtnToSeeView = null;
    tvBtnBugView.setOnClickListener(null);
    tvBtnBugView = null;
  }
}
