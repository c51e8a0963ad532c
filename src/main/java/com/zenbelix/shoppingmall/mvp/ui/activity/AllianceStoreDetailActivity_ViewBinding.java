/*
 * Connects the activity's annotated fields to views in a given root. The constructor looks up each
 * id under the root, checks its type and assigns the field. The follow area also gets a debounced
 * click listener that calls the activity's OnClick. unbind reverses all of this, and each binder
 * can be unbound once.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class AllianceStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind uses a null value here to spot a second call.
   */
  private AllianceStoreDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View llAttentionView;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * content.
   */
  @UiThread
  public AllianceStoreDetailActivity_ViewBinding(AllianceStoreDetailActivity target) {
     this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public AllianceStoreDetailActivity_ViewBinding(final AllianceStoreDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under the root or the view is not of the
    // given class. The text names the field, so the error points to it.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", AppCompatTextView.class);
    target.tvStoreAttention = Utils.findRequiredViewAsType(source, R.id.tv_store_attention, "field 'tvStoreAttention'", AppCompatTextView.class);
    target.conStore = Utils.findRequiredViewAsType(source, R.id.con_store, "field 'conStore'", ConstraintLayout.class);
    target.tvStoreDescribe = Utils.findRequiredViewAsType(source, R.id.tv_store_describe, "field 'tvStoreDescribe'", AppCompatTextView.class);
    target.tvStoreDescribeContent = Utils.findRequiredViewAsType(source, R.id.tv_store_describe_content, "field 'tvStoreDescribeContent'", AppCompatTextView.class);
    // Both divider fields are plain View, so they are looked up without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", AppCompatTextView.class);
    target.tvOpenTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_open_time_content, "field 'tvOpenTimeContent'", AppCompatTextView.class);
    target.lineOpenTime = Utils.findRequiredView(source, R.id.line_open_time, "field 'lineOpenTime'");
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", AppCompatTextView.class);
    target.tvIntroduceContent = Utils.findRequiredViewAsType(source, R.id.tv_introduce_content, "field 'tvIntroduceContent'", AppCompatTextView.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    View view;
    // The description names both the field and the method, because both depend on this view being
    // present.
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'OnClick'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    llAttentionView = view;
    // DebouncingOnClickListener ignores a further click that comes before the pending one has been
    // handled, so OnClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run. The field is cleared before the views, so any
    // later call throws instead of running twice.
    AllianceStoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.ivImg = null;
    target.tvStoreName = null;
    target.tvStoreAttention = null;
    target.conStore = null;
    target.tvStoreDescribe = null;
    target.tvStoreDescribeContent = null;
    target.line = null;
    target.tvOpenTime = null;
    target.tvOpenTimeContent = null;
    target.lineOpenTime = null;
    target.tvIntroduce = null;
    target.tvIntroduceContent = null;
    target.conContent = null;
    target.llAttention = null;
    target.tvAttention = null;

    // Removes the listener so the view no longer refers, through it, to the activity captured as
    // target.
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
  }
}
