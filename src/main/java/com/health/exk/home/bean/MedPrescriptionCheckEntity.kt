/*
 * Bundles a Clinic, its ClinicIcd list, two optional ChineseMedICDEntity lists, an Rp, an optional
 * VisitCertificateRecord and an audit expiry time; the optional lists default to empty and the
 * certificate record to null.
 */
package com.health.exk.home.bean

import com.health.commonlibrary.bean.ChineseMedICDEntity

data class MedPrescriptionCheckEntity(
    val clinic: Clinic,
    val icds: List<ClinicIcd>,
    val drugType: String? = "",
    val tcmDiseases: List<ChineseMedICDEntity>? = arrayListOf(),
    val tcmSyndromes: List<ChineseMedICDEntity>? = arrayListOf(),
    val rp: Rp,
    val auditExpirationTime: Long,
    val visitCertificateRecord: VisitCertificateRecord? = null
)
