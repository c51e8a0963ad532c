/*
 * Looks up the holder's avatar and name views by id in the given root view and stores them in the
 * holder's fields. unbind clears those fields again and may be called only once.
 */
package com.zenbelix.shoppingmall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class UserItemHolder_ViewBinding implements Unbinder {
  private UserItemHolder target;

  public UserItemHolder_ViewBinding(UserItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name is used in that error.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", AppCompatImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserItemHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
  }
}
