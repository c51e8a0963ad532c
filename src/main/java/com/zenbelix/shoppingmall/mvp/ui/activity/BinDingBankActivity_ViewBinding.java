/*
 * Connects BinDingBankActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by ID under the given root, failing if one is missing or of
 * the wrong type, and installs debouncing listeners on iv_add and tv_next that forward to the
 * activity's onClick. unbind reverses this once, clearing the fields and listeners and refusing a
 * second call.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class BinDingBankActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private BinDingBankActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View ivAddView;

  private View tvNextView;

  @UiThread
  public BinDingBankActivity_ViewBinding(BinDingBankActivity target) {
    // Without an explicit root the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinDingBankActivity_ViewBinding(final BinDingBankActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the ID is absent or the view is not of the given class; the quoted text names
    // the field in that error.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View first because it serves both the field and the click listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", AppCompatImageView.class);
    ivAddView = view;
    // Rapid repeated clicks are dropped, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", AppCompatTextView.class);
    target.tvAttentionContent = Utils.findRequiredViewAsType(source, R.id.tv_attention_content, "field 'tvAttentionContent'", AppCompatTextView.class);
    target.tvBankNameAttention = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_attention, "field 'tvBankNameAttention'", AppCompatTextView.class);
    target.tvBankNameContent = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_content, "field 'tvBankNameContent'", AppCompatTextView.class);
    target.tvOpenBankName = Utils.findRequiredViewAsType(source, R.id.tv_open_bank_name, "field 'tvOpenBankName'", AppCompatTextView.class);
    target.tvOpenBankNameContent = Utils.findRequiredViewAsType(source, R.id.tv_open_bank_name_content, "field 'tvOpenBankNameContent'", AppCompatTextView.class);
    target.tvBankNumberAttention = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_attention, "field 'tvBankNumberAttention'", AppCompatTextView.class);
    target.tvBankNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_content, "field 'tvBankNumberContent'", AppCompatTextView.class);
    // Wired like iv_add; onClick tells the two apart by view ID.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three edit fields that initData attaches the text watcher to.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", AppCompatEditText.class);
    target.etOpenBankName = Utils.findRequiredViewAsType(source, R.id.et_open_bank_name, "field 'etOpenBankName'", AppCompatEditText.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BinDingBankActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.ivAdd = null;
    target.tvAttention = null;
    target.tvAttentionContent = null;
    target.tvBankNameAttention = null;
    target.tvBankNameContent = null;
    target.tvOpenBankName = null;
    target.tvOpenBankNameContent = null;
    target.tvBankNumberAttention = null;
    target.tvBankNumberContent = null;
    target.tvNext = null;
    target.etBankName = null;
    target.etOpenBankName = null;
    target.etBankNumber = null;

    // Removes the listeners from the kept views so they no longer reference the activity.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
