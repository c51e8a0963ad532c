/*
 * Connects the views of the video detail screen's layout to the fields of a VideoDetailActivity,
 * and later disconnects them. The constructors look up each view by its resource id under a root
 * view, cast it to the field's type and assign it to the activity. unbind() reverses this by
 * setting the same fields to null. An instance is meant to be created once the layout exists and
 * unbound at most once; a second unbind throws.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zenbelix.shoppingmall.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null once unbind() runs, and that null is
   * what marks the bindings as already cleared.
   */
  private VideoDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this constructor runs, or the required lookups fail.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view here is required: Butterknife's findRequiredViewAsType throws if the id is absent
   * under source or the view is not of the given class, and the quoted field name is used in that
   * error message. A single missing view therefore aborts the whole binding.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.conHeadAudio = Utils.findRequiredViewAsType(source, R.id.con_head_audio, "field 'conHeadAudio'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", AppCompatTextView.class);
    target.tvSeeTime = Utils.findRequiredViewAsType(source, R.id.tv_see_time, "field 'tvSeeTime'", AppCompatTextView.class);
    target.conDescribe = Utils.findRequiredViewAsType(source, R.id.con_describe, "field 'conDescribe'", ConstraintLayout.class);
    // The comment list and its refresh container are bound as plain views; setting their adapter
    // and refresh listeners is left to the activity.
    target.recyclerComments = Utils.findRequiredViewAsType(source, R.id.recycler_comments, "field 'recyclerComments'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.edTalk = Utils.findRequiredViewAsType(source, R.id.ed_talk, "field 'edTalk'", AppCompatTextView.class);
    target.cbStar = Utils.findRequiredViewAsType(source, R.id.cb_star, "field 'cbStar'", AppCompatCheckBox.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", AppCompatImageView.class);
    target.conBottomComments = Utils.findRequiredViewAsType(source, R.id.con_bottom_comments, "field 'conBottomComments'", ConstraintLayout.class);
    // The video player is the last field bound, so it is only assigned if every lookup before it
    // succeeded.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any view field is touched, so a
    // repeated call hits the null check instead of nulling the fields twice.
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views; any code that reads these
    // fields after unbinding sees null.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.conHeadAudio = null;
    target.tvTitle = null;
    target.tvSendTime = null;
    target.tvSeeTime = null;
    target.conDescribe = null;
    target.recyclerComments = null;
    target.refreshLayout = null;
    target.edTalk = null;
    target.cbStar = null;
    target.ivStar = null;
    target.conBottomComments = null;
    target.detailPlayer = null;
  }
}
