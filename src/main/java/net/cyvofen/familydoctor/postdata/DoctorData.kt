/*
 * Value holder for a doctor id kept as a String. Equality compares that id.
 */
package net.cyvofen.familydoctor.postdata

data class DoctorData(
    val doctorId: String,
)
