// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
    FAST, SMOOTH, ANTI_JITTER
}
