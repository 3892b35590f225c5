// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.common.util.sys;

public final class TimeUtil {
    private TimeUtil() {
    }

    /** Milliseconds to whole seconds, rounded to the nearest second (at least 1 for a positive time). */
    public static long getSecondsByMilliseconds(long milliseconds) {
        if (milliseconds <= 0) {
            return 0;
        }
        return Math.max(1, Math.round(milliseconds / 1000.0));
    }
}
