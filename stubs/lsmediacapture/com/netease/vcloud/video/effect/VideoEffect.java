// Stand-in for the NetEase live-streaming SDK (a vendor AAR, not served here; its push server can't be had): a local session.
package com.netease.vcloud.video.effect;

public class VideoEffect {
    public enum FilterType {
        none, brooklyn, clean, nature, healthy, pixar, tender, whiten, fairytale
    }
}
