/*
 * Draws a 2 px stroked rounded rectangle over the text after TextView has drawn it. The border
 * takes the text colour read at construction unless setBorderColor changes it. The corner radius
 * is a quarter of the current height, recomputed on each draw.
 */
package com.health.commonlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with a rounded border in a settable colour (status labels).
 */
public class TextViewBorder extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public TextViewBorder(Context context) {
        this(context, null);
    }

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // The colour is read once here, so later setTextColor calls leave the border colour
        // unchanged.
        paint.setColor(getCurrentTextColor());
    }

    public void setBorderColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // The rectangle is inset by half the stroke so the whole stroke lies inside the view
        // rather than being half clipped at the edges.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // E.g. a 40 px tall label gets 10 px corners.
        float radius = getHeight() / 4f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
