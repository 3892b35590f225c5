// Stand-in for the NetEase live-streaming SDK (a vendor AAR, not served here; its push server can't be had): a local session.
package com.netease.LSMediaCapture;

/** Gets the session's messages (what: see lsMediaCapture's MSG_ codes), on the main looper. */
public interface lsMessageHandler {
    void handleMessage(int what, Object obj);
}
