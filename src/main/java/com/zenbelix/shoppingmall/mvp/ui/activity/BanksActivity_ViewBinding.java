/*
 * Connects a BanksActivity to its layout. The constructor finds each required view by id, casts it
 * to the field's declared type and assigns it. It then gives the change-bank text view a
 * debouncing click listener that calls the activity's onClick. That one clickable view is also
 * held here so unbind() can remove its listener after the activity's fields are cleared. Construct
 * the binding once, after the content view exists, and call unbind() at most once.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class BanksActivity_ViewBinding implements Unbinder {
  private BanksActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the change-bank view.
   */
  private View view2131231775;

  public BanksActivity_ViewBinding(BanksActivity target) {
    // Searches from the window's decor view, which covers the whole activity, including its
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes the lookup throw, and a view of another type makes the cast
   * throw. The layout must therefore contain all seventeen views with matching types.
   */
  public BanksActivity_ViewBinding(final BanksActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMineBank = Utils.findRequiredViewAsType(source, R.id.tv_mine_bank, "field 'tvMineBank'", AppCompatTextView.class);
    target.tvMineBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_bank_number, "field 'tvMineBankNumber'", AppCompatTextView.class);
    target.ivBackgroundPic = Utils.findRequiredViewAsType(source, R.id.iv_background_pic, "field 'ivBackgroundPic'", AppCompatImageView.class);
    target.ivBankName = Utils.findRequiredViewAsType(source, R.id.iv_bank_name, "field 'ivBankName'", AppCompatImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", AppCompatTextView.class);
    target.tvBankTag = Utils.findRequiredViewAsType(source, R.id.tv_bank_tag, "field 'tvBankTag'", AppCompatTextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", AppCompatTextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_change_bank, "field 'tvChangeBank' and method 'onClick'");
    target.tvChangeBank = Utils.castView(view, R.id.tv_change_bank, "field 'tvChangeBank'", AppCompatTextView.class);
    view2131231775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Goes through the activity's onClick, whose id check then opens the bank-binding screen.
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BanksActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of nulling the
    // fields again.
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
    target.tvMineBank = null;
    target.tvMineBankNumber = null;
    target.ivBackgroundPic = null;
    target.ivBankName = null;
    target.tvBankName = null;
    target.tvBankTag = null;
    target.tvBankNumber = null;
    target.tvChangeBank = null;

    // Detaching the listener drops the view's reference to the activity through that listener.
    view2131231775.setOnClickListener(null);
    view2131231775 = null;
  }
}
