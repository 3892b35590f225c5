/*
 * Base URL read from the ServerSettings key "sunbase.url" when this object initializes.
 */
package net.cyvofen.sunbase

object UrlManager {
    val BASE_URL = com.health.commonlibrary.config.ServerSettings.get("sunbase.url")
}
