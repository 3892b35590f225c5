/*
 * Holds the editable state of a complaint form in one data class: the complainant's details, the
 * chosen hospital, departments and doctor, the complaint text, and several more free-text fields.
 */
package net.cyvofen.familydoctor.gov.entity

import com.health.commonlibrary.bean.DoctorDetail
import net.cyvofen.familydoctor.data.DeptItem

/**
 * Every field has a default, so a no-argument instance starts with empty strings, null selections
 * and gender position 0; equals, hashCode and copy cover all twenty fields.
 */
data class ComplaintCacheEntity(
        var personName: String = "",
        var genderSelectPosition: Int = 0,
        var personAge: String = "",
        var personPhone: String = "",
        var address: String = "",
        var selectHospitalNumber: String = "",
        var selectWhereDept: DeptItem?=null,
        var complaintTime: String = "",
        var beComplaintDept: DeptItem?=null,
        var selectDoctorDetail: DoctorDetail?=null,
        var complaintContent: String ="",
        var investigationAndVerification: String ="",
        var serviceAttitude: String ="",
        var responsibility: String ="",
        var qualityProblemsOfBasicMedicalCare: String ="",
        var technicalExtensionIsNotInPlace: String ="",
        var nonIatrogenicProblems: String ="",
        var patientReason: String ="",
        var natureDetermination: String ="",
        var implementationDepartment: String =""

) {
}
