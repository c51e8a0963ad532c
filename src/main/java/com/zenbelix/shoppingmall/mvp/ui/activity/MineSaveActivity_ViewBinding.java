/*
 * Looks up every view MineSaveActivity needs in a root view and stores each one in the activity's
 * matching field. It also wires five of those views to the activity's single onclick handler: the
 * select-all checkbox, the search menu, the time and type filters, and the delete text. The
 * constructor does all binding in one pass. unbind() reverses it by clearing the activity's fields
 * and the five click listeners, and it may be called only once per binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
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

public class MineSaveActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, which also marks this binding as already
   * cleared.
   */
  private MineSaveActivity target;

  /**
   * Each *View field keeps a view that received a click listener, so unbind() can detach that
   * listener later; views bound only as fields are not kept.
   */
  private View cbAllView;

  private View llMenuSearchView;

  private View llTimeView;

  private View llTypeView;

  private View tvDeleteView;

  /**
   * Binds against the window's decor view, so the whole activity layout is searched for the ids.
   */
  public MineSaveActivity_ViewBinding(MineSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSaveActivity_ViewBinding(final MineSaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the description string names the
    // field and method, so the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onclick'");
    // castView checks the found view against the field's type, here AppCompatCheckBox, before it
    // is assigned.
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", AppCompatCheckBox.class);
    cbAllView = view;
    // The debouncing listener passes the clicked view to onclick, so the activity tells the five
    // clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.conDelete = Utils.findRequiredViewAsType(source, R.id.con_delete, "field 'conDelete'", ConstraintLayout.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarRightEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_right_edit, "field 'toolbarRightEdit'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_search, "field 'llMenuSearch' and method 'onclick'");
    target.llMenuSearch = Utils.castView(view, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    llMenuSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onclick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayoutCompat.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onclick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    llTypeView = view;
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
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method null the field first and still clear the activity's
    // references.
    MineSaveActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the layout be released even if the activity
    // object lives on.
    target.cbAll = null;
    target.conDelete = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightEdit = null;
    target.llMenuSearch = null;
    target.toolbar = null;
    target.llTime = null;
    target.llType = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.tvDelete = null;

    // Detaching each listener removes the view's hold on the anonymous listener, which captures
    // the activity.
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    llMenuSearchView.setOnClickListener(null);
    llMenuSearchView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
