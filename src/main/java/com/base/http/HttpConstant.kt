package com.base.http

import com.blankj.utilcode.util.SPUtils

object HttpConstant {
    /** The code DataNotNullInterceptor gives a reply that came without its object. */
    const val INSIDE_CODE = 1001

    /**
     * The base address the Retrofit APIs are built on: the server address saved at login under
     * "serverUrl", where SwitchHostInterceptor also sends each request.
     */
    val originUri: String
        @JvmName("originUri")
        get() {
            val serverUrl = SPUtils.getInstance().getString("serverUrl", "").ifEmpty { "http://localhost/" }
            return if (serverUrl.endsWith("/")) serverUrl else "$serverUrl/"
        }

    @JvmStatic
    fun getOriginUri(): String = originUri
}
