/*
 * Pairs a required mutable list of keys with an optional name.
 */
package net.cyvofen.cdss.entity

data class GroupEntity(val keys: MutableList<String>,
                       val name: String? = "")
