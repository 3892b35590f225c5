/*
 * Holds preference keys read by the update check and the name pieces used for downloaded install
 * packages.
 */
package com.xk.update.constants

object ApkConfigConstant {
    /**
     * 对话框显示标识
     */
    const val POPUP_WINDOW = "update_popup_window"

    /**
     * 版本无更新标识
     */
    const val NO_UPDATE = "no_update"

    const val APK_PATH = "apk_path"

    const val APK_FILE_START_NAME = "app_"

    const val APK_FILE_SUFFIX = ".apk"
}
