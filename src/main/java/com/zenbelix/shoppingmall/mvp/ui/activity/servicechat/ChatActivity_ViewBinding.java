/*
 * Connects ChatActivity's view fields to views in its layout and routes clicks to the activity.
 * The constructor looks up every field by resource id under a source view. Five of these views,
 * the search and edit menus, the image and emoji buttons and the send button, also get a click
 * listener that forwards to target.OnClick. Those five views are kept in this object's own fields
 * so that unbind can remove their listeners. unbind also nulls every bound field on the activity
 * and can run only once.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.servicechat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.WrapContentHeightViewPager;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null afterwards marks the bindings as released.
   */
  private ChatActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same reason holds for the four
   * view fields below.
   */
  private View llMenuSearchView;

  private View llMenuEditView;

  private View ivImgsView;

  private View ivEmojiView;

  private View sureView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent or the view is not an
    // ImageView. The quoted text names the field, so the error points to it.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatTextView.class);
    // Clickable views are found first as plain Views and cast afterwards, because the uncast View
    // is what gets stored for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_menu_search, "field 'llMenuSearch' and method 'OnClick'");
    target.llMenuSearch = Utils.castView(view, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    llMenuSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches OnClick
    // once. The view passed to OnClick lets the activity tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_edit, "field 'llMenuEdit' and method 'OnClick'");
    target.llMenuEdit = Utils.castView(view, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    llMenuEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rvChatList'", RecyclerView.class);
    // The field name and the id differ here; the field refreshLayout is bound to the view with id
    // swipe_chat.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_chat, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The image button is bound in the same two steps as the menus: the raw View is stored for
    // unbind, and the cast view goes to the field.
    view = Utils.findRequiredView(source, R.id.iv_imgs, "field 'ivImgs' and method 'OnClick'");
    target.ivImgs = Utils.castView(view, R.id.iv_imgs, "field 'ivImgs'", AppCompatImageView.class);
    ivImgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'OnClick'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", AppCompatImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The send button follows the same pattern as the buttons above and also routes through
    // target.OnClick.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'OnClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", AppCompatTextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", WrapContentHeightViewPager.class);
    target.homeEmoji = Utils.findRequiredViewAsType(source, R.id.home_emoji, "field 'homeEmoji'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    // The id rlEmotion must resolve to a LinearLayout, because that is the type the cast checks.
    target.mLlEmotion = Utils.findRequiredViewAsType(source, R.id.rlEmotion, "field 'mLlEmotion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then cleared, so a second unbind throws
    // IllegalStateException instead of clearing fields twice.
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once the bindings end.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.rvChatList = null;
    target.refreshLayout = null;
    target.ivImgs = null;
    target.ivEmoji = null;
    target.etInput = null;
    target.sure = null;
    target.llContent = null;
    target.vpEmoji = null;
    target.homeEmoji = null;
    target.bottomLayout = null;
    target.mLlEmotion = null;

    // Each listener is an anonymous class that captures the target. Removing it stops these views
    // from still pointing at the activity after unbind.
    llMenuSearchView.setOnClickListener(null);
    llMenuSearchView = null;
    llMenuEditView.setOnClickListener(null);
    llMenuEditView = null;
    ivImgsView.setOnClickListener(null);
    ivImgsView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
