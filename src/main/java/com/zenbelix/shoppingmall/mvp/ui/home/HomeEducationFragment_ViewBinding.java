// Generated code from Butter Knife. Do not modify!
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zenbelix.shoppingmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Written in the form ButterKnife 10.2.3 generates it (the build runs no annotation processor).
 */
public class HomeEducationFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields. It is set to null by unbind, which marks
   * the bindings as cleared.
   */
  private HomeEducationFragment target;

  /**
   * One field is kept for each view that gets a click listener, so unbind can detach the listener
   * again.
   */
  private View view7f09016c;

  private View view7f09032d;

  private View view7f090331;

  private View view7f090337;

  /**
   * Binds every field at once. source must be the inflated root holding all these ids:
   * findRequiredView throws IllegalStateException, naming the field, when an id is missing, and
   * castView throws when a view has the wrong type.
   */
  @UiThread
  public HomeEducationFragment_ViewBinding(final HomeEducationFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar is both a field and a click target, so it is fetched as a plain View first, cast
    // for the field, and the same View is kept for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'setOnClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view7f09016c = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled. All four clickable views call the same target.setOnClick, which must tell them
    // apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    target.toolbarCon = Utils.findRequiredViewAsType(source, R.id.toolbar_con, "field 'toolbarCon'", ConstraintLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.ivSearchImg = Utils.findRequiredViewAsType(source, R.id.iv_search_img, "field 'ivSearchImg'", AppCompatImageView.class);
    target.rvStudyCenter = Utils.findRequiredViewAsType(source, R.id.rv_study_center, "field 'rvStudyCenter'", RecyclerView.class);
    // Follows the same pattern as the toolbar: one lookup serves the field, the kept view and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_study_center_more, "field 'tvStudyCenterMore' and method 'setOnClick'");
    target.tvStudyCenterMore = Utils.castView(view, R.id.tv_study_center_more, "field 'tvStudyCenterMore'", AppCompatTextView.class);
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.hsStudyCenter = Utils.findRequiredViewAsType(source, R.id.hs_study_center, "field 'hsStudyCenter'", HorizontalScrollView.class);
    // lineStudy is bound as a plain View, so no type cast or check is made on it.
    target.lineStudy = Utils.findRequiredView(source, R.id.line_study, "field 'lineStudy'");
    target.conStudy = Utils.findRequiredViewAsType(source, R.id.con_study, "field 'conStudy'", ConstraintLayout.class);
    target.rvDownloadCenter = Utils.findRequiredViewAsType(source, R.id.rv_download_center, "field 'rvDownloadCenter'", RecyclerView.class);
    // The download-centre "more" link is bound the same way as the study-centre one.
    view = Utils.findRequiredView(source, R.id.tv_download_center_more, "field 'tvDownloadCenterMore' and method 'setOnClick'");
    target.tvDownloadCenterMore = Utils.castView(view, R.id.tv_download_center_more, "field 'tvDownloadCenterMore'", AppCompatTextView.class);
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.hsDownloadCenter = Utils.findRequiredViewAsType(source, R.id.hs_download_center, "field 'hsDownloadCenter'", HorizontalScrollView.class);
    target.conDownloadCenter = Utils.findRequiredViewAsType(source, R.id.con_download_center, "field 'conDownloadCenter'", ConstraintLayout.class);
    target.rvCultureContent = Utils.findRequiredViewAsType(source, R.id.rv_culture_content, "field 'rvCultureContent'", RecyclerView.class);
    target.tvDownloadCenter = Utils.findRequiredViewAsType(source, R.id.tv_download_center, "field 'tvDownloadCenter'", AppCompatTextView.class);
    target.tvStudyCenter = Utils.findRequiredViewAsType(source, R.id.tv_study_center, "field 'tvStudyCenter'", AppCompatTextView.class);
    target.tvOnlineClass = Utils.findRequiredViewAsType(source, R.id.tv_online_class, "field 'tvOnlineClass'", AppCompatTextView.class);
    // The online-class "more" link is the fourth and last view that gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_online_class_more, "field 'tvOnlineClassMore' and method 'setOnClick'");
    target.tvOnlineClassMore = Utils.castView(view, R.id.tv_online_class_more, "field 'tvOnlineClassMore'", AppCompatTextView.class);
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.conOnlineClass = Utils.findRequiredViewAsType(source, R.id.con_online_class, "field 'conOnlineClass'", ConstraintLayout.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.conCultureBtn = Utils.findRequiredViewAsType(source, R.id.con_culture_btn, "field 'conCultureBtn'", ConstraintLayout.class);
    // banner is looked up by the id recycler, not by an id named after the banner. The layout must
    // have a Banner under that id, or the cast throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeEducationFragment target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set to null, so the fragment keeps no references to a view hierarchy
    // that is gone.
    target.toolbar = null;
    target.tvSearch = null;
    target.toolbarCon = null;
    target.appbar = null;
    target.toolbarLayout = null;
    target.ivSearchImg = null;
    target.rvStudyCenter = null;
    target.tvStudyCenterMore = null;
    target.hsStudyCenter = null;
    target.lineStudy = null;
    target.conStudy = null;
    target.rvDownloadCenter = null;
    target.tvDownloadCenterMore = null;
    target.hsDownloadCenter = null;
    target.conDownloadCenter = null;
    target.rvCultureContent = null;
    target.tvDownloadCenter = null;
    target.tvStudyCenter = null;
    target.tvOnlineClass = null;
    target.tvOnlineClassMore = null;
    target.conOnlineClass = null;
    target.rvMenu = null;
    target.conCultureBtn = null;
    target.banner = null;
    target.refreshLayout = null;

    // The listeners are removed because each one holds the fragment; clearing only the fields
    // would leave the views still referring to it.
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
  }
}
