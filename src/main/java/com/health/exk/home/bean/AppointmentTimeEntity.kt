/*
 * Holds one appointment record as read-only values: the hospital and department, the charged item
 * with its unit price, the member and order, integer status codes, creation and update times as
 * strings, and a list of HisItem.
 */
package com.health.exk.home.bean

/**
 * Every property is a non-nullable val with no default, so each value must be supplied when
 * constructing, and the generated equals, hashCode and copy cover all of them.
 */
data class AppointmentTimeEntity(
    val businessType: Int,
    val checkType: Int,
    val createTime: String,
    val curStatus: Int,
    val deptId: String,
    val deptName: String,
    val deptType: String,
    val doctorName: String,
    val examAddress: String,
    val hisItemList: List<HisItem>,
    val hospitalId: String,
    val hospitalName: String,
    val id: String,
    val isDoctoryy: Int,
    val isPatientyy: Int,
    val isUbscribe: Int,
    val itemChargeBasis: String,
    val itemChargeUnit: Int,
    val itemChargeUnitName: String,
    val itemName: String,
    val itemType: Int,
    val itemUnitPrice: Double,
    val memberName: String,
    val orderId: String,
    val orderNumber: String,
    val updateTime: String
)
