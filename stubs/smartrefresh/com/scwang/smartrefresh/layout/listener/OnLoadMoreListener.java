// Stand-in for SmartRefreshLayout 1.x names (com.scwang.smartrefresh:SmartRefreshLayout 1.1.3 is not served here):
// a 2.0.6 OnLoadMoreListener whose method takes the 1.x RefreshLayout (the 1.x SmartRefreshLayout is one).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
