/*
 * Holds one file record with every field as text defaulting to an empty string, so it can be built
 * with no arguments; even isFile and size are strings, not flags or numbers.
 */
package net.cyvofen.familydoctor.gov.entity

data class FileEntity(
    var createTime: String = "",
    var createUser: String = "",
    var fileName: String = "",
    var hospitalId: String = "",
    var id: String = "",
    var isFile: String = "",
    var operationType: String = "",
    var pid: String = "",
    var status: String = "",
    var userName: String = "",
    var size: String = "",
    var fileAddr: String = "",
    var fileId: String = "",
)
