/*
 * Carries paging and filter values for a service package query; nature may be null.
 */
package net.cyvofen.familydoctor.postdata

data class ServicePackageData(
    var nature:Int?,
    var pageNo:Int,
    var pageSize:Int,
    var packagestatus:Int
)
