// Stand-in for com.shizhefei:LargeImageView 1.1.x (not served here): only the members this app calls.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

/**
 * Shows a tall image at the view's width, scrolled up and down by dragging; a tap is a click. The
 * image is decoded subsampled so that it is no wider than needed (and stays a reasonable size).
 */
public class LargeImageView extends View {
    private static final long MAX_PIXELS = 4096L * 4096L;

    private BitmapDecoderFactory factory;
    private Bitmap bitmap;
    private int imageWidth, imageHeight;
    private float offsetY;
    private float lastY, downY;
    private boolean dragging;
    private final RectF dst = new RectF();
    private final int touchSlop;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setImage(BitmapDecoderFactory factory) {
        this.factory = factory;
        bitmap = null;
        offsetY = 0;
        int[] info = factory.getImageInfo();
        imageWidth = info[0];
        imageHeight = info[1];
        requestLayout();
        invalidate();
    }

    /**
     * Unlike the library, which decodes only the visible tiles at the current zoom, this stub
     * decodes the whole image once into one subsampled bitmap, so detail finer than the view's
     * width is lost.
     */
    private void decode(int viewWidth) {
        if (factory == null || bitmap != null || imageWidth <= 0 || imageHeight <= 0) return;
        int sample = 1;
        while (imageWidth / (sample * 2) >= viewWidth && viewWidth > 0) sample *= 2;
        while ((long) (imageWidth / sample) * (imageHeight / sample) > MAX_PIXELS) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try {
            BitmapRegionDecoder decoder = factory.made();
            bitmap = decoder.decodeRegion(new Rect(0, 0, imageWidth, imageHeight), options);
            decoder.recycle();
        } catch (Exception e) {
            bitmap = null;
        }
    }

    private float scaledHeight() {
        return imageWidth <= 0 ? 0 : getWidth() * (float) imageHeight / imageWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0) return;
        decode(getWidth());
        if (bitmap == null) return;
        float h = scaledHeight();
        float top = h < getHeight() ? (getHeight() - h) / 2 : -offsetY;
        dst.set(0, top, getWidth(), top + h);
        canvas.drawBitmap(bitmap, null, dst, null);
    }

    /**
     * Unlike the library, which also zooms by pinch, this stub only drags vertically and treats a
     * tap as a click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    float max = Math.max(0, scaledHeight() - getHeight());
                    offsetY = Math.max(0, Math.min(max, offsetY + lastY - event.getY()));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && isClickable()) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
