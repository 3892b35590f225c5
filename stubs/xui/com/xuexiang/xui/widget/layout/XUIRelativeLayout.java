// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): XUI's RelativeLayout (its rounded corners and
// shadow are left out; the app uses it as a plain container).
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class XUIRelativeLayout extends RelativeLayout {
    public XUIRelativeLayout(Context context) {
        super(context);
    }

    public XUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
