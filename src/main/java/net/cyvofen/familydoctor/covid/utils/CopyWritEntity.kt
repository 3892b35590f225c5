/*
 * An immutable pair of a colour int and a name, compared by value.
 */
package net.cyvofen.familydoctor.covid.utils

data class CopyWritEntity(val color:Int,val name:String)
