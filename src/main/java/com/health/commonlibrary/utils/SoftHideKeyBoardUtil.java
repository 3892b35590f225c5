/*
 * Keeps the first child of the content view sized to the visible area. On each global layout it
 * compares the visible frame's bottom with the last value seen. When that bottom moved and its gap
 * to the root view's height is over a quarter of that height, the child's height is set to the
 * visible part; otherwise it goes back to MATCH_PARENT.
 */
package com.health.commonlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * For full-screen (translucent status bar) screens, where adjustResize does nothing: shrinks the
 * content to the visible area while the soft keyboard is up, so the focused field stays in view.
 */
public class SoftHideKeyBoardUtil {

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        // The listener stays registered on the view tree, which holds the instance, so the caller
        // need not keep it.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // Acting only when the bottom moved stops the requestLayout below from setting off layout
        // after layout.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: with a 2000 px root and a visible bottom of 1200, the gap of 800 is over
            // 500, so the child becomes 1200 px high. A gap of 500 or less restores MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
