/*
 * Connects LeadActivity's fields and click handlers to the views in its layout. The constructor
 * looks up each required view by id, stores it in the matching field and attaches debounced click
 * listeners: the skip text calls onViewClicked and the start text calls onStartViewClicked. unbind
 * later clears those fields and listeners.
 */
package com.zenbelix.shoppingmall.mvp.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class LeadActivity_ViewBinding implements Unbinder {
  private LeadActivity target;

  /**
   * Keeps the skip view so that unbind can remove its click listener.
   */
  private View view2131232033;

  /**
   * Keeps the start view so that unbind can remove its click listener.
   */
  private View view2131232039;

  public LeadActivity_ViewBinding(LeadActivity target) {
    // The one-argument form searches for ids under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeadActivity_ViewBinding(final LeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text argument names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.tv_skip, "field 'skip'", AppCompatTextView.class);
    view2131232033 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", AppCompatCheckBox.class);
    target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", AppCompatCheckBox.class);
    target.cbThree = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cbThree'", AppCompatCheckBox.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.llSkip = Utils.findRequiredView(source, R.id.line, "field 'llSkip'");
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onStartViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", AppCompatTextView.class);
    view2131232039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LeadActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip = null;
    target.viewpager = null;
    target.cbOne = null;
    target.cbTwo = null;
    target.cbThree = null;
    target.linear = null;
    target.llSkip = null;
    target.tvStart = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131232033.setOnClickListener(null);
    view2131232033 = null;
    view2131232039.setOnClickListener(null);
    view2131232039 = null;
  }
}
