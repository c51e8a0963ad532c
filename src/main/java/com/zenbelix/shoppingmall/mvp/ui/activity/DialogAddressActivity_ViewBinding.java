// Generated code from Butter Knife. Do not modify!
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenbelix.shoppingmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Written in the form ButterKnife 10.2.3 generates it (the build runs no annotation processor).
 */
public class DialogAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Setting it to null marks the bindings as
   * cleared, so a second unbind throws.
   */
  private DialogAddressActivity target;

  /**
   * Kept so that unbind can detach the click listener. The field holds the iv_delete view.
   */
  private View view7f0901c3;

  /**
   * Holds the tv_province view for unbind.
   */
  private View view7f09018e;

  /**
   * Holds the tv_city view for unbind.
   */
  private View view7f09018f;

  /**
   * Holds the tv_area view for unbind.
   */
  private View view7f090190;

  @UiThread
  public DialogAddressActivity_ViewBinding(DialogAddressActivity target) {
    // Searches the window's decor view, so every id is looked up in the whole activity layout. The
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogAddressActivity_ViewBinding(final DialogAddressActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception when the id is missing from source. The description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    // The type is checked here, so a layout view of another class fails at bind time, not at first
    // use.
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", AppCompatImageView.class);
    view7f0901c3 = view;
    // All four clickable views call the one target.onClick, which has to tell them apart by the
    // view passed in. The debouncing listener drops a repeated click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClick'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", AppCompatTextView.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The line views are kept as plain View, so they need no cast.
    target.lineProvince = Utils.findRequiredView(source, R.id.line_province, "field 'lineProvince'");
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineCity = Utils.findRequiredView(source, R.id.line_city, "field 'lineCity'");
    target.lineArea = Utils.findRequiredView(source, R.id.line_area, "field 'lineArea'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'llSelected'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", AppCompatTextView.class);
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and nulls the field before clearing, so a repeated unbind stops at the
    // check.
    DialogAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.tvProvince = null;
    target.lineProvince = null;
    target.tvCity = null;
    target.lineCity = null;
    target.lineArea = null;
    target.recycler = null;
    target.llSelected = null;
    target.tvArea = null;

    // The listeners capture target, so removing them and dropping the views stops them from
    // keeping the activity reachable.
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
