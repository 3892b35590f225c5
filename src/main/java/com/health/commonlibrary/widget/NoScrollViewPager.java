/*
 * Blocks user swipes by turning down every touch event while pagerEnabled is false, which is its
 * initial value. Page changes made from code still go through. After setPagerEnabled(true), both
 * touch methods defer to ViewPager.
 */
package com.health.commonlibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only from code, unless swiping is turned on with setPagerEnabled(true).
 */
public class NoScrollViewPager extends ViewPager {

    private boolean pagerEnabled;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagerEnabled(boolean enabled) {
        pagerEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, ViewPager never sees the event, so it never starts a drag and the page's
        // children keep the touch stream.
        return pagerEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagerEnabled && super.onTouchEvent(ev);
    }
}
