/*
 * Holds a business id and type; patientSign can be reassigned after creation.
 */
package net.cyvofen.familydoctor.postdata

data class FindSignatureData(val businessId: String, val businessType: String, var patientSign: String)
