// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.common.util.string;

public final class StringUtil {
    private StringUtil() {
    }

    /** True for null, "" and blank strings. */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().length() == 0;
    }
}
