/*
 * Query for a page of contracts, filtered by team, statuses, name, ehrId or doctor. Every field
 * may be null.
 */
package net.cyvofen.familydoctor.postdata

class ContractStatus(
    val pageSize: Int?,
    val pageNo: Int?,
    val teamId: Int?,
    val statusList: List<Int>?,
    val name: String?,
    val ehrId: String?,
    val fdsDoctorId: Int?,
)
