/*
 * Holds one document record with its title, content, sender, creator, status and file count.
 */
package net.cyvofen.familydoctor.gov.entity

/**
 * Every field has a default, so an empty instance needs no arguments.
 */
data class Document(
        var content: String = "",
        var createTime: String = "",
        var createUser: String = "",
        var fileNum: Int  = 0,
        var hospitalId: String = "",
        var id: String = "",
        var sendName: String = "",
        var status: String = "",
        var title: String = ""
)
