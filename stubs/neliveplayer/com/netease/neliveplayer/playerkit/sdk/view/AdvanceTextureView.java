// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * Wraps each available texture in a new Surface and passes it to the callback, also on
 * setSurfaceCallback once one exists; destruction passes null, while size changes and frame
 * updates do nothing.
 */
public class AdvanceTextureView extends TextureView implements IRenderView, TextureView.SurfaceTextureListener {
    private SurfaceCallback callback;
    private Surface surface;

    public AdvanceTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    @Override
    public void setSurfaceCallback(SurfaceCallback callback) {
        this.callback = callback;
        if (callback != null && surface != null) {
            callback.onSurfaceChanged(surface);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (callback != null) {
            callback.onSurfaceChanged(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        if (callback != null) {
            callback.onSurfaceChanged(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /** Releases the surface handed to the player; the view then has none until a new texture comes. */
    public void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
