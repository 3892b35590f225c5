/*
 * Holds seven nullable String fields; each defaults to empty when omitted.
 */
package com.health.commonlibrary.bean

data class CaCertInfo(
    val beginTime: String? = "",
    val certCN: String? = "",
    val certDN: String? = "",
    val endTime: String? = "",
    val serialNumber: String? = "",
    val sigAlgName: String? = "",
    val userId: String? = ""
)
