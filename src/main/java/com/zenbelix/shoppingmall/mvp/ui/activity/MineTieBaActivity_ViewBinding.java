/*
 * Binds MineTieBaActivity's views to its fields and connects six clickable views to its onclick
 * method, then undoes all of it in unbind. The constructor looks up each id under a source view,
 * casts it to the field's type and stores it on the target. For the six clickable views it also
 * keeps the view in a field of its own, so that unbind can later remove the listener. unbind
 * clears the target reference first, so calling it a second time throws.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class MineTieBaActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private MineTieBaActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the ll_menu_search view. The other
   * five view fields below do the same for their own views.
   */
  private View view7f080297;

  private View view7f080296;

  private View view7f0802b4;

  private View view7f0802b6;

  private View view7f080444;

  private View view7f080091;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public MineTieBaActivity_ViewBinding(MineTieBaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds under any source view. Every lookup is required, so a missing id or a view of another
   * type throws rather than leaving a field null.
   */
  public MineTieBaActivity_ViewBinding(final MineTieBaActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_right_edit, "field 'toolbarRightEdit'", AppCompatTextView.class);
    // The lookup and the cast are split here, unlike for the plain fields, because the raw View is
    // needed both for the listener and for view7f080297.
    view = Utils.findRequiredView(source, R.id.ll_menu_search, "field 'llMenuSearch' and method 'onclick'");
    target.llMenuSearch = Utils.castView(view, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    view7f080297 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick. All six
    // clickable views route to the same target.onclick, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_edit, "field 'llMenuEdit' and method 'onclick'");
    target.llMenuEdit = Utils.castView(view, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    view7f080296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onclick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayoutCompat.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onclick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    view7f0802b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onclick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onclick'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", AppCompatCheckBox.class);
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.conDelete = Utils.findRequiredViewAsType(source, R.id.con_delete, "field 'conDelete'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it before any clearing makes a second unbind fail
    // at once on the null check.
    MineTieBaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be collected even while the activity object
    // is still referenced.
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightEdit = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.llTime = null;
    target.llType = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.tvDelete = null;
    target.cbAll = null;
    target.conDelete = null;

    // Each anonymous listener holds the target, so removing the listeners stops a view that
    // outlives the activity from calling onclick on it.
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f080296.setOnClickListener(null);
    view7f080296 = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f0802b6.setOnClickListener(null);
    view7f0802b6 = null;
    view7f080444.setOnClickListener(null);
    view7f080444 = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
  }
}
