// Stand-in for the NetEase live-streaming SDK (a vendor AAR, not served here; its push server can't be had): a local session.
package com.netease.LSMediaCapture.video;

public interface VideoCallback {
    int onVideoCapture(byte[] data, int textureId, int width, int height, int orientation);
}
