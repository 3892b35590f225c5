/*
 * Holds one image's file names, URLs and integer type; each field is nullable.
 */
package com.health.exk.home.bean

data class VisitCertificateImage(
    val fileName: String? = "",
    val ossUrl: String? = "",
    val type: Int? = 0,
    val urlSmallFileName: String? = "",
    val smallFileName: String? = "",
    val urlFileName: String? = ""
)
