/*
 * Tree node whose record list holds child nodes, empty by default.
 */
package net.cyvofen.familydoctor.gov.entity

data class UseMedicalUiEntity(
        var title:String="",
        var type:String="",
        var record:List<UseMedicalUiEntity> = ArrayList()
)
