/*
 * Wraps a list of DoctorDetail records in a single object.
 */
package net.cyvofen.familydoctor.gov.entity

import com.health.commonlibrary.bean.DoctorDetail

data class DocListEntity(
        var doctorList: List<DoctorDetail>
)
