// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project: only the members its code calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Runs when a refresh starts, by a pull down at the top of the content or by autoRefresh(). */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
