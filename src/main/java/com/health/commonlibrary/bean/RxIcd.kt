/*
 * Element type of Rx.rxIcdList; every field is a nullable String defaulting to empty.
 */
package com.health.commonlibrary.bean

data class RxIcd(
    val createTime: String? = "",
    val icdCode: String? = "",
    val icdName: String? = "",
    val id: String? = "",
    val rxId: String? = ""
)
