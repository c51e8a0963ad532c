// Generated code from Butter Knife. Do not modify!
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Written in the form ButterKnife 10.2.3 generates it (the build runs no annotation processor).
 */
public class AllianceCommentsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and refused.
   */
  private AllianceCommentsActivity target;

  /**
   * The edit menu row, kept so unbind can clear its click listener. The other view fields below do
   * the same for the search image, store image, customer row, cart button and confirm button.
   */
  private View view7f09018b;

  private View view7f0901a6;

  private View view7f0901ab;

  private View view7f0901ad;

  private View view7f0901af;

  private View view7f0901a5;

  @UiThread
  public AllianceCommentsActivity_ViewBinding(AllianceCommentsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing or the view has another type. The quoted text names
   * the field in that error.
   */
  @UiThread
  public AllianceCommentsActivity_ViewBinding(final AllianceCommentsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    // Views with a click handler are found first and then cast, so the same view can also be kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_menu_edit, "field 'llMenuEdit' and method 'onClick'");
    target.llMenuEdit = Utils.castView(view, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    view7f09018b = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled. Every
    // bound click goes to target.onClick, which tells the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned to the activity's fields.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_img, "field 'ivSearchImg' and method 'onClick'");
    target.ivSearchImg = Utils.castView(view, R.id.iv_search_img, "field 'ivSearchImg'", AppCompatImageView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and its refresh layout are only bound here; the activity attaches the adapter and
    // the refresh handling itself.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivZxing = Utils.findRequiredViewAsType(source, R.id.iv_zxing, "field 'ivZxing'", AppCompatImageView.class);
    target.llZxing = Utils.findRequiredViewAsType(source, R.id.ll_zxing, "field 'llZxing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onClick'");
    target.ivStore = Utils.castView(view, R.id.iv_store, "field 'ivStore'", AppCompatImageView.class);
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'llCustomer' and method 'onClick'");
    target.llCustomer = Utils.castView(view, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shows the cart count and has no click handler of its own; the cart button below has one.
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_car, "field 'tvBuyCar' and method 'onClick'");
    target.tvBuyCar = Utils.castView(view, R.id.tv_buy_car, "field 'tvBuyCar'", AppCompatTextView.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button gets the same shared onClick as the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom comment bar and its star checkbox are bound without listeners.
    target.conBottomComments = Utils.findRequiredViewAsType(source, R.id.con_bottom_comments, "field 'conBottomComments'", ConstraintLayout.class);
    target.cbStar = Utils.findRequiredViewAsType(source, R.id.cb_star, "field 'cbStar'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target first so the null check and the clearing both use the same reference.
    AllianceCommentsActivity target = this.target;
    // A second call finds the target already cleared and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity no longer refers to its views after unbind.
    target.toolbarBack = null;
    target.toolbarBackImage = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.llMenuSearch = null;
    target.ivSearchImg = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.ivZxing = null;
    target.llZxing = null;
    target.ivStore = null;
    target.ivCustomer = null;
    target.llCustomer = null;
    target.tvCarNumber = null;
    target.tvBuyCar = null;
    target.tvSure = null;
    target.conBottomComments = null;
    target.cbStar = null;

    // Drops each click listener, which holds the activity, and then the kept view itself.
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
  }
}
