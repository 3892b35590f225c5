// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
    private final String videoDecoderMode;
    private final long duration;

    public MediaInfo(String videoDecoderMode, long duration) {
        this.videoDecoderMode = videoDecoderMode;
        this.duration = duration;
    }

    /** "MediaCodec" with hardware decoding, else "FFmpeg". */
    public String getVideoDecoderMode() {
        return videoDecoderMode;
    }

    public long getDuration() {
        return duration;
    }
}
