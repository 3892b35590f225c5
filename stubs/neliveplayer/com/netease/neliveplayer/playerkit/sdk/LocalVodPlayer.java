// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.IRenderView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** VodPlayer over android.media.MediaPlayer. */
final class LocalVodPlayer extends VodPlayer {
    static final int ERROR_OPEN = -10001;

    private final Context context;
    private final String url;
    private final VideoOptions options;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<VodPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean muted;
    private boolean pausedByStop;
    private Surface surface;
    private IRenderView renderView;

    LocalVodPlayer(Context context, String url, VideoOptions options) {
        this.context = context;
        this.url = url;
        this.options = options;
    }

    @Override
    public void registerPlayerObserver(VodPlayerObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    @Override
    public void start() {
        if (player == null) {
            open();
            return;
        }
        if (prepared) {
            player.start();
            state(StateInfo.PlayerState.PLAYING, 0);
        } else {
            playWhenPrepared = true;
        }
    }

    private void open() {
        playWhenPrepared = true;
        player = new MediaPlayer();
        for (VodPlayerObserver o : observers) {
            o.onPreparing();
        }
        state(StateInfo.PlayerState.PREPARING, 0);
        final MediaPlayer mp = player;
        mp.setOnPreparedListener(p -> {
            if (p != player) {
                return;
            }
            prepared = true;
            applyVolume();
            // The decoder name comes only from options.hardwareDecode; MediaPlayer picks its own
            // decoder, so in this stub the option changes the label and nothing in how media is
            // decoded.
            MediaInfo info = new MediaInfo(options.hardwareDecode ? "MediaCodec" : "FFmpeg", p.getDuration());
            for (VodPlayerObserver o : observers) {
                o.onPrepared(info);
            }
            state(StateInfo.PlayerState.PREPARED, 0);
            if (playWhenPrepared) {
                p.start();
                state(StateInfo.PlayerState.PLAYING, 0);
                // In this stub both first-rendered events fire as soon as playback starts, not
                // when a frame or sample is actually output.
                for (VodPlayerObserver o : observers) {
                    o.onFirstVideoRendered();
                    o.onFirstAudioRendered();
                }
            }
        });
        mp.setOnCompletionListener(p -> {
            for (VodPlayerObserver o : observers) {
                o.onCompletion();
            }
            state(StateInfo.PlayerState.STOPPED, 0);
        });
        mp.setOnSeekCompleteListener(p -> {
            for (VodPlayerObserver o : observers) {
                o.onSeekCompleted();
            }
        });
        // Only MediaPlayer's buffering percent is passed on; this stub never raises
        // onBufferingStart, onBufferingEnd, onCurrentPlayProgress or the other observer events not
        // called in this class.
        mp.setOnBufferingUpdateListener((p, percent) -> {
            for (VodPlayerObserver o : observers) {
                o.onBuffering(percent);
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            fail(what, extra);
            return true;
        });
        try {
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.setDataSource(context, Uri.parse(url == null ? "" : url));
            mp.prepareAsync();
        } catch (Exception | LinkageError e) {
            main.post(() -> fail(ERROR_OPEN, 0));
        }
    }

    private void fail(int what, int extra) {
        for (VodPlayerObserver o : observers) {
            o.onError(what, extra);
        }
        state(StateInfo.PlayerState.ERROR, what);
    }

    private void state(StateInfo.PlayerState state, int cause) {
        StateInfo info = new StateInfo(state, cause);
        for (VodPlayerObserver o : observers) {
            o.onStateChanged(info);
        }
    }

    @Override
    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
            state(StateInfo.PlayerState.PAUSED, 0);
        }
        playWhenPrepared = false;
    }

    @Override
    public void stop() {
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            prepared = false;
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mp.release();
            state(StateInfo.PlayerState.STOPPED, 0);
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public void seekTo(long position) {
        if (prepared) {
            player.seekTo((int) position);
        }
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public void setMute(boolean mute) {
        muted = mute;
        applyVolume();
    }

    private void applyVolume() {
        if (prepared) {
            float v = muted ? 0f : 1f;
            player.setVolume(v, v);
        }
    }

    @Override
    public void setupRenderView(IRenderView view, VideoScaleMode scaleMode) {
        if (renderView != null) {
            renderView.setSurfaceCallback(null);
        }
        renderView = view;
        if (view == null) {
            setSurface(null);
        } else {
            view.setSurfaceCallback(this::setSurface);
        }
    }

    private void setSurface(Surface s) {
        surface = s;
        if (player != null) {
            player.setSurface(s);
        }
    }

    @Override
    public Bitmap getSnapshot() {
        return renderView instanceof TextureView ? ((TextureView) renderView).getBitmap() : null;
    }

    @Override
    public void onActivityResume(boolean forceStart) {
        if (pausedByStop || forceStart) {
            pausedByStop = false;
            start();
        }
    }

    @Override
    public void onActivityStop(boolean forceStop) {
        if ((forceStop || !options.isPlayLongTimeBackground) && isPlaying()) {
            pause();
            pausedByStop = true;
        }
    }
}
