/*
 * Links an order screen's layout views to the fields of OrderWaitPayActivity and sends four views'
 * clicks to its onClick method. The constructor looks up every view under a root view and stores
 * each one in the activity. It also keeps the four clickable views in its own fields. unbind later
 * nulls the activity's fields and detaches those four listeners. The constructor needs a view tree
 * that already holds the layout, and unbind may run only once.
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

public class OrderWaitPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private OrderWaitPayActivity target;

  /**
   * Holds the tv_order_customer view, which has no activity field, only so unbind can remove its
   * click listener. The three fields below do the same for tv_order_cancle, tv_order_pay and
   * tv_order_pay_sure.
   */
  private View view2131231464;

  private View view2131231601;

  private View view2131231637;

  private View view2131231640;

  @UiThread
  public OrderWaitPayActivity_ViewBinding(OrderWaitPayActivity target) {
    // Searches from the window's decor view, so this must be called after the activity's content
    // view is set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWaitPayActivity_ViewBinding(final OrderWaitPayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into its typed field, kept for
    // unbind, then given a listener.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent under source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore fails here, not at a later use.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'tvPaySuccess'", AppCompatTextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", AppCompatTextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", AppCompatTextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tvAddressContact = Utils.findRequiredViewAsType(source, R.id.tv_address_contact, "field 'tvAddressContact'", AppCompatTextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", ConstraintLayout.class);
    target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", AppCompatTextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", AppCompatTextView.class);
    target.tvOrderText = Utils.findRequiredViewAsType(source, R.id.tv_order_text, "field 'tvOrderText'", AppCompatTextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", AppCompatTextView.class);
    target.tvOrderTimeText = Utils.findRequiredViewAsType(source, R.id.tv_order_time_text, "field 'tvOrderTimeText'", AppCompatTextView.class);
    target.tvOrderTimeNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_time_number, "field 'tvOrderTimeNumber'", AppCompatTextView.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", AppCompatTextView.class);
    target.tvOrderPayTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type_content, "field 'tvOrderPayTypeContent'", AppCompatTextView.class);
    target.tvOrderDistributionType = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution_type, "field 'tvOrderDistributionType'", AppCompatTextView.class);
    target.tvOrderDistributionTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution_type_content, "field 'tvOrderDistributionTypeContent'", AppCompatTextView.class);
    // Fetched as a plain View first so the same object can fill the typed field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_order_cancle, "field 'tvOrderCancle' and method 'onClick'");
    target.tvOrderCancle = Utils.castView(view, R.id.tv_order_cancle, "field 'tvOrderCancle'", AppCompatTextView.class);
    view2131231601 = view;
    // A DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after
    // the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners forward to the same target.onClick, which has to tell the views apart
        // by the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay_sure, "field 'tvOrderPaySure' and method 'onClick'");
    target.tvOrderPaySure = Utils.castView(view, R.id.tv_order_pay_sure, "field 'tvOrderPaySure'", AppCompatTextView.class);
    view2131231640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onClick'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", AppCompatTextView.class);
    view2131231637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    // Only the click is bound for tv_order_customer, so this view is reachable afterwards only
    // through view2131231464.
    view = Utils.findRequiredView(source, R.id.tv_order_customer, "method 'onClick'");
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWaitPayActivity target = this.target;
    // A second unbind fails fast here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer refers to the activity; the local
    // copy serves the rest of the method.
    this.target = null;

    // Nulling every view field lets the old view tree be released even if the activity object
    // stays alive.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.tvPaySuccess = null;
    target.tvPayMoney = null;
    target.tvPayTime = null;
    target.conHead = null;
    target.tvAddressContact = null;
    target.rvContent = null;
    target.ivImgHead = null;
    target.tvTitle = null;
    target.ivImg = null;
    target.tvDescribe = null;
    target.tvMoneyNumber = null;
    target.tvOrderText = null;
    target.tvOrderNumber = null;
    target.tvOrderTimeText = null;
    target.tvOrderTimeNumber = null;
    target.tvOrderPayType = null;
    target.tvOrderPayTypeContent = null;
    target.tvOrderDistributionType = null;
    target.tvOrderDistributionTypeContent = null;
    target.tvOrderCancle = null;
    target.tvOrderPaySure = null;
    target.llPay = null;
    target.llContent = null;
    target.tvOrderPay = null;
    target.tvAddress = null;

    // Each anonymous listener holds target, so the listeners are removed to stop the views from
    // keeping the activity reachable.
    view2131231601.setOnClickListener(null);
    view2131231601 = null;
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131231637.setOnClickListener(null);
    view2131231637 = null;
    view2131231464.setOnClickListener(null);
    view2131231464 = null;
  }
}
