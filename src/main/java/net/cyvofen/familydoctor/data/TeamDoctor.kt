/*
 * Holds one doctor's record within a team; Serializable lets the whole record pass through Java
 * object serialization.
 */
package net.cyvofen.familydoctor.data

import java.io.Serializable

data class TeamDoctor(
        val createTime: String,
        val deptName: String,
        val doctorId: String,
        val doctorName: String,
        val id: String,
        val phone: String,
        val docIcon: String,
        val role: Int,
        val status: String,
        val teamId: String,
        val titleName: String,
        val updateTime: String
) : Serializable
