/*
 * Only hospitalId counts in equals and copy; body fields start at null, 1 and 10000.
 */
package net.cyvofen.familydoctor.postdata

data class PostHospitalInfo(val hospitalId: Int?) {
    var parentDictType: String? = null
    var deptType: String? = null
    var pageNo = 1
    var pageSize = 10000
}
