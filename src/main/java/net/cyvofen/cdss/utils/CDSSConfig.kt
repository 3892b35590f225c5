/*
 * Holds the server base URL and the phone-layout flag.
 */
package net.cyvofen.cdss.utils

object CDSSConfig {
    var API = com.health.commonlibrary.config.ServerSettings.get("cdss.url")

    val isPhone: Boolean
        get() = true
}
