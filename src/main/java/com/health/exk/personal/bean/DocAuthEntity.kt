/*
 * Holds a doctor's authentication and profile details from one record.
 */
package com.health.exk.personal.bean

/**
 * Only authStatus, deptName, titleName, msspId, prescriptionSignature and redirectUrl may be null;
 * every other field is required.
 */
data class DocAuthEntity(
    val authStatus: String?,
    val deptName: String?,
    val deptType: String,
    val docIcon: String,
    val hospitalname: String,
    val id: String,
    val idcard: String,
    val name: String,
    val qrCode: String,
    val title: String,
    val titleName: String?,
    // 互联网医院简称
    val msspId: String?,
    // 处方笺开启（0--未开启，1--开启）
    val prescriptionSignature: String?,
    // 申请处方笺跳转H5
    val redirectUrl: String?
)
