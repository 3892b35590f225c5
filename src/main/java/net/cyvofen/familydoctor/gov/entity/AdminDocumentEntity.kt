/*
 * Holds one document record with its recipients and attached files. Every property has a default,
 * so instances can be built without arguments and no field starts null.
 */
package net.cyvofen.familydoctor.gov.entity

data class AdminDocumentEntity(
        var content: String = "",
        var createTime: String = "",
        var createUser: String = "",
        var fileNum: Int = 0,
        var hospitalId: String = "",
        var id: String = "",
        var nameStr: String = "",
        var relationStatus: String = "",
        var sendName: String = "",
        var status: String = "",
        var title: String = "",
        var docList: GovMultiPersonEntity = GovMultiPersonEntity(),
        var deptList: ArrayList<GovDeptMultiSelectEntity> = ArrayList(),
        var adminDocumentList: List<FileEntity> = ArrayList()
)
