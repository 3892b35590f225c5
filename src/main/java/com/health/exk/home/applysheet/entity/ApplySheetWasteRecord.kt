/*
 * Holds one medical waste record belonging to an apply sheet. Every field is a String that
 * defaults to empty, and the class is Serializable.
 */
package com.health.exk.home.applysheet.entity

import java.io.Serializable

data class ApplySheetWasteRecord(
    val id: String = "",
    val applyMainId: String = "",
    val medicalWasteName: String = "",
    val number: String = "",
    val position: String = "",
    val picture: String = "",
    val remark: String = "",
    val longitude: String = "",
    val latitude: String = "",
    val createTime: String = "",
) : Serializable
