/*
 * Holds a non-null doctor id as a Long. It is not a data class, so equality is by identity.
 */
package net.cyvofen.familydoctor.postdata

class DoctorIdData(
    val doctorId:Long
)
