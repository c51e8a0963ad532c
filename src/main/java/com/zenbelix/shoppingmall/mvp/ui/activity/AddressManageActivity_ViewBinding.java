/*
 * Connects an AddressManageActivity to its views. The constructor looks up every bound field by id
 * under a root view, by default the window's decor view, casts it to the field's type, and
 * attaches a click listener on tv_address_add that forwards to the activity's onClick. unbind
 * undoes this by nulling each bound field and removing that listener. It can run only once: a
 * second call finds target null and throws IllegalStateException.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View view7f0803df;

  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    // The "method 'onClick'" text names the handler in the error thrown if tv_address_add is not
    // found.
    view = Utils.findRequiredView(source, R.id.tv_address_add, "method 'onClick'");
    // Kept so unbind can detach the listener from this exact view.
    view7f0803df = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap opens
    // AddressEditActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddressManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind call fail instead of running twice.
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
    target.rvAddress = null;

    // Removing the listener drops its reference to the activity held through the captured target.
    view7f0803df.setOnClickListener(null);
    view7f0803df = null;
  }
}
