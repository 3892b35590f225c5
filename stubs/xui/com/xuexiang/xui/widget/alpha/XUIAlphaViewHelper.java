// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): half-transparent while pressed or disabled,
// as the XUI "alpha" views are.
package com.xuexiang.xui.widget.alpha;

import android.view.View;

final class XUIAlphaViewHelper {
    static final float PRESSED_ALPHA = 0.5f;
    static final float DISABLED_ALPHA = 0.5f;

    private XUIAlphaViewHelper() {
    }

    static void update(View view) {
        view.setAlpha(!view.isEnabled() ? DISABLED_ALPHA : view.isPressed() ? PRESSED_ALPHA : 1f);
    }
}
