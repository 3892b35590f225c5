package com.health.commonlibrary.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that does not jump to a child when it takes focus.
 */
public class ScrollViewNoAutoScroll extends ScrollView {

    public ScrollViewNoAutoScroll(Context context) {
        super(context);
    }

    public ScrollViewNoAutoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // no scroll to the focused child
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
