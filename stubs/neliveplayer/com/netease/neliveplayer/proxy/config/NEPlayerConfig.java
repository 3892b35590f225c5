// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
