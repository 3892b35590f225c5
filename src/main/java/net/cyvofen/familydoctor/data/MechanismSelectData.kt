/*
 * Holds one selectable institution entry: image path, hospital name, label and location.
 */
package net.cyvofen.familydoctor.data

data class MechanismSelectData(val imgPath:String,val hosName: String, val label: String, val location: String)
