// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): XUI's button, which dims while pressed or disabled.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public class XUIButton extends XUIAlphaButton {
    public XUIButton(Context context) {
        super(context);
    }

    public XUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
