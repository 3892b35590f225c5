package net.cyvofen.cdss.utils

object CDSSConfig {
    /**
     * start2WebDetail appends paths directly to this value, so the trailing slash is required.
     */
    var API = "http://203.0.113.10:8091/"

    val isPhone: Boolean
        get() = true
}
