package com.health.commonlibrary.utils;

import android.content.res.Resources;

/**
 * dp to px with the display density.
 */
public class ScreenUtil {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
