/*
 * Mutable data class pairing a PatientInfo and ArgsData; resource and infosource default to "1"
 * and "2".
 */
package com.health.exk.home.bean

data class CDSSXKArgsEntity(
    var patientInfo: PatientInfo,
    var data: ArgsData,
    var resource: String = "1",
    var infosource: String = "2"
)
