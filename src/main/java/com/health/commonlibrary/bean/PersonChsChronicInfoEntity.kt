/*
 * Immutable chronic-disease entry with its start and end dates, whose keys are mapped from JSON by
 * Gson.
 */
package com.health.commonlibrary.bean

import com.google.gson.annotations.SerializedName

data class PersonChsChronicInfoEntity(
    @SerializedName(
        value = "begndate",
        alternate = ["begnDate", "beginDate", "startDate"],
    )
    val begndate: String? = "",
    @SerializedName(
        value = "enddate",
        alternate = ["endDate", "end_date", "valiEndDate", "expDate"],
    )
    val enddate: String? = "",
    val opspDiseName: String? = "",
    val opspDiseCode: String? = ""
)
