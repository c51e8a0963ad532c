/*
 * Binds AddressEditActivity's view fields to the views with matching ids and sends clicks on the
 * save text and the address row to its onClick. The constructor looks each id up under a root
 * view, casts it to the field's type and assigns it. unbind reverses this: it nulls every field
 * and detaches both click listeners. One instance serves one bind and unbind cycle.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which is how a second unbind is detected.
   */
  private AddressEditActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View toolbarRightTextView;

  private View llAddressView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content has to be in
    // place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so every view listed here must exist in the layout.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // Looked up first and cast separately because this view is both a field and a click source;
    // the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onClick'");
    target.toolbarRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    toolbarRightTextView = view;
    // The debouncing listener drops repeat clicks made before it re-enables itself on the main
    // thread, so a fast double tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick switches on the view id, which lets both listeners share one handler.
        target.onClick(p0);
      }
    });
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", AppCompatTextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayoutCompat.class);
    llAddressView = view;
    // Same debounced routing for the address row, which opens the address picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
    target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tvAddressTag'", AppCompatTextView.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rbSchool = Utils.findRequiredViewAsType(source, R.id.rb_school, "field 'rbSchool'", RadioButton.class);
    target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tvDefaultAddress'", AppCompatTextView.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", AppCompatCheckBox.class);
    target.rgContent = Utils.findRequiredViewAsType(source, R.id.rg_content, "field 'rgContent'", RadioGroup.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer holds the activity.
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
    target.etName = null;
    target.etPhone = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.llAddress = null;
    target.etAddress = null;
    target.tvAddressTag = null;
    target.rbHome = null;
    target.rbCompany = null;
    target.rbSchool = null;
    target.tvDefaultAddress = null;
    target.cbDefault = null;
    target.rgContent = null;
    target.rbOther = null;

    // Listeners are removed through the saved view references, since the target's fields were just
    // set to null.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
