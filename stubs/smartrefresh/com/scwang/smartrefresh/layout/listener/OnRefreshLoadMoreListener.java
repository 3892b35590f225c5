// Stand-in for SmartRefreshLayout 1.x names (com.scwang.smartrefresh:SmartRefreshLayout 1.1.3 is not served here):
// both 1.x listeners in one, also a 2.0.6 OnRefreshLoadMoreListener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
