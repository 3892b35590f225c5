/*
 * Nests the data classes of one estimate record, each EstimateRecordX field being a nullable
 * string defaulting to empty.
 */
package com.health.exk.home.v2.entity

class Test{
    /**
     * Its single inner record has no default and cannot be null.
     */
    data class EstimateRecord(
        val estimateRecord: EstimateRecordX
    )

    data class EstimateRecordX(
        val appointmentRegistrationId: String? = "",
        val createTime: String? = "",
        val creater: String? = "",
        val createrName: String? = "",
        val id: String? = "",
        val recordsPhoto: String? = "",
        val serviceDduration: String? = "",
        val serviceEffectiveness: String? = "",
        val updateTime: String? = ""
    )
}
