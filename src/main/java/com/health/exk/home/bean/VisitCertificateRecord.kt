/*
 * Holds one record linked by clinic and prescription ids, with status, diagnosis, images and
 * string timestamps; images is never null, while chronicInfo is a nullable untyped map.
 */
package com.health.exk.home.bean

data class VisitCertificateRecord(
    val id: String? = "",
    val clinicId: String? = "",
    val rxId: String? = "",
    val idcard: String? = "",
    val status: String? = "",
    val diagName: String? = "",
    val record: String? = "",
    val images: List<VisitCertificateImage> = mutableListOf(),
    val reVisitType: String? = "",
    val chronicInfo: Map<String, Any>? = emptyMap(),
    val createTime: String? = "",
    val updateTime: String? = ""
)
