/*
 * Groups DoctorDetail items into top and bottom lists, both empty by default; only topList's
 * declared type allows adding items.
 */
package net.cyvofen.familydoctor.gov.entity

import com.health.commonlibrary.bean.DoctorDetail

data class GovMultiPersonEntity(
    val topList: ArrayList<DoctorDetail> = arrayListOf(),
    val bottomList: List<DoctorDetail> = arrayListOf(),
)
