/*
 * Holds one record of billed service items, Icd and RxIcd entries, plus identifiers, status and
 * version.
 */
package com.health.exk.home.bean

import com.health.commonlibrary.bean.InquiryServiceInsideDto

/**
 * rxIcdList alone has no default and must be passed, even as null; type alone can be reassigned.
 */
data class Rx(
    val billList: List<InquiryServiceInsideDto> = arrayListOf(),
    val rxList: List<Icd> = arrayListOf(),
    val clinicId: String? = "",
    val createTime: String? = "",
    val doctorId: String? = "",
    val diseaseName: String? = "",
    val syndromesName: String? = "",
    val id: String? = "",
    val provinceFlag: Int = 0,
    val status: String? = "",
    var type: Int = 0,
    val version: Int = 0,
    val rxIcdList: MutableList<RxIcd>?
)
