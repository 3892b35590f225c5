// Stand-in for SmartRefreshLayout 1.x names (com.scwang.smartrefresh:SmartRefreshLayout 1.1.3 is not served here):
// the served 2.0.6 BallPulseFooter under its 1.x name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class BallPulseFooter extends com.scwang.smart.refresh.footer.BallPulseFooter implements RefreshFooter {
    public BallPulseFooter(Context context) {
        super(context);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1.x's layout only warned when a footer kept no "no more data" state (2.x throws); this one has none to show. */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return true;
    }

    @Override
    public BallPulseFooter setAnimatingColor(int color) {
        super.setAnimatingColor(color);
        return this;
    }
}
