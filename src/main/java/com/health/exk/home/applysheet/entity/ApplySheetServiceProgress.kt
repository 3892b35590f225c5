/*
 * Describes one progress step of an apply sheet's service, with place and time fields. Gson reads
 * progressContent from either a "progressContent" or a "content" key. Every field defaults to an
 * empty string.
 */
package com.health.exk.home.applysheet.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApplySheetServiceProgress(
    val id: String = "",
    val hospitalId: String = "",
    val applyMainId: String = "",
    val progressName: String = "",
    @SerializedName(value = "progressContent", alternate = ["content"])
    val progressContent: String = "",
    val cancelType: String = "",
    val createTime: String = "",
    val updateTime: String = "",
    val address: String = "",
    val longitude: String = "",
    val latitude: String = ""
) : Serializable {
    /**
     * Falls back to updateTime when createTime is empty or whitespace: createTime " " with
     * updateTime "b" gives "b". If both are blank, the blank updateTime is returned.
     */
    fun getDisplayTime(): String = createTime.ifBlank { updateTime }
}
