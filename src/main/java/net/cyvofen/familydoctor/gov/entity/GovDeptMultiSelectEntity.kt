/*
 * Groups a nullable DeptMultiEntity list under a dictName and dictType, with a mutable isSelect
 * flag.
 */
package net.cyvofen.familydoctor.gov.entity

data class GovDeptMultiSelectEntity(
    var deptList: List<DeptMultiEntity>?,
    var dictName: String,
    var dictType: String,
    var hospitalId: String,
    var isSelect: Boolean
)
