// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Passes the holder's surface to the callback when it is set (if that surface is already valid)
 * and on creation, and passes null on destruction; size changes are ignored.
 */
public class AdvanceSurfaceView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {
    private SurfaceCallback callback;

    public AdvanceSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public AdvanceSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void setSurfaceCallback(SurfaceCallback callback) {
        this.callback = callback;
        if (callback != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            callback.onSurfaceChanged(getHolder().getSurface());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (callback != null) {
            callback.onSurfaceChanged(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (callback != null) {
            callback.onSurfaceChanged(null);
        }
    }
}
