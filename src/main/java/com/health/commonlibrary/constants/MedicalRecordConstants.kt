/*
 * Shared medical record state: medRecHashMap starts with empty values under the three history
 * field keys, next to the mutable clinicId and inqId.
 */
package com.health.commonlibrary.constants

import java.util.HashMap

object MedicalRecordConstants {
    const val GUO_MIN_SHI = "allergyhistorydesc"
    const val JIA_ZU_SHI = "familyillnesshistorydesc"
    const val JI_WANG_SHI = "pastillnessdesc"

    val medRecHashMap = HashMap<String,String>()

    var clinicId = ""
    var inqId = ""

    init {
        medRecHashMap[JI_WANG_SHI] = ""
        medRecHashMap[GUO_MIN_SHI] = ""
        medRecHashMap[JIA_ZU_SHI] = ""
    }
}
