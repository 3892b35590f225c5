// Stand-in for com.akexorcist:round-corner-progress-bar 2.x (not served here): only the members this app calls.
package com.akexorcist.roundcornerprogressbar.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A bar with round ends filled from the left in proportion to progress / max (100 by default). */
public abstract class BaseRoundCornerProgressBar extends View {
    public interface OnProgressChangedListener {
        void onProgressChanged(int viewId, float progress, boolean isPrimaryProgress, boolean isSecondaryProgress);
    }

    private float max = 100f;
    private float progress = 0f;
    private OnProgressChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BaseRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setMax(float max) {
        if (max > 0) this.max = max;
        progress = Math.min(progress, this.max);
        invalidate();
    }

    /** Sets the progress (kept between 0 and max), reports it to the listener and redraws. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
        if (listener != null) listener.onProgressChanged(getId(), this.progress, true, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0) {
            rect.right = getWidth() * progress / max;
            paint.setColor(0xFF01A9FF);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
