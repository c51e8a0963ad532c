/*
 * Assigns HomeNewsCenterActivity's annotated view fields from a root view and routes clicks on the
 * search menu to openSerachRedult. The constructor looks up each field once and fails if an id is
 * missing or its view has another type. unbind later nulls those fields and detaches the click
 * listener, and it may be called only once.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenbelix.shoppingmall.R;

public class HomeNewsCenterActivity_ViewBinding implements Unbinder {
  private HomeNewsCenterActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it; the other views need no reference
   * here because their fields are simply nulled.
   */
  private View llMenuSearchView;

  @UiThread
  public HomeNewsCenterActivity_ViewBinding(HomeNewsCenterActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNewsCenterActivity_ViewBinding(final HomeNewsCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under the root or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.mLlmenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'mLlmenuEdit'", LinearLayout.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    // Looked up untyped first so that the same view can be cast into its field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_menu_search, "field 'llMenuSearch' and method 'openSerachRedult'");
    target.llMenuSearch = Utils.castView(view, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    llMenuSearchView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSerachRedult();
      }
    });
    target.toolbarRightMenuImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    HomeNewsCenterActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbar = null;
    target.tab = null;
    target.vp = null;
    target.mLlmenuEdit = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;

    // Detaches the listener so that the view no longer calls into the released activity.
    llMenuSearchView.setOnClickListener(null);
    llMenuSearchView = null;
  }
}
