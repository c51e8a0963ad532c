/*
 * Binds the search-result activity's views to its annotated fields and routes taps on the back
 * button and on the search icon to its onClick method. The constructor looks up each view by id
 * under a root view and fails if a view is missing or has the wrong type. It keeps the two
 * clickable views so their listeners can be cleared later. unbind reverses all of this: it nulls
 * every field and detaches both listeners, and it can run only once per binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbelix.shoppingmall.R;

public class AllianceShopSearchResultActivity_ViewBinding implements Unbinder {
    private AllianceShopSearchResultActivity target;

    private View toolbarBackView;
    private View toolbarRightTextSearchView;

    @UiThread
    public AllianceShopSearchResultActivity_ViewBinding(AllianceShopSearchResultActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllianceShopSearchResultActivity_ViewBinding(final AllianceShopSearchResultActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException when the id is absent, naming the
        // field in the message.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
        target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", AppCompatImageView.class);
        View view;
        // The back view is fetched once as a plain View, so the same reference can be cast into
        // the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ConstraintLayout.class);
        toolbarBackView = view;
        // DebouncingOnClickListener ignores a tap that comes while an earlier one is still
        // pending, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", AppCompatTextView.class);
        // Same pattern for the search icon: both clickable views share the one onClick handler,
        // which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch' and method 'onClick'");
        target.toolbarRightTextSearch = Utils.castView(view, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch'", AppCompatImageView.class);
        toolbarRightTextSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllianceShopSearchResultActivity target = this.target;
        // A second unbind throws instead of running again, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.toolbarBackImage = null;
        target.toolbarBack = null;
        target.toolbarRightText = null;
        target.toolbarRightTextSearch = null;
        target.toolbar = null;
        target.rvContent = null;
        target.refreshLayout = null;
        target.drawerLayout = null;

        // Removing the listeners drops the anonymous listeners' hold on the activity, which they
        // capture as target.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        toolbarRightTextSearchView.setOnClickListener(null);
        toolbarRightTextSearchView = null;
    }
}
