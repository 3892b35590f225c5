/*
 * Describes one doctor team with its fields and member list, and implements Serializable so Java
 * serialization can write it.
 */
package net.cyvofen.familydoctor.data

import java.io.Serializable

/**
 * Every property is a non-null val, so each must be supplied at construction; list holds
 * TeamDoctor entries.
 */
data class DoctorTeamData(
    val controlLimit: String,
    val createTime: String,
    val deptName: String,
    val deptType: String,
    val doctorId: String,
    val doctorName: String,
    val hospitalId: Int,
    val hospitalName: String,
    val icon: String,
    val id: String,
    val iupdate: Boolean,
    val list: List<TeamDoctor>,
    val name: String,
    val patientOnOff: Int,
    val phone: String,
    val remark: String,
    val status: String,
    val type: String,
    val updateTime: String
): Serializable
