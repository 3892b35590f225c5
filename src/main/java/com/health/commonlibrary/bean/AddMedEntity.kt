/*
 * Holds one record combining doctor, patient, diagnosis codes and medicine lists, with each field
 * given a default so no argument is required.
 */
package com.health.commonlibrary.bean

/**
 * As a data class, equals, hashCode and copy use every constructor property. Only clinicId,
 * rxStatus, medinsHashMap and msgId can be reassigned after construction.
 */
data class AddMedEntity(
    var clinicId: Long? = 0L,
    var rxStatus: String? = "",
    val chatDirection: Int = 0,
    val doctorGender: Int = 0,
    val doctorIco: String = "",
    val doctorId: String = "",
    val icdCode: String? = "",
    val icdName: String? = "",
    val certificateId: String? = "",
    val gender: Int = 0,
    val medins: List<Medin> = arrayListOf(),
    val icds: List<Icds> = arrayListOf(),
    var medinsHashMap: List<HashMap<String, Any>>? = arrayListOf(),
    val memberIdcard: String = "",
    val msg: String = "",
    val msgType: Int = 0,
    val name: String = "",
    val batchNo: String? = "",
    val serviceId: String = "",
    val serviceType: Int = 0,
    val medType: String? = "",
    val diseCodg: String? = "",
    val diseName: String? = "",
    val drugType: String? = "",
    var msgId: String? = "",
    val tcmDiseases: MutableList<ChineseMedICDEntity>? = mutableListOf(),
    val tcmSyndromes: MutableList<ChineseMedICDEntity>? = mutableListOf(),

    )
