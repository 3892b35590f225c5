/*
 * Routes messages to android.util.Log under one default tag. Debug output from d and printJson is
 * written only when enabled() is true, while e is always written.
 */
package com.health.commonlibrary.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Debug logging under one tag, on only in debuggable builds.
 */
public class LogUtils {

    private static final String TAG = "ExkLog";

    private static boolean enabled() {
        // Also true when Utils.getContext() returns null, so messages logged before that context
        // is set are not dropped.
        return Utils.getContext() == null || Utils.isAppDebug();
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (enabled()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void dTag(String tag, Object msg) {
        d(tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    /** Logs json pretty-printed, headed by headString. */
    public static void printJson(String tag, String json, String headString) {
        if (!enabled()) {
            return;
        }
        String message;
        try {
            // Empty or null json is logged as given; otherwise it is reparsed and printed with
            // indentation.
            message = TextUtils.isEmpty(json) ? String.valueOf(json)
                    : new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        } catch (Exception e) {
            // Text that is not valid JSON makes the parse throw, and is then logged unchanged.
            message = json;
        }
        Log.d(tag, headString + "\n" + message);
    }
}
