/*
 * ButterKnife binding for MainActivity: the constructors look up the content pager, bottom bar and
 * content layout in the given view, by default the window's decor view, and store them in the
 * activity's fields. unbind clears them again and may run only once.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.NoScrollViewPager;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or its view has another type, naming the field in
    // the message.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NoScrollViewPager.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomNavigationViewEx.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any later unbind fail at the check
    // above.
    this.target = null;

    target.content = null;
    target.bottomBar = null;
    target.llContent = null;
  }
}
