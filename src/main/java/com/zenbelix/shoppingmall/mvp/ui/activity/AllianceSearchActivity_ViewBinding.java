/*
 * Connects AllianceSearchActivity's layout views to its fields and click handler for ButterKnife.
 * The constructor looks up each view by id under a root view and fails with the given field
 * description if a view is missing or has the wrong type. Clicks on the search button, the delete
 * icon and the more row are routed to target.onClick. unbind reverses this by nulling the fields
 * and detaching the listeners, and it may run only once.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class AllianceSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private AllianceSearchActivity target;

    /**
     * Kept so unbind can detach the click listeners that were set on these views.
     */
    private View toolbarRightTextSearchView;
    private View ivDeleteView;
    private View llMoreView;

    @UiThread
    public AllianceSearchActivity_ViewBinding(AllianceSearchActivity target) {
        // Uses the window's decor view as the root that views are searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllianceSearchActivity_ViewBinding(final AllianceSearchActivity target, View source) {
        this.target = target;

        View view;
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AppCompatEditText.class);
        target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", AppCompatImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ConstraintLayout.class);
        target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", AppCompatTextView.class);
        // findRequiredView followed by castView lets one lookup give both a typed field and a view
        // to attach a listener to.
        view = Utils.findRequiredView(source, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch' and method 'onClick'");
        target.toolbarRightTextSearch = Utils.castView(view, R.id.toolbar_right_text_search, "field 'toolbarRightTextSearch'", AppCompatTextView.class);
        toolbarRightTextSearchView = view;
        // The debouncing listener drops rapid repeat clicks and passes the rest to onClick, where
        // view.getId() picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", AppCompatImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        llMoreView = view;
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
        AllianceSearchActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.toolbarBackImage = null;
        target.toolbarBack = null;
        target.toolbarRightText = null;
        target.toolbarRightTextSearch = null;
        target.toolbar = null;
        target.tvHistory = null;
        target.ivDelete = null;
        target.rvContent = null;
        target.llMore = null;

        // Removing the listeners drops their reference to the activity held in target.
        toolbarRightTextSearchView.setOnClickListener(null);
        toolbarRightTextSearchView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        llMoreView.setOnClickListener(null);
        llMoreView = null;
    }
}
