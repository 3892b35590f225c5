/*
 * Pairs a list of DoctorListItem values in one data class with structural equality.
 */
package net.cyvofen.familydoctor.data

import com.health.commonlibrary.bean.DoctorListItem

data class DoctorList(
    val doctorList: List<DoctorListItem>
)
