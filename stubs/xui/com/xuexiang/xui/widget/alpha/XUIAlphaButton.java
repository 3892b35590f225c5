// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): a AppCompatButton that is half-transparent while
// pressed or disabled.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class XUIAlphaButton extends AppCompatButton {
    public XUIAlphaButton(Context context) {
        super(context);
    }

    public XUIAlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        XUIAlphaViewHelper.update(this);
    }
}
