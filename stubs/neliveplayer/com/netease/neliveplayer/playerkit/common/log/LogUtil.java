// Stand-in for the NetEase live/VOD player SDK (a vendor AAR, not served here): plays through Android's MediaPlayer.
package com.netease.neliveplayer.playerkit.common.log;

import android.util.Log;

/** The player kit's log, written to logcat. */
public final class LogUtil {
    private static final String TAG = "NELivePlayer";

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
