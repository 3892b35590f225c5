// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): a AppCompatTextView that is half-transparent while
// pressed or disabled.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class XUIAlphaTextView extends AppCompatTextView {
    public XUIAlphaTextView(Context context) {
        super(context);
    }

    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        XUIAlphaViewHelper.update(this);
    }
}
