package com.health.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The user's permission to open web pages in the in-app (X5) browser: asked once, stored, and
 * revocable from the settings screen.
 */
public class X5BrowserPermissionManager {

    private static final String SP_NAME = "x5_browser_permission";
    private static final String KEY_ALLOWED = "allowed";

    public static boolean isAllowed(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ALLOWED, false);
    }

    public static void revoke(Context context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ALLOWED, false).apply();
    }

    /** Runs onGranted at once when allowed; otherwise asks, stores a yes and runs onGranted, or runs onDenied. */
    public static void requestPermission(Activity activity, Runnable onGranted, Runnable onDenied) {
        if (isAllowed(activity)) {
            onGranted.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("浏览器权限")
                .setMessage("打开此页面需要使用应用内浏览器加载网页内容，是否允许？")
                .setCancelable(false)
                .setPositiveButton("允许", (d, w) -> {
                    activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ALLOWED, true).apply();
                    onGranted.run();
                })
                .setNegativeButton("不允许", (d, w) -> {
                    if (onDenied != null) {
                        onDenied.run();
                    }
                })
                .show();
    }
}
