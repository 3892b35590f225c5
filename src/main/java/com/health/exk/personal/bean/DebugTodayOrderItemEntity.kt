package com.health.exk.personal.bean

import com.google.gson.annotations.SerializedName

/**
 * Debug page entity for one of today's orders.
 */
data class DebugTodayOrderItemEntity(
        @SerializedName(value = "clinicId", alternate = ["id"]) val clinicId: String? = "",
        val source: String? = "",
        val drugType: String? = "",
        val orderNumber: String? = "",
        val drugOrderNumber: String? = "",
        val transactionId: String? = "",
        @SerializedName(value = "patientName", alternate = ["name"]) val patientName: String? = "",
        val idcard: String? = "",
        @SerializedName(value = "phone", alternate = ["telephone"]) val phone: String? = "",
        val doctorName: String? = "",
        val hospitalName: String? = "",
        @SerializedName(value = "clinicTime", alternate = ["createTime"]) val clinicTime: String? = "",
        val orderStatus: String? = "",
        @SerializedName(value = "clinicStatus", alternate = ["status"]) val clinicStatus: String? = "",
        val count: String? = "",
        val operatorId: String? = "",
        val drugHospitalId: String? = "",
        val inqType: String? = "",
        val payWay: String? = "",
        val doctorId: String? = "",
        val registSource: String? = ""
)
