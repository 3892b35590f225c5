/*
 * Department entry with an inherited check flag; equals ignores check, and id defaults to empty.
 */
package net.cyvofen.familydoctor.data

data class DeptItem(val parentDictName: String, val parentDictType: String,val id:String = ""):CheckData()
