package com.base.util

import com.blankj.utilcode.util.LogUtils

object SUtil {
    /** The parts one after another; a null part adds nothing. */
    fun string(vararg parts: Any?): String = parts.joinToString("") { it?.toString() ?: "" }

    fun d(vararg parts: Any?) {
        LogUtils.d(string(*parts))
    }
}
