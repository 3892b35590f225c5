// Stand-in for SmartRefreshLayout 1.x names (com.scwang.smartrefresh:SmartRefreshLayout 1.1.3 is not served here):
// the 2.0.6 RefreshHeader interface under its 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
