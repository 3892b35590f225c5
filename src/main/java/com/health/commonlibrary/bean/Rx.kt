/*
 * Holds one record with two nested lists, billList of InquiryServiceInsideDto and rxIcdList of
 * RxIcd, plus identifiers, status and version fields.
 */
package com.health.commonlibrary.bean

/**
 * Every property has a default, so an instance can be built with no arguments; the Int fields
 * default to 0, so an omitted value looks like a real zero.
 */
data class Rx(
    val billList: List<InquiryServiceInsideDto> = ArrayList(),
    val clinicId: String? = "",
    val createTime: String? = "",
    val doctorId: String? = "",
    val doctorSignature: String? = "",
    val diseaseName: String? = "",
    val id: String? = "",
    val jobId: String? = "",
    val provinceFlag: Int = 0,
    val rxIcdList: List<RxIcd> = ArrayList(),
    val status: String? = "",
    val syndromesName: String? = "",
    val type: Int = 0,
    val uploadStatus: String? = "",
    val version: Int = 0,
)
