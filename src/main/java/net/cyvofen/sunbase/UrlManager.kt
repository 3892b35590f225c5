package net.cyvofen.sunbase

object UrlManager {
    const val BASE_URL = "http://203.0.113.10:8089/xgApi/"
}
