// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;

/** The player's events, on the main looper. */
public interface VodPlayerObserver {
    void onPreparing();

    void onPrepared(MediaInfo mediaInfo);

    void onSeekCompleted();

    void onBufferingStart();

    void onBufferingEnd();

    void onBuffering(int percent);

    void onCompletion();

    void onError(int code, int extra);

    void onHttpResponseInfo(int code, String header);

    void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition);

    void onFirstVideoRendered();

    void onFirstAudioRendered();

    void onNetStateBad();

    void onVideoDecoderOpen(int value);

    void onAudioVideoUnsync();

    void onDecryption(int ret);

    void onStateChanged(StateInfo stateInfo);
}
