/*
 * Describes one service record of an apply sheet: its photos, service fields, timestamps and
 * creator details. Every string field defaults to empty and the photo list defaults to an empty
 * list.
 */
package com.health.exk.home.applysheet.entity

import com.health.exk.home.bean.RecordPhoto
import java.io.Serializable

data class ApplySheetServiceRecordEntity(
    val id: String = "",
    val applyMainId: String = "",
    val recordsPhotos: List<RecordPhoto> = emptyList(),
    val serviceDduration: String = "",
    val serviceEffectiveness: String = "",
    val createTime: String = "",
    val updateTime: String = "",
    val creater: String = "",
    val createrName: String = ""
) : Serializable
