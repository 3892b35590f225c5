package com.health.exk.home.bean

import com.health.commonlibrary.bean.InquiryServiceInsideDto
import java.io.Serializable

/**
 * One prescription (a group of drug bills) of a clinic: its type ("2" Chinese medicine), drugs,
 * diagnoses, status code ("0" to "15") and audit.
 */
class GroupBillEntity(
    var type: String? = null,
    var billList: ArrayList<InquiryServiceInsideDto> = ArrayList(),
) : Serializable {
    var id: String? = null
    var clinicId: String? = null
    var doctorId: String? = null
    var status: String? = null
    var rxIcdList: ArrayList<Icd>? = null
    var audit: Audit? = null
    var isModifyAgain: Boolean = false
}
