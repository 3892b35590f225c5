// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.view.Surface;

/** A view the player renders into; hands its surface over once it has one. */
public interface IRenderView {
    interface SurfaceCallback {
        void onSurfaceChanged(Surface surface);
    }

    void setSurfaceCallback(SurfaceCallback callback);
}
