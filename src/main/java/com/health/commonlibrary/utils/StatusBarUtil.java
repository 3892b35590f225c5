/*
 * Sets the status bar's appearance on an activity's window. setTranslucentStatus lets content draw
 * under a transparent bar, and setRootViewFitsSystemWindows decides whether the root layout pads
 * itself below the bar. setStatusBarDarkTheme switches the icon colour, and getStatusBarHeight
 * gives the bar's height for manual padding.
 */
package com.health.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look of the Java screens: translucent bar, dark or light icons, root fitting.
 */
public class StatusBarUtil {

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the first child of the content view is changed; with no children, nothing happens.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and drawn bar backgrounds are requested, so the
        // transparent colour set below is what the bar shows.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content start at the top of the screen under the bar, and
        // LAYOUT_STABLE keeps insets steady. This replaces all earlier system UI flags, including
        // the light-status-bar bit, so setStatusBarDarkTheme must be called after it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarFullTransparent(Activity activity) {
        setTranslucentStatus(activity);
    }

    /** Dark status bar icons on a light bar when dark is true. */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Other flags are kept; only the light-status-bar bit is set or cleared. The method always
        // returns true.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        return true;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension and gives 0 when that resource is
        // not found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
