// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): a RelativeLayout that is half-transparent while
// pressed or disabled.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class XUIAlphaRelativeLayout extends RelativeLayout {
    public XUIAlphaRelativeLayout(Context context) {
        super(context);
    }

    public XUIAlphaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        XUIAlphaViewHelper.update(this);
    }
}
