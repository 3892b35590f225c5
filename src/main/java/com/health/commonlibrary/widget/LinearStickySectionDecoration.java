/*
 * Draws group headers over a vertical RecyclerView whose items are grouped by the string
 * getHeaderName returns. getItemOffsets reserves headerHeight px above each item that starts a
 * group. onDrawOver paints a header in each visible gap, plus a pinned header for the first
 * visible child that the next group's header pushes upward. Both passes share isFirstInGroup,
 * which compares neighbouring names, so a group must be contiguous in adapter order. The setters
 * change paint and size state that is read at the next layout or draw; they do not trigger one.
 */
package com.health.commonlibrary.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Section headers for a vertical linear list grouped by name (e.g. the first letter): a header is
 * drawn above the first item of each group, and the current group's header sticks to the top.
 */
public abstract class LinearStickySectionDecoration extends RecyclerView.ItemDecoration {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    /**
     * Used both for the gap reserved in getItemOffsets and for the band drawn in drawHeader, so
     * the band fills the gap exactly.
     */
    private int headerHeight = 60;
    private int textPaddingLeft = 30;

    public LinearStickySectionDecoration() {
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(36);
        bgPaint.setColor(0xFFF5F5F5);
    }

    /** The group name of the item at pos. */
    public abstract String getHeaderName(int pos);

    public int getTextSize() {
        return (int) textPaint.getTextSize();
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(size);
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int height) {
        headerHeight = height;
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public int getHeaderContentColor() {
        return bgPaint.getColor();
    }

    public void setHeaderContentColor(int color) {
        bgPaint.setColor(color);
    }

    public int getTextPaddingLeft() {
        return textPaddingLeft;
    }

    public void setTextPaddingLeft(int padding) {
        textPaddingLeft = padding;
    }

    /**
     * An item starts a group when it is at position 0 or its name differs from the previous
     * item's. TextUtils.equals treats two nulls as equal, so consecutive null names form one
     * group.
     */
    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        }
        return !TextUtils.equals(getHeaderName(pos - 1), getHeaderName(pos));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A child with no adapter position, such as one being removed, gets no header gap.
        int pos = parent.getChildAdapterPosition(view);
        if (pos != RecyclerView.NO_POSITION && isFirstInGroup(pos)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Headers span the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = getHeaderName(pos);
            // The first child is treated as the topmost item and its group's header is pinned. The
            // band ends at headerHeight, or lower at the child's top while the child still sits
            // below the gap; e.g. top 100 with height 60 draws the band from 40 to 100.
            if (i == 0) {
                // the sticky header, pushed up by the next group's header
                int bottom = Math.max(headerHeight, child.getTop());
                int next = pos + 1;
                // The pinned header is pushed up when the next item starts a new group and this
                // child's bottom has risen above headerHeight. The band then ends at the child's
                // bottom; e.g. bottom 45 with height 60 draws it from -15 to 45. The item-count
                // check keeps getHeaderName from being asked for a position past the end.
                if (next < state.getItemCount() && isFirstInGroup(next) && child.getBottom() < headerHeight) {
                    bottom = child.getBottom();
                }
                drawHeader(c, left, right, bottom, name, fm);
            } else if (isFirstInGroup(pos)) {
                drawHeader(c, left, right, child.getTop(), name, fm);
            }
        }
    }

    private void drawHeader(Canvas c, int left, int right, int bottom, String name, Paint.FontMetrics fm) {
        c.drawRect(left, bottom - headerHeight, right, bottom, bgPaint);
        // Centres the text in the band. Ascent is negative and descent positive, so subtracting
        // their mean from the band's midline puts the glyphs' middle on that midline.
        float baseline = bottom - headerHeight / 2f - (fm.ascent + fm.descent) / 2f;
        // A null group name draws an empty label on the band.
        c.drawText(name == null ? "" : name, left + textPaddingLeft, baseline, textPaint);
    }
}
