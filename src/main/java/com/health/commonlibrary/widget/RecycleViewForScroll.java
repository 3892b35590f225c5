/*
 * Measures the RecyclerView against a huge AT_MOST height instead of the parent's height spec. The
 * RecyclerView then measures to the full height of its items, and an enclosing ScrollView does the
 * scrolling.
 */
package com.health.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that takes the full height of its items, for lists inside a ScrollView.
 */
public class RecycleViewForScroll extends RecyclerView {

    public RecycleViewForScroll(@NonNull Context context) {
        super(context);
    }

    public RecycleViewForScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleViewForScroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The shifted value fits the size bits of a MeasureSpec and leaves the mode bits intact.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
