/*
 * Immutable holder for one required contract id; equality compares only that id.
 */
package net.cyvofen.familydoctor.postdata

data class CheckRoomStatus(
    val contractId: Int,
)
