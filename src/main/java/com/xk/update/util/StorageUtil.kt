/*
 * Picks a directory path for app files. External app-specific directories are used when external
 * storage is mounted; internal ones are used only when it is not. Within each branch the files
 * directory is tried before the cache directory, and null is returned if neither exists.
 */
package com.xk.update.util

import android.content.Context
import android.os.Environment

object StorageUtil {
    /**
     * 获取应用根目录路径，按照优先级顺序获取可用的存储路径
     * @param context 上下文
     * @return 应用根目录路径，如果没有可用路径则返回null
     */
    fun getAppRootPath(context: Context): String? {
        // 优先级1: 外部存储 (如果可用且可写)
        if (isExternalStorageWritable()) {
            // Passing null gives the root of the app-specific external files directory.
            var file = context.getExternalFilesDir(null)
            if (file != null && file.exists()) {
                return file.absolutePath
            }
            // If external storage is mounted but neither external directory exists, null is
            // returned without trying internal storage.
            file = context.externalCacheDir
            if (file != null && file.exists()) {
                return file.absolutePath
            }
        } else {
            var file = context.filesDir
            if (file != null && file.exists()) {
                return file.absolutePath
            }

            // 内部缓存目录 (最后的选择)
            file = context.cacheDir
            if (file != null && file.exists()) {
                return file.absolutePath
            }
        }

        return null
    }

    /**
     * 检查外部存储是否可写
     */
    private fun isExternalStorageWritable(): Boolean {
        // Only the exact mounted state counts as writable. A read-only mount falls through to
        // internal storage.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }
}
