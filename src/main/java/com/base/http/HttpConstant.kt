package com.base.http

import com.health.commonlibrary.config.ServerSettings

object HttpConstant {
    /** The code DataNotNullInterceptor gives a reply that came without its object. */
    const val INSIDE_CODE = 1001

    /**
     * The gateway address the Retrofit APIs are built on (settings: origin.url); SwitchHostInterceptor
     * puts each request on the server saved at login.
     */
    val originUri: String
        @JvmName("originUri")
        get() = ServerSettings.get("origin.url").removeSuffix("/") + "/"

    @JvmStatic
    fun getOriginUri(): String = originUri
}
