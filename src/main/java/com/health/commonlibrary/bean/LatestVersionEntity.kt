package com.health.commonlibrary.bean

/**
 *
 *@describe：最新版本实体类
 */
class LatestVersionEntity(
    val downloadPath: String,
    val forceUpdate: Boolean,
    val versionCode: Int,
    val content:String,
    val versionName:String,
)
