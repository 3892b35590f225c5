/*
 * Feeds every touch to both a ScaleGestureDetector and a GestureDetector. Pinches scale the
 * drawing through the image matrix while keeping the total zoom between 1x and 4x. The first pinch
 * switches to ScaleType.MATRIX, starting from the matrix the previous scale type produced.
 * Confirmed single taps go to the listener with their coordinates divided by the drawable's size.
 * The view consumes all touches.
 */
package com.health.commonlibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with a pinch (1x-4x) and reports single taps.
 */
public class ZoomImageView extends AppCompatImageView {

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private OnPhotoTapListener photoTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final Matrix matrix = new Matrix();
    /**
     * Total zoom relative to the image as first shown; 1 means unscaled.
     */
    private float scale = 1f;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(4f, scale * factor));
                // The step is recomputed so the clamp holds. At scale 3.5, a factor of 1.5 would
                // reach 5.25, so the target is 4 and the applied factor becomes 4/3.5, about 1.14.
                factor = target / scale;
                scale = target;
                if (getScaleType() != ScaleType.MATRIX) {
                    // Copies the matrix the current scale type produced before switching, so
                    // scaling continues from what is on screen instead of jumping.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Scaling about the focus point keeps the spot between the fingers fixed.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    Drawable d = getDrawable();
                    float w = d == null ? getWidth() : d.getIntrinsicWidth();
                    float h = d == null ? getHeight() : d.getIntrinsicHeight();
                    // Divides by the drawable's intrinsic size, or by the view size when there is
                    // no drawable. Taking the max with 1 avoids dividing by zero or by -1, which a
                    // drawable returns when it has no intrinsic size.
                    photoTapListener.onPhotoTap(ZoomImageView.this, e.getX() / Math.max(1f, w), e.getY() / Math.max(1f, h));
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always true, so both detectors receive the whole gesture from the down onward.
        return true;
    }
}
