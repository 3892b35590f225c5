/*
 * Reads the platform dimen status_bar_height from the given context's resources and returns it in
 * pixels.
 */
package com.gitee.valtelin.skbase

import android.content.Context
import android.util.Log

/**
 * 获取手机状态栏高度
 *
 */
object StatusUtil {
    fun getStatusBarHeight(ctx: Context): Int {
        var statusBarHeight = -1
        val resourceId: Int = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the identifier lookup fails, -1 is returned and callers adding it subtract one pixel.
        if (resourceId > 0) {
            statusBarHeight = ctx.resources.getDimensionPixelSize(resourceId)
        }
        Log.e("看一下这里的高度", "：" + statusBarHeight)
        return statusBarHeight
    }
}
