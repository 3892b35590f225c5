/*
 * Immutable doctor certificate record with doctorId, file path, code, type and three detail
 * strings.
 */
package net.cyvofen.familydoctor.data

data class Cert(
    val code: String,
    val createTime: String,
    val details1: String,
    val details2: String,
    val details3: String,
    val doctorId: String,
    val filePath: String,
    val id: String,
    val type: String
)
