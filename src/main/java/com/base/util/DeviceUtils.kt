package com.base.util

import android.os.Build

/** The device's maker, for the makers' push services. */
object DeviceUtils {
    private val maker: String get() = Build.MANUFACTURER.orEmpty().lowercase()

    fun isXiaoMi(): Boolean = maker == "xiaomi"

    fun isHONOR(): Boolean = maker == "honor"

    fun isOPPO(): Boolean = maker == "oppo"

    /** A maker whose push service the app receives from: Xiaomi, Huawei, Honor, OPPO or vivo. */
    fun isPushDevices(): Boolean = maker in setOf("xiaomi", "huawei", "honor", "oppo", "vivo")
}
