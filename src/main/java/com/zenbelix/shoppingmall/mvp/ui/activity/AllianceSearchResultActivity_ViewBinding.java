/*
 * Binds the views of AllianceSearchResultActivity's layout onto its fields by id. Clicks on four
 * of them (tv_search, toolbar_right_text_search, ll_comprehensive and ll_filter) go to the
 * activity's single onClick method. Every lookup is required, so a layout that lacks one of these
 * ids, or holds a different view type under it, makes construction throw. The four clickable views
 * are also kept in this object so unbind can detach their listeners. unbind nulls every bound
 * field and works only once.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class AllianceSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and it then acts as the already-unbound
   * flag.
   */
  private AllianceSearchResultActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The activity's own tvSearch field is
   * cleared separately.
   */
  private View tvSearchView;

  private View toolbarRightTextSearchView;

  private View llComprehensiveView;

  private View llFilterView;

  public AllianceSearchResultActivity_ViewBinding(AllianceSearchResultActivity target) {
    // Uses the whole window's decor view as the search root, so this constructor needs the
    // activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public AllianceSearchResultActivity_ViewBinding(final AllianceSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Uses findRequiredView rather than the typed lookup because the raw View is needed twice:
    // once for the cast field and once for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks. This holds across all views bound this way, so fast double taps reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which has to tell the views apart by p0's id.
        target.onClick(p0);
      }
    });
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", AppCompatImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ConstraintLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch' and method 'onClick'");
    target.toolbarRightTextSearch = Utils.castView(view, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch'", AppCompatTextView.class);
    toolbarRightTextSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", AppCompatImageView.class);
    target.horizontalScrollview = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'horizontalScrollview'", HorizontalScrollView.class);
    // rvContent and rvContentStyle below are both RecyclerViews bound without listeners. Their
    // content comes from the injected adapters.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_comprehensive, "field 'llComprehensive' and method 'onClick'");
    target.llComprehensive = Utils.castView(view, R.id.ll_comprehensive, "field 'llComprehensive'", LinearLayout.class);
    llComprehensiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onClick'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // refreshLayout is only bound here; none of its refresh or load-more hooks are attached in
    // this class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvContentStyle = Utils.findRequiredViewAsType(source, R.id.rv_content_style, "field 'rvContentStyle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllianceSearchResultActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was already nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets is what makes the guard above catch repeated calls.
    this.target = null;

    target.tvSearch = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarRightText = null;
    target.toolbarRightTextSearch = null;
    target.toolbar = null;
    target.ivUp = null;
    target.horizontalScrollview = null;
    target.rvContent = null;
    target.mainContent = null;
    target.navView = null;
    target.drawerLayout = null;
    target.llComprehensive = null;
    target.llFilter = null;
    target.refreshLayout = null;
    target.rvContentStyle = null;

    // Removing the listeners drops the anonymous listener objects. Each of them captures target,
    // so the views no longer reference the activity through them.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    toolbarRightTextSearchView.setOnClickListener(null);
    toolbarRightTextSearchView = null;
    llComprehensiveView.setOnClickListener(null);
    llComprehensiveView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
  }
}
