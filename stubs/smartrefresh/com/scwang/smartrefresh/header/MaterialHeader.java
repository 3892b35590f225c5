// Stand-in for SmartRefreshLayout 1.x names (com.scwang.smartrefresh:SmartRefreshLayout 1.1.3 is not served here):
// the served 2.0.6 MaterialHeader under its 1.x name.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public MaterialHeader setShowBezierWave(boolean show) {
        super.setShowBezierWave(show);
        return this;
    }
}
