/*
 * Describes one department dictionary entry tied to a parent type, with a mutable selection flag;
 * every field must be supplied.
 */
package net.cyvofen.familydoctor.gov.entity

data class DeptMultiEntity(
    var code: String,
    var deptNickname: String,
    var dictName: String,
    var dictType: String,
    var hospitalId: String,
    var icon: String,
    var id: String,
    var parentDictName: String,
    var parentDictType: String,
    var isSelect: Boolean
)
