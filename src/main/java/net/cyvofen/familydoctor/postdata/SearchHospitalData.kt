package net.cyvofen.familydoctor.postdata

/**
 * Query of the hospital list: the first page, large enough for all of them.
 */
class SearchHospitalData {
    var pageNo = 1
    var pageSize = 10000
}
