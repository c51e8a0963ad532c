/*
 * Looks up the fragment's views in an inflated root view, assigns them to the fragment's fields
 * and sends toolbar clicks to the fragment's onClick, then undoes all of it in unbind. The
 * constructor runs once with the root view, and unbind may run only once after it, since a second
 * call throws. The toolbar view is also held here so its listener can still be removed after the
 * fragment's own toolbar field has been cleared.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.view.View;
import android.widget.HorizontalScrollView;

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
import com.zenbelix.shoppingmall.R;

public class CultureFragment_ViewBinding implements Unbinder {
    private CultureFragment target;

    /**
     * Kept apart from target.toolbar because unbind nulls that field before it detaches the click
     * listener.
     */
    private View toolbarView;

    public CultureFragment_ViewBinding(final CultureFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, and the message names the field.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
        target.ivSearchImg = Utils.findRequiredViewAsType(source, R.id.iv_search_img, "field 'ivSearchImg'", AppCompatImageView.class);
        target.toolbarCon = Utils.findRequiredViewAsType(source, R.id.toolbar_con, "field 'toolbarCon'", ConstraintLayout.class);
        // The toolbar is fetched as a plain View first because it serves as both a field and a
        // click source, which is why the description names both.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onClick'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        toolbarView = view;
        // The debouncing listener suppresses rapid repeated clicks, so one tap does not run the
        // fragment's onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvCultureContent = Utils.findRequiredViewAsType(source, R.id.rv_culture_content, "field 'rvCultureContent'", RecyclerView.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.conCultureBtn = Utils.findRequiredViewAsType(source, R.id.con_culture_btn, "field 'conCultureBtn'", ConstraintLayout.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", AppCompatTextView.class);
        target.recyclerActivity = Utils.findRequiredViewAsType(source, R.id.recycler_activity, "field 'recyclerActivity'", RecyclerView.class);
        target.hsStudyCenter = Utils.findRequiredViewAsType(source, R.id.hs_study_center, "field 'hsStudyCenter'", HorizontalScrollView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CultureFragment target = this.target;
        // A null target means unbind has already run, so a repeated call fails instead of clearing
        // things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.ivSearchImg = null;
        target.toolbarCon = null;
        target.toolbar = null;
        target.rvCultureContent = null;
        target.rvMenu = null;
        target.conCultureBtn = null;
        target.tvRecommend = null;
        target.recyclerActivity = null;
        target.hsStudyCenter = null;
        target.toolbarLayout = null;
        target.appbar = null;
        target.refreshLayout = null;

        // Removing the listener stops the anonymous listener, which captures the fragment, from
        // keeping it reachable through the toolbar view.
        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
