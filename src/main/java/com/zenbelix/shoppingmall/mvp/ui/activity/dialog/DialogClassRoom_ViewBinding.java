/*
 * Connects a DialogClassRoom's password views to its fields and routes clicks on the sure view to
 * the target's OnClick; unbind reverses both. Every lookup runs once against the given root, so
 * binding must happen after the target's layout is in place.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class DialogClassRoom_ViewBinding implements Unbinder {
  private DialogClassRoom target;

  private View sureView;

  @UiThread
  public DialogClassRoom_ViewBinding(DialogClassRoom target) {
    // The activity's decor view contains its whole content, so every id below can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogClassRoom_ViewBinding(final DialogClassRoom target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is missing or has another
    // type, so a layout that drops one of these ids fails here at once.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
    target.cbPwdToSee = Utils.findRequiredViewAsType(source, R.id.cb_pwd_to_see, "field 'cbPwdToSee'", AppCompatCheckBox.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'OnClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", AppCompatTextView.class);
    // Kept only so unbind can detach the click listener after the target's field has been cleared.
    sureView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so one
    // double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llPwdContent = Utils.findRequiredViewAsType(source, R.id.ll_pwd_content, "field 'llPwdContent'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogClassRoom target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.cbPwdToSee = null;
    target.tvAttention = null;
    target.sure = null;
    target.llPwdContent = null;
    target.ivDelete = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
