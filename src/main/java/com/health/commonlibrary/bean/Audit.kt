/*
 * Audit holds one audit record as plain strings, with paired first and two stages of report,
 * status and time, plus doctor fields and rxId; every field defaults to an empty string, so
 * partial data still constructs.
 */
package com.health.commonlibrary.bean

/**
 * Being a data class, equals, hashCode and copy cover all seventeen fields, and the fields may
 * also be set to null.
 */
data class Audit(
        val createTime: String? = "",
        val doctorId: String? = "",
        val doctorName: String? = "",
        val doctorRejectReason: String? = "",
        val doctorSignature: String? = "",
        val endTime: String? = "",
        val firstReport: String? = "",
        val firstStatus: String? = "",
        val firstStatusCloseTime: String? = "",
        val firstStatusTime: String? = "",
        val hospitalId: String? = "",
        val id: String? = "",
        val reportType: String? = "",
        val rxId: String? = "",
        val twoReport: String? = "",
        val twoStatus: String? = "",
        val twoStatusTime: String? = ""
)
