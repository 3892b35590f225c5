/*
 * Data record pairing one department's id, name and type with its hospital.
 */
package com.health.exk.home.referral.bean

data class HosDeptEntity(
    val deptName: String,
    val deptId: String,
    val hospitalId: String,
    val hospitalName: String,
    val deptType: String
)
