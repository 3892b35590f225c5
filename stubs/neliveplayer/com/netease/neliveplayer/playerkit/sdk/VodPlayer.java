// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.sdk;

import android.graphics.Bitmap;

import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.IRenderView;

/** A player of one url. Times are in milliseconds. */
public abstract class VodPlayer {
    public abstract void registerPlayerObserver(VodPlayerObserver observer, boolean register);

    /** Prepares the url on the first call, then plays (again after pause). */
    public abstract void start();

    public abstract void pause();

    /** Stops and releases the media; a later start prepares it again. */
    public abstract void stop();

    public abstract boolean isPlaying();

    public abstract void seekTo(long position);

    public abstract long getDuration();

    public abstract long getCurrentPosition();

    public abstract void setMute(boolean mute);

    /** Renders into view (null detaches). */
    public abstract void setupRenderView(IRenderView view, VideoScaleMode scaleMode);

    /** The current frame, or null when there is none. */
    public abstract Bitmap getSnapshot();

    public abstract void onActivityResume(boolean forceStart);

    public abstract void onActivityStop(boolean forceStop);
}
