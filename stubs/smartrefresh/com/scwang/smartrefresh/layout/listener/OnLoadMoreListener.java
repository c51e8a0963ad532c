// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project: only the members its code calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Runs when a load-more starts, by a pull up once the content is at its bottom. */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
