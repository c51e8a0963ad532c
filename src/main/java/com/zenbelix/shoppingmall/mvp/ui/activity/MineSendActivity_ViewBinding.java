// Generated code from Butter Knife. Do not modify!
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
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Written in the form ButterKnife 10.2.3 generates it (the build runs no annotation processor).
 */
public class MineSendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call sees null and throws.
   */
  private MineSendActivity target;

  /**
   * Keeps the toolbar_right_edit view so that unbind can remove its click listener after the field
   * itself has been cleared.
   */
  private View view7f09023e;

  /**
   * Keeps the ll_menu_edit view for the same listener cleanup in unbind.
   */
  private View view7f09018b;

  /**
   * Keeps iv_order, which is bound only for its click and has no field on the activity.
   */
  private View view7f090242;

  /**
   * Binds against the window's decor view, so every id below must be found somewhere in the
   * activity's window.
   */
  @UiThread
  public MineSendActivity_ViewBinding(MineSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type. The quoted text names
   * the field or method, so the error points at the failing binding.
   */
  @UiThread
  public MineSendActivity_ViewBinding(final MineSendActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    // Looked up once as a plain View, then cast for the field. The same instance receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_edit, "field 'toolbarRightEdit' and method 'onClick'");
    target.toolbarRightEdit = Utils.castView(view, R.id.toolbar_right_edit, "field 'toolbarRightEdit'", AppCompatTextView.class);
    view7f09023e = view;
    // The debouncing listener drops a repeated click that arrives before the first has been
    // handled, then forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same target.onClick, which must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_edit, "field 'llMenuEdit' and method 'onClick'");
    target.llMenuEdit = Utils.castView(view, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    // Bound for its click only. No activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_order, "method 'onClick'");
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target first, so a repeated call fails fast. It then nulls every view field so the
   * activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightEdit = null;
    target.toolbarRightMenuImg = null;
    target.toolbar = null;
    target.tab = null;
    target.vp = null;
    target.llMenuEdit = null;
    target.llMenuSearch = null;

    // Each listener is removed from its kept view before the reference is dropped. This breaks the
    // link from the view back to the target.
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
  }
}
