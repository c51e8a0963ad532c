// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project: only the members its code calls.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh or load-more listener gets handed: the layout that ran it, so the listener can end
 * the running refresh or load.
 */
public interface RefreshLayout {

    /** Ends a running refresh and hides the header. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a running load-more and hides the footer. */
    RefreshLayout finishLoadMore(boolean success);
}
