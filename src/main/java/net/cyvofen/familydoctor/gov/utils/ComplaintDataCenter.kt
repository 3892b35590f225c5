/*
 * Holds complaint-flow selections in companion fields shared across the app. clear() resets only
 * the current record and leaves the department, doctor and id values as they are.
 */
package net.cyvofen.familydoctor.gov.utils

import com.health.commonlibrary.bean.DoctorDetail
import net.cyvofen.familydoctor.data.DeptItem
import net.cyvofen.familydoctor.gov.entity.Record

class ComplaintDataCenter {
    companion object {
        var selectWhereDept: DeptItem? = null
        var currentComplaintId: String = ""

        var beComplaintDept: DeptItem? = null

        var selectDoctorDetail: DoctorDetail? = null
        var currentComplaintRecord: Record? = null

        fun clear() {
            currentComplaintRecord = null
        }

    }
}
